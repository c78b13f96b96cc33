// Stand-in for the app's pay library (Alipay / WeChat Pay wrapper): not served on Maven Central, and the payment services
// (Alipay SDK, WeChat app) can't run here. Every payment ends UNPAID unless a test calls PayStandIn.setNextResultPaidForTest(true).
package com.common.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PaymentFactory {
    public static final int WEIXIN = 1;
    public static final int ALIPAY = 2;

    /** 1 WeChat Pay, 2 Alipay. */
    public static Payment create(int type) {
        return new StandInPayment(type == WEIXIN ? "微信支付" : "支付宝支付");
    }

    static class StandInPayment implements Payment {
        private final String name;
        private volatile boolean cancelled;

        StandInPayment(String name) {
            this.name = name;
        }

        @Override
        public void pay(Context context, final Object payInfo, final PayCallback callback) {
            final boolean paid = payInfo != null && PayStandIn.takeNextResultPaid();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (cancelled || callback == null) {
                        return;
                    }
                    if (paid) {
                        callback.onSuccess();
                    } else {
                        callback.onError(name + "未完成");
                    }
                }
            });
        }

        @Override
        public void cancel() {
            cancelled = true;
        }
    }
}
