package app.call.voice.called;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.call.AppCallInfo;

import app.call.manager.CallFragmentHolder;
import app.call.manager.CallMediaHelper;

import app.util2.StatusBarHelper;

import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

/**
 * Hosts the incoming voice call screen, opened by CallManager.openCallPage from a "call/send" push.
 * Like the caller's CallActivity, the fragment is held in CallFragmentHolder so a minimized call
 * comes back to the same screen.
 */
public class CalledActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new CallMediaHelper().keepScreenOn(this);

        setFullScreen(false);
        setContentView(R.layout.vioce_call_activity);

        new StatusBarHelper().applyTranslucentStatus(this, R.id.titleLayout);

        CalledFragment fragment = CallFragmentHolder.getInstance().getVoiceCalledFragment();
        if (fragment == null) {
            fragment = new CalledFragment();
            CallFragmentHolder.getInstance().setVoiceCalledFragment(fragment);
        }

        fragment.setCallInfo((AppCallInfo) getIntent().getSerializableExtra("callInfo"));
        fragment.setActivity(this);

        getSupportFragmentManager().beginTransaction().replace(
                R.id.fragmentLayout, fragment).commit();
    }

    /**
     * Back is ignored: the screen closes through answer/hang-up, reject or the ring timeout.
     */
    @Override
    public void onBackPressed() {
    }
}
