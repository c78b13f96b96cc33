// Stand-in for the app's pay library (Alipay / WeChat Pay wrapper): not served on Maven Central, and the payment services
// (Alipay SDK, WeChat app) can't run here. Every payment ends UNPAID unless a test calls PayStandIn.setNextResultPaidForTest(true).
// WeChat delivers pay results to the app's wxapi.WXPayEntryActivity; with no WeChat here none arrive, so the screen just closes.
package lib.social.pay;

import android.app.Activity;
import android.os.Bundle;

public class BaseWXPayEntryActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
