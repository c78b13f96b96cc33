// Stand-in for the app's pay library (Alipay / WeChat Pay wrapper): not served on Maven Central, and the payment services
// (Alipay SDK, WeChat app) can't run here. Every payment ends UNPAID unless a test calls PayStandIn.setNextResultPaidForTest(true).
package com.common.pay;

public interface PayCallback {
    void onSuccess();

    void onCancel();

    void onError(String message);
}
