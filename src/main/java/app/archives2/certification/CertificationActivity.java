/*
 * Hosts the certification screen. onCreate sets up layout padding, the title bar and a
 * LoadingDialog, then calls loadStatus. loadStatus runs a PresenterTask whose Boolean callback
 * decides which status fragment fills the container. Until that callback arrives, the container
 * holds an empty Fragment under the overlay. On success, the callback reads the verification state
 * from AccountManager's account and swaps in one of four fragments.
 */
package app.archives2.certification;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cc.jzlibrary.login.Account;

import app.module.common.request.AccountManager;

import app.request.ui.TitleBarHelper;

import app.util2.ValueCallback;
import core.ui.util.LayoutHelper;
import app.dialog2.LoadingDialog;
import uikit.dialog.base.DismissListener;

import task.PresenterTask;

import info.cc.view.fragment.CacheViewFragment;

import other.AppPresenter;
import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class CertificationActivity extends BaseActivity {
    @BindView(R.id.fragmentLayout)
    public FrameLayout fragmentLayout;

    /**
     * Loading overlay shown over fragmentLayout during each status load; the load callback checks
     * its anchorView before it touches the screen.
     */
    public LoadingDialog overlay;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certification);
        ButterKnife.bind(this);
        LayoutHelper layoutHelper = new LayoutHelper();
        layoutHelper.applyTo(this);
        View content = findViewById(android.R.id.content);
        layoutHelper.adjustPadding(content, R.id.titleLayoutParent);
        layoutHelper.adjustMargin(content, R.id.titleLayoutParent);
        new TitleBarHelper().setup(this, R.string.my_archives2_certification);

        overlay = new LoadingDialog(this);
        // Any dismissal reported through this listener finishes the activity.
        overlay.dismissListener = new DismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        };

        loadStatus();
    }

    public void loadStatus() {
        // Clears any previous status page first, so a reload does not show an old state behind the
        // overlay.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, new Fragment()).commit();
        overlay.anchorView = fragmentLayout;
        overlay.show();

        AppPresenter presenter = AppPresenter.getInstance();
        ValueCallback<Boolean> callback = new ValueCallback<Boolean>() {
            @Override
            public void get(@Nullable Boolean isConfirmed) {
                // The response is ignored unless the overlay is still anchored to this container.
                if (overlay.anchorView != fragmentLayout) {
                    return;
                }
                overlay.dismiss();

                // A null or false result leaves the blank fragment in place, with the overlay
                // already dismissed.
                if (isConfirmed == null || !isConfirmed) {
                    return;
                }

                Account account = AccountManager.getInstance().account;
                // No account counts as state 0, which falls to the default branch. For example, 3
                // selects AdoptFragment, while 0 or 1 selects ToBeReviewedFragment.
                int isVerify = account != null ? account.getIsVerify() : 0;
                CacheViewFragment fragment;
                // Show the page matching the account's verification state
                switch (isVerify) {
                    case 2:
                        fragment = new InReviewFragment();
                        break;
                    case 3:
                        fragment = new AdoptFragment();
                        break;
                    case 4:
                        fragment = new FailFragment();
                        break;
                    default:
                        fragment = new ToBeReviewedFragment();
                        break;
                }
                getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, fragment).commit();
            }
        };
        presenter.execute(this, new PresenterTask(presenter, this, callback), true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the overlay so its window does not outlive the activity.
        overlay.dismiss();
    }
}
