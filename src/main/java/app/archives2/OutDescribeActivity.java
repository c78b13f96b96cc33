/*
 * Lets the user edit their resume as HTML in a RichEditorView, starting from the resume cached on
 * the Account. Images inserted in the editor are uploaded first through AppPresenter. Saving sends
 * the HTML through OutDescribePresenter, writes it into the cached Account and then closes the
 * screen. A LoadingDialog covers each network call.
 */
package app.archives2;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.callback.StringLoader;
import app.dialog2.LoadingDialog;
import app.request.PicInfo;
import app.module.common.request.AccountManager;
import app.request.ui.TitleBarHelper;
import app.util2.StatusBarHelper;
import app.util2.ValueCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.login.Account;

import other.AppPresenter;
import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class OutDescribeActivity extends BaseActivity {

    @BindView(R.id.richEditorView)
    public RichEditorView richEditorView;

    public OutDescribePresenter presenter;
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.out_describe);
        ButterKnife.bind(this);
        new StatusBarHelper().applyTranslucentStatus(this, R.id.titleLayoutParent);
        new TitleBarHelper().setTitle(this, R.string.my_archives2_describe);
        presenter = new OutDescribePresenter();
        getLifecycle().addObserver(presenter);

        loadingDialog = new LoadingDialog(this);

        Account account = AccountManager.getInstance().getAccount();
        if (account != null) {
            // A null resume is passed as an empty string; with no account, setHtml is not called
            // at all.
            richEditorView.setHtml(account.getResume() != null ? account.getResume() : "");
        }

        richEditorView.setImageInsert(new StringLoader() {
            @Override
            public void fetchString(PicInfo obj, final ValueCallback<String> callback) {
                loadingDialog.show();
                AppPresenter.getInstance().uploadPic(OutDescribeActivity.this, "resume", obj, new ValueCallback<String>() {
                    @Override
                    public void get(@Nullable String obj) {
                        // If the dialog was already dismissed, for example by onDestroy, the
                        // upload result is dropped. A null result also inserts nothing.
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                            if (obj != null) {
                                if (callback != null) {
                                    callback.get(obj);
                                }
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loadingDialog.dismiss();
        // RichEditorView leaves releasing its editor to the host, so it is done here together with
        // the activity.
        richEditorView.destroyEditor();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.saveTextView})
    public void onViewClicked() {
        loadingDialog.show();
        // The HTML is read once before the request so the same text is sent and later cached.
        final String html = richEditorView.getHtml();
        presenter.saveResume(html, new ValueCallback<Boolean>() {
            @Override
            public void get(final Boolean b) {
                Account account = AccountManager.getInstance().getAccount();
                if (account != null) {
                    // The cached resume is set to the sent HTML whatever b is, and the dialog is
                    // dismissed only after saveAccount reports back.
                    account.setResume(html);
                    AccountManager.getInstance().saveAccount(account, new Runnable() {
                        @Override
                        public void run() {
                            loadingDialog.dismiss();
                            // The screen closes only when the server call reported true; on false
                            // it stays open with the edits.
                            if (b != null && b) {
                                finish();
                            }
                        }
                    });
                } else {
                    loadingDialog.dismiss();
                }
            }
        });
    }
}
