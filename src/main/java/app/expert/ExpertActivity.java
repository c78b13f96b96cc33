/*
 * Hosts ExpertFragment in the expert layout, with the status bar made translucent relative to
 * fragmentLayout. The fragment gets isToComment (default false) and partnerId (default 0) from the
 * launching Intent before the replace transaction is committed.
 */
package app.expert;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.util2.StatusBarHelper;

import other.base.activity.SharedActivity;

import vip.apptech.hangjia.R;

public class ExpertActivity extends SharedActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.expert);

        new StatusBarHelper().applyTranslucentStatus(this, R.id.fragmentLayout);

        ExpertFragment fragment = new ExpertFragment();
        fragment.setToComment(getIntent().getBooleanExtra("isToComment", false));
        fragment.setPartnerId(getIntent().getIntExtra("partnerId", 0));
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, fragment).commit();
    }
}
