/*
 * Hosts the voice call screen. It keeps the display on, gives the title area a translucent status
 * bar, and puts one CallFragment into the fragment container. When CallFragmentHolder already
 * holds a fragment, that one is reused, so a minimized call comes back with its running state. The
 * call details come from the launching intent's "callInfo" extra.
 */
package app.call.voice.call;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.call.AppCallInfo;

import app.call.manager.CallFragmentHolder;
import app.call.manager.CallMediaHelper;

import app.util2.StatusBarHelper;

import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class CallActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new CallMediaHelper().keepScreenOn(this);

        setFullScreen(false);
        setContentView(R.layout.vioce_call_activity);

        new StatusBarHelper().applyTranslucentStatus(this, R.id.titleLayout);

        // A held fragment exists only while a call is active, because endCall clears the holder.
        CallFragment fragment = CallFragmentHolder.getInstance().getVoiceCallFragment();

        if (fragment == null) {
            fragment = new CallFragment();
            CallFragmentHolder.getInstance().setVoiceCallFragment(fragment);
        }

        fragment.setCallInfo((AppCallInfo) getIntent().getSerializableExtra("callInfo"));
        fragment.setActivity(this);

        getSupportFragmentManager().beginTransaction().replace(
                R.id.fragmentLayout, fragment).commit();

    }

    /**
     * Left empty, so the back key does nothing; the screen closes only when the fragment finishes
     * this activity.
     */
    @Override
    public void onBackPressed() {
    }

}
