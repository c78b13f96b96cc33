/*
 * Hosts the phone-change flow: it lays out the title bar, then places the first step,
 * OutOldPhoneValidationFragment, in R.id.fragmentLayout.
 */
package app.setting.security.update.phone;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import core.ui.util.LayoutHelper;
import app.dialog2.LoadingDialog;

import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class UpdatePhoneActivity extends BaseActivity {

    @BindView(R.id.backImageView)
    public ImageView backImageView;
    @BindView(R.id.backLinearLayout)
    public LinearLayout backLinearLayout;
    public LoadingDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_phone);
        ButterKnife.bind(this);

        LayoutHelper h = new LayoutHelper();
        // LayoutHelper is initialised with this activity before the padding and height of
        // R.id.titleLayout are fitted.
        h.init(this);

        View rootView = this.findViewById(android.R.id.content);
        h.fitTitlePadding(rootView, R.id.titleLayout);
        h.fitTitleHeight(rootView, R.id.titleLayout);

        progressDialog = new LoadingDialog(this);
        OutOldPhoneValidationFragment fragment = new OutOldPhoneValidationFragment();
        // Called before the commit so the fragment has its host and back handling from its first
        // view.
        fragment.initBackButton(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, fragment).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the activity's loading dialog when the screen is torn down.
        progressDialog.dismiss();
    }
}
