/*
 * Receives broadcasts without acting on them, because onReceive has an empty body.
 */
package other.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class OpenChatNotifyBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
