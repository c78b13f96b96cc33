// Stand-in for the app's pay library (Alipay / WeChat Pay wrapper): not served on Maven Central, and the payment services
// (Alipay SDK, WeChat app) can't run here. Every payment ends UNPAID unless a test calls PayStandIn.setNextResultPaidForTest(true).
package com.common.pay;

/** Test switch of the pay stand-in. Nothing in the app calls it; the default is unpaid. */
public final class PayStandIn {
    private static boolean nextResultPaid;

    private PayStandIn() {
    }

    /** Only for a test's own use: the next payment (one only) reports success. */
    public static synchronized void setNextResultPaidForTest(boolean paid) {
        nextResultPaid = paid;
    }

    static synchronized boolean takeNextResultPaid() {
        boolean paid = nextResultPaid;
        nextResultPaid = false;
        return paid;
    }
}
