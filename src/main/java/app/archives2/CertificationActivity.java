/*
 * Screen for identity certification. The user uploads the front and back ID card photos, then
 * confirms their name and ID number in a dialog. Each upload and the final confirmation call
 * AppPresenter.editIdCard with only the piece being changed and nulls for the rest. One
 * LoadingDialog is shared by all three actions and anchored to whichever view started the request.
 * The two uploaded flags and the AccountManager account drive the "already uploaded" labels and
 * the text shown.
 */
package app.archives2;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.login.Account;

import app.module.common.request.AccountManager;
import core.image.picker.ImagePicker;
import core.image.picker.model.ImageItem;
import core.image.picker.model.MediaPickCallback;
import app.request.ui.TitleBarHelper;
import app.util2.ImageLoader;
import app.util2.StatusBarHelper;
import app.util2.ValueCallback;
import app.dialog2.LoadingDialog;

import java.util.List;

import other.AppPresenter;
import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

// 我的-资质认证
public class CertificationActivity extends BaseActivity {

    @BindView(R.id.nameTextView)
    public TextView nameTextView;
    @BindView(R.id.idTextView)
    public TextView idTextView;
    @BindView(R.id.portraitImageView)
    public ImageView portraitImageView;
    @BindView(R.id.nationalEmblemImageView)
    public ImageView nationalEmblemImageView;
    @BindView(R.id.infoLayout)
    public LinearLayout infoLayout;
    @BindView(R.id.portraitAlreadyUpTextView)
    public TextView portraitAlreadyUpTextView;
    @BindView(R.id.nationalEmblemAlreadyUpTextView)
    public TextView nationalEmblemAlreadyUpTextView;

    /**
     * Created once in onCreate and reused for every request; showAt moves it to the view that
     * triggered the call.
     */
    public LoadingDialog loadingDialog;
    /**
     * Null until the dialog is first shown, then replaced with a new dialog on every
     * showConfirmDialog call.
     */
    public CertificationConfirmDialog confirmDialog;

