/*
 * Shows the privacy policy in the inherited HTML screen, but fetches the text first. The parent's
 * showHtmlContent request is turned into a loading dialog plus a presenter call. The presenter's
 * answer comes back through showPrivacyPolicy.
 */
package app.privacy;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.info.html.HtmlActivity;

import module.privacy.PrivacyView;

import app.dialog2.LoadingDialog;
import app.dialog2.Action;

import vip.apptech.hangjia.R;

public class PrivacyActivity extends HtmlActivity implements PrivacyView {

    private PrivacyPresenter presenter;
    private LoadingDialog loadingDialog;

    /**
     * Runs on both success and error: the dialog closes either way, and content is shown only for
     * non-null text. Calling super here, rather than this.showHtmlContent, avoids starting the
     * load again.
     */
    @Override
    public void showPrivacyPolicy(@Nullable String privacy) {
        loadingDialog.dismiss();
        if (privacy != null) {
            // 执行父类方法显示
            super.showHtmlContent(getString(R.string.privacy_policy_title), privacy);
        }
    }

    @Override
    public void showHtmlContent(String title, String html) {
        loadingDialog.show();
        presenter.loadPrivacyPolicy();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.pop_out);
    }

    /**
     * The presenter and dialog are built before super.onCreate, so they exist if the parent's
     * setup calls showHtmlContent.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        presenter = new PrivacyPresenter(this);
        getLifecycle().addObserver(presenter);
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelAction(new Action() {
            @Override
            public void perform() {
                // 取消当前请求
                presenter.cancelRequest();
            }
        });

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
    }
}
