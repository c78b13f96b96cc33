/*
 * Static screen: shows the qualification certificate layout with a translucent status bar and a
 * title. It binds no views or click handlers, so it has no ButterKnife binding or presenter.
 */
package app.archives2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.request.ui.TitleBarHelper;
import app.util2.StatusBarHelper;

import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class QualificationCertificateActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qualification_certificate);
        new StatusBarHelper().applyTranslucentStatus(this, R.id.titleLayoutParent);
        new TitleBarHelper().setTitle(this, getString(R.string.my_archives2_qualification_certificate));
    }
}
