/*
 * Hosts the video call screen. It keeps the screen on, makes the status bar translucent and
 * attaches a CallFragment, which it feeds the AppCallInfo from the "callInfo" extra.
 */
package app.call.video.call;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.call.AppCallInfo;

import app.call.manager.CallFragmentHolder;
import app.call.manager.CallMediaHelper;

import butterknife.ButterKnife;

import app.util2.StatusBarHelper;

import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class CallActivity extends BaseActivity {

    @Override
    public void onBackPressed() {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFitsSystemWindows(false);
        new CallMediaHelper().keepScreenOn(this);
        setContentView(R.layout.video_call_activity);
        ButterKnife.bind(this);
        new StatusBarHelper().setTranslucentStatus(this);
        // The fragment held in CallFragmentHolder is reused. Reopening from the floating window
        // therefore reattaches the live call instead of starting a new one. close() clears the
        // holder entry.
        CallFragment callFragment = CallFragmentHolder.getInstance().getVideoCallFragment();
        if(callFragment == null) {
            callFragment = new CallFragment();
            CallFragmentHolder.getInstance().setVideoCallFragment(callFragment);
        }
        callFragment.setCallInfo((AppCallInfo) getIntent().getSerializableExtra("callInfo"));
        callFragment.setActivity(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, callFragment).commit();
    }

}