    /**
     * Both flags start from the account's stored image URLs and turn true after a successful
     * upload on this screen; only onCreate ever sets them to false.
     */
    public boolean portraitUploaded = false; // 正面照片已上传
    public boolean nationalEmblemUploaded = false; // 反面照片已上传

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.certification);
        ButterKnife.bind(this);

        new StatusBarHelper().applyTranslucentStatus(this, R.id.titleLayoutParent);
        new TitleBarHelper().setTitle(this, R.string.my_archives2_certification);

        // 已有用户信息
        Account account = AccountManager.getInstance().getAccount();

        // Shows the stored front photo when the account has one, else the placeholder drawable.
        // The same test sets portraitUploaded below, so the image and the label agree.
        ImageLoader.loadImageIntoSized(account == null || TextUtils.isEmpty(account.getIdcardFront()) ? R.drawable.certification_portrait : account.getIdcardFront(), portraitImageView, true);
        ImageLoader.loadImageIntoSized(account == null || TextUtils.isEmpty(account.getIdcardBack()) ? R.drawable.certification_national_emblem : account.getIdcardBack(), nationalEmblemImageView, true);

        portraitUploaded = account != null && !TextUtils.isEmpty(account.getIdcardFront());
        nationalEmblemUploaded = account != null && !TextUtils.isEmpty(account.getIdcardBack());

        // Runs after ButterKnife.bind because it writes to the bound labels and text views.
        updateUploadViews();

        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // loadingDialog is always set in onCreate, while confirmDialog exists only if
        // showConfirmDialog has run, hence the null check on that one alone.
        loadingDialog.dismiss();
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }

    @OnClick({R.id.portraitImageView, R.id.nationalEmblemImageView, R.id.infoLayout})
    public void onViewClicked(View view) {
        ImagePicker picker;
        switch (view.getId()) {
            case R.id.portraitImageView:
                picker = ImagePicker.getInstance();
                // Only the first picked item is used; a null or empty result does nothing.
                picker.pick(this, 1, false, 1, false, new MediaPickCallback() {
                    @Override
                    public void onPicked(List<ImageItem> items) {
                        if (items != null && items.size() > 0) {
                            final Uri imageUri = items.get(0).getUri();

                            // Anchors the shared loading dialog to this photo so the reply can
                            // tell whether it still owns the dialog.
                            loadingDialog.showAt(portraitImageView);
                            // Sends only the front image Uri; the name, ID number and back image
                            // are passed as null.
                            AppPresenter.getInstance().editIdCard(CertificationActivity.this, null, null, imageUri, null, new ValueCallback<Boolean>() {
                                @Override
                                public void get(@Nullable Boolean value) {
                                    // If another action has re-anchored the dialog in the
                                    // meantime, it stays open for that action and is not closed by
                                    // this earlier reply.
                                    if (loadingDialog.getAnchor() == portraitImageView) {
                                        loadingDialog.dismiss();
                                    }
                                    // A null or false result leaves the old image and the flag
                                    // unchanged.
                                    if (value != null && value) {
                                        ImageLoader.loadImageIntoSized(imageUri, portraitImageView, true);
                                        portraitUploaded = true;
                                        updateUploadViews();
                                    }
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.nationalEmblemImageView:
                picker = ImagePicker.getInstance();
                picker.pick(this, 1, false, 1, false, new MediaPickCallback() {
                    @Override
                    public void onPicked(List<ImageItem> items) {
                        if (items != null && items.size() > 0) {
                            final Uri imageUri = items.get(0).getUri();

                            loadingDialog.showAt(nationalEmblemImageView);
                            // Sends only the back image Uri, in the fifth argument.
                            AppPresenter.getInstance().editIdCard(CertificationActivity.this, null, null, null, imageUri, new ValueCallback<Boolean>() {
                                @Override
                                public void get(@Nullable Boolean value) {
                                    if (loadingDialog.getAnchor() == nationalEmblemImageView) {
                                        loadingDialog.dismiss();
                                    }
                                    if (value != null && value) {
                                        ImageLoader.loadImageIntoSized(imageUri, nationalEmblemImageView, true);
                                        nationalEmblemUploaded = true;
                                        updateUploadViews();

                                        // Only this back-side upload opens the confirm dialog
                                        // automatically, and only when the front is already
                                        // uploaded; uploading the front last does not open it.
                                        if (portraitUploaded) {
                                            showConfirmDialog();
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
                break;
            case R.id.infoLayout:
                showConfirmDialog();
                break;
        }
    }

    public final void showConfirmDialog() {
        // Dismisses any open confirm dialog so that only one is showing and confirmDialog refers
        // to it.
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }

        confirmDialog = new CertificationConfirmDialog(this);
        Account account = AccountManager.getInstance().getAccount();

        // Prefills both fields from the current account; with no account, both fields are left
        // empty.
        confirmDialog.setIdNumber(account == null ? null : account.getIdCard());
        confirmDialog.setName(account == null ? null : account.getRealname());

        confirmDialog.show();
        // Setting the callback after show still works because the dialog reads it only when one of
        // its buttons is clicked.
        confirmDialog.setCallback(new ValueCallback<Boolean>() {
            @Override
            public void get(@Nullable Boolean value) {
                if (value != null && value) {
                    loadingDialog.showAt(infoLayout);
                    // Sends the edited name and ID number with both image Uris null, and a true
                    // reply closes this screen. A false from the dialog's error button skips this
                    // branch entirely.
                    AppPresenter.getInstance().editIdCard(CertificationActivity.this, confirmDialog.getName(), confirmDialog.getIdNumber(), null, null, new ValueCallback<Boolean>() {
                        @Override
                        public void get(@Nullable Boolean value) {
                            if (loadingDialog.getAnchor() == infoLayout) {
                                loadingDialog.dismiss();
                            }
                            if (value != null && value) {
                                finish();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Re-reads the account on every call, so the name and ID shown follow what AccountManager
     * currently holds, not the confirm dialog's text.
     */
    public final void updateUploadViews() {
        portraitAlreadyUpTextView.setVisibility(portraitUploaded ? View.VISIBLE : View.GONE);
        nationalEmblemAlreadyUpTextView.setVisibility(nationalEmblemUploaded ? View.VISIBLE : View.GONE);

        Account account = AccountManager.getInstance().getAccount();
        nameTextView.setText(account == null ? null : account.getRealname());
        idTextView.setText(account == null ? null : account.getIdCard());
    }
}
