// Stand-in for the app's pay library (Alipay / WeChat Pay wrapper): not served on Maven Central, and the payment services
// (Alipay SDK, WeChat app) can't run here. Every payment ends UNPAID unless a test calls PayStandIn.setNextResultPaidForTest(true).
package com.common.pay;

import android.content.Context;

public interface Payment {
    /** payInfo: the Alipay order string, or a WeiXinPayInfo for WeChat. The callback runs on the main thread. */
    void pay(Context context, Object payInfo, PayCallback callback);

    /** No callback is delivered after cancel. */
    void cancel();
}
