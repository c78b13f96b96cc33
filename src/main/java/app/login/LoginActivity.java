/*
 * Host screen for the login flow that sets up the status bar and the close button, then shows
 * WXLoginFragment in R.id.fragmentLayout. Later steps are handled by fragments that replace each
 * other in that container. Closing the screen plays the pop_out exit animation.
 */
package app.login;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.util2.ImageLoader;
import app.util2.StatusBarHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.dialog2.LoadingDialog;

import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.closeImageView)
    public ImageView closeImageView;

    public LoadingDialog loadingDialog;

    @Override
    public void finish() {
        super.finish();
        // Applied after super.finish so that this exit uses pop_out with no enter animation,
        // whether it comes from the close button or elsewhere.
        overridePendingTransition(0, R.anim.pop_out);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login);
        ButterKnife.bind(this);

        StatusBarHelper statusBarHelper = new StatusBarHelper();
        statusBarHelper.applyTranslucentStatus(this, R.id.titleLayout);

        ImageLoader.loadImageInto(R.drawable.login_close, closeImageView);

        // This runs on every onCreate, so a recreated activity also starts again from
        // WXLoginFragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, new WXLoginFragment()).commit();

        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        loadingDialog.dismiss();
    }

    @OnClick({R.id.closeImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closeImageView:
                finish();
                break;

            default:
                break;
        }
    }
}
