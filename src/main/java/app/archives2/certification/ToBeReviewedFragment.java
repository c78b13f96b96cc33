/*
 * Drives an identity-card certification screen. It fills the name and ID fields from the current
 * account and lets the user capture the portrait and national-emblem sides of the card through
 * camera activities. Each capture is saved as a JPEG in the cache directory on the worker handler,
 * then uploaded on the main handler, and finally the name and ID are submitted for review. The
 * hasPortrait and hasNationalEmblem flags are the shared state, and refreshUploadStatus turns them
 * into labels, icons and visibility. progressDialog.targetView records which view started the
 * current operation, and the asynchronous callbacks compare against it before closing the dialog
 * or continuing, so a late result from an earlier operation does not close the dialog of a newer
 * one.
 */
package app.archives2.certification;

import app.util2.ImageLoader;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import certify.flow.callback.IdCardCallback;
import certify.flow.callback.PortraitCheckRunnable;
import certify.flow.callback.PostCallback;

import com.cc.camera.id.recognition.IdRecognitionNationalEmblemActivity;
import com.cc.camera.id.recognition.OnlyIdBitmapIdRecognitionPortraitActivity;
import com.cc.jzlibrary.login.Account;

import app.dialog2.LoadingDialog;
import app.util2.ValueCallback;
import app.util2.TaskManager;

import app.module.common.request.AccountManager;
import lib.core.camera.recognition.callback.BitmapCallback;
import lib.core.camera.recognition.callback.ImageWithNamesCallback;
import lib.text.string.path.PathUtils;

import request.IdRecognitionTask;
import request.PresenterTask;
import request.RequestMethod;

import info.cc.view.AlignTextView;
import info.cc.view.fragment.CacheViewFragment;

import java.io.File;
import java.io.FileOutputStream;

import other.AppPresenter;

import vip.apptech.hangjia.R;

public class ToBeReviewedFragment extends CacheViewFragment {

    @BindView(R.id.nameTextView)
    public TextView nameTextView;
    @BindView(R.id.idTextView)
    public TextView idTextView;
    @BindView(R.id.portraitImageView)
    public ImageView portraitImageView;
    @BindView(R.id.nationalEmblemImageView)
    public ImageView nationalEmblemImageView;
    @BindView(R.id.portraitAlreadyUpTextView)
    public TextView portraitAlreadyUpTextView;
    @BindView(R.id.nationalEmblemAlreadyUpTextView)
    public TextView nationalEmblemAlreadyUpTextView;
    @BindView(R.id.getNationalEmblemImageView)
    public ImageView getNationalEmblemImageView;
    @BindView(R.id.getPortraitImageView)
    public ImageView getPortraitImageView;
    @BindView(R.id.correctionsNameTextView)
    public TextView correctionsNameTextView;
    @BindView(R.id.correctionsIdTextView)
    public TextView correctionsIdTextView;
    @BindView(R.id.upNationalEmblemTextView)
    public TextView upNationalEmblemTextView;
    @BindView(R.id.upPortraitTextView)
    public TextView upPortraitTextView;
    @BindView(R.id.reviewedStatusTextView)
    public TextView reviewedStatusTextView;
    @BindView(R.id.toBeReviewedLinearLayout)
    public LinearLayout toBeReviewedLinearLayout;
    @BindView(R.id.postButton)
    public Button postButton;
    @BindView(R.id.opinionTextView)
    public AlignTextView opinionTextView;
    @BindView(R.id.opinionLinearLayout)
    public LinearLayout opinionLinearLayout;

    /**
     * Whether the account already holds a front-side image. It is read from account.getIdcardFront
     * in onViewCreated and checked by refreshUploadStatus and by the emblem upload callback.
     */
    public boolean hasPortrait = false;
    /**
     * Starts from account.getIdcardBack and becomes true after an emblem upload answers true.
     * Together with hasPortrait it decides whether the review section and post button are shown.
     */
    public boolean hasNationalEmblem = false;
    public boolean uploadInProgress = false;

    /**
     * One loading dialog shared by the portrait, emblem and post operations. Its targetView field
     * marks which of them currently owns it.
     */
    public LoadingDialog progressDialog;
    /**
     * Holds the confirm dialog now open, so showConfirmDialog can replace it and onDestroy can
     * dismiss it.
     */
    public CertificationConfirmDialog confirmDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the root view that createCacheView builds from the certification_to_be_reviewed
        // layout. Fields are bound later, in onViewCreated.
        return createCacheView(R.layout.certification_to_be_reviewed).rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the flag is set this returns before binding. No view field is assigned and no
        // dialog is created on this path.
        if (FeatureFlags.disabled) {
            return;
        }

        // Binding must come first, because every view field used below stays null until
        // ButterKnife assigns it and adds the click handlers.
        ButterKnife.bind(this, view);
        opinionLinearLayout.setVisibility(View.GONE);

        // account may be null, and each read below guards against it. With no account both flags
        // stay false and both text fields are set to null, which shows as empty text.
        Account account = AccountManager.getInstance().account;
        hasPortrait = account != null && !TextUtils.isEmpty(account.getIdcardFront());
        ImageLoader.load(R.drawable.certification_portrait,  portraitImageView, true, false);
        hasNationalEmblem = account != null && !TextUtils.isEmpty(account.getIdcardBack());
        ImageLoader.load(R.drawable.certification_national_emblem, nationalEmblemImageView, true,  false);
        // Shows the name correction hint only while the field holds text. The watcher is attached
        // before setText further down, so filling the field with the account name already updates
        // the hint.
        nameTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                correctionsNameTextView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        idTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                correctionsIdTextView.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // Applies the two flags loaded above to the status views before the text fields are
        // filled.
        refreshUploadStatus();
        String newName = account != null ? account.getRealname() : null;
        String newId = account != null ? account.getIdCard() : null;
        nameTextView.setText(newName);
        idTextView.setText(newId);

        // The dialog needs the view's context, so it is created only after the view exists. Clicks
        // handled before this point would find it null.
        progressDialog = new LoadingDialog(view.getContext());
    }

    /**
     * One click handler for all four views; the binding class routes each of them here.
     */
    @OnClick({R.id.infoLayout, R.id.portraitImageView, R.id.nationalEmblemImageView, R.id.postButton})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.infoLayout:
                // Passes true, so the confirm dialog opens no matter what isConfirmDialogAllowed
                // returns.
                showConfirmDialog(true);
                break;
            case R.id.portraitImageView: {
                // Claims the shared dialog for the portrait flow. A later click that reassigns
                // targetView makes the checks below ignore this flow's results.
                progressDialog.targetView = portraitImageView;
                progressDialog.show();
                // Receives the captured card bitmap together with the name and ID read from it. A
                // null bitmap means nothing came back, so the dialog is only closed, and only if
                // this flow still owns it.
                ImageWithNamesCallback imageWithNamesCallback = new ImageWithNamesCallback() {
                    @Override
                    public void onResult(@Nullable final Bitmap bitmap, @Nullable final String name, @Nullable final String id) {
                        if (bitmap == null) {
                            if (progressDialog.targetView == portraitImageView) {
                                progressDialog.dismiss();
                            }
                        } else {
                            // show name and id first
                            showNameAndId(ToBeReviewedFragment.this, name, id);
                            // save the bitmap to the cache dir on the worker handler, then upload it on the main handler
                            TaskManager.getInstance().workHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    // The path is fixed before any I/O, so the main-handler step
                                    // can build a File from it whether or not writing succeeded.
                                    final String temp_path;
                                    {
                                        Context context = view.getContext();
                                        String temp_fileName = System.currentTimeMillis() + ".jpg";
                                        temp_path = PathUtils.join(new StringBuilder().append(context.getCacheDir().getAbsolutePath()), File.separator, temp_fileName);
                                        FileOutputStream file_outputStream = null;
                                        try {
                                            // If the stream cannot be opened, the error is only
                                            // printed and compression is skipped. The upload step
                                            // below still runs with this path.
                                            file_outputStream = new FileOutputStream(temp_path);
                                        } catch (Throwable e) {
                                            e.printStackTrace();
                                        }
                                        if (file_outputStream != null) {
                                            // Quality 100 is the highest JPEG setting. The
                                            // encoding runs here on the worker thread, not on the
                                            // main thread.
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, file_outputStream);
                                            try {
                                                file_outputStream.close();
                                            } catch (Throwable e) {
                                                // ignore
                                            }
                                        }
                                    }
                                    // Moves back to the main handler, since the dialog and the
                                    // upload call are used from here on.
                                    TaskManager.getInstance().mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Drops this result if another operation took the
                                            // dialog while the file was being written.
                                            if (progressDialog.targetView != portraitImageView) {
                                                return;
                                            }
                                            // The portrait file goes in the fourth argument slot,
                                            // with null name, ID and emblem slots and the int
                                            // argument 0. The callback receives a Boolean.
                                            AppPresenter.getInstance().uploadCertification(ToBeReviewedFragment.this, null, null, new File(temp_path), null, 0, new ValueCallback() {
                                                @Override
                                                public void get(@Nullable Object object) {
                                                    // The cast allows null, and detectResult is handed
                                                    // unchanged to PortraitCheckRunnable.
                                                    Boolean detectResult = (Boolean)object;
                                                    if (progressDialog.targetView == portraitImageView) {
                                                        PortraitCheckRunnable portraitRunnable = new PortraitCheckRunnable(this, detectResult);
                                                        Account account = AccountManager.getInstance().account;
                                                        // With no stored front-image URL, the check runs at
                                                        // once. Otherwise the stored image is first sent for
                                                        // ID card recognition, and IdCardCallback receives
                                                        // the runnable to run afterwards.
                                                        if (account == null || TextUtils.isEmpty(account.getIdcardFront())) {
                                                            portraitRunnable.run();
                                                        } else {
                                                            AppPresenter presenter = AppPresenter.getInstance();
                                                            IdCardCallback idCardCallback = new IdCardCallback(this, portraitRunnable);
                                                            IdRequest request = new IdRequest();
                                                            request.setImgUrl(account.getIdcardFront());
                                                            presenter.request(RequestMethod.ID_CARD_RECOGNITION, request, IdResult.class,
                                                                    new IdRecognitionTask(presenter, ToBeReviewedFragment.this, idCardCallback));
                                                        }
                                                    }
                                                }
                                            });
                                        }
                                    });
                                }
                            });
                        }
                    }
                };
                Context context = view.getContext();
                // The callback is stored in a static ImageLoader field just before the capture
                // activity starts. This is the only place the shown code hands it over.
                ImageLoader.imageWithNamesCallback = imageWithNamesCallback;
                Intent intent2 = new Intent(context, OnlyIdBitmapIdRecognitionPortraitActivity.class);
                context.startActivity(intent2);
                break;
            }
            case R.id.nationalEmblemImageView: {
                // Same pattern as the portrait flow, but BitmapCallback brings no name or ID, so
                // the text fields are left alone.
                progressDialog.targetView = nationalEmblemImageView;
                progressDialog.show();
                BitmapCallback bitmapCallback = new BitmapCallback() {
                    @Override
                    public void onResult(@Nullable final Bitmap bitmap) {
                        // A null bitmap means no capture arrived. It closes the dialog only if
                        // this flow still owns it.
                        if (bitmap == null) {
                            if (progressDialog.targetView == nationalEmblemImageView) {
                                progressDialog.dismiss();
                            }
                        } else {
                            TaskManager.getInstance().workHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    final String temp_path;
                                    {
                                        Context context = view.getContext();
                                        String temp_fileName = System.currentTimeMillis() + ".jpg";
                                        temp_path = PathUtils.join(new StringBuilder().append(context.getCacheDir().getAbsolutePath()), File.separator, temp_fileName);
                                        FileOutputStream file_outputStream = null;
                                        try {
                                            file_outputStream = new FileOutputStream(temp_path);
                                        } catch (Throwable e) {
                                            e.printStackTrace();
                                        }
                                        if (file_outputStream != null) {
                                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, file_outputStream);
                                            try {
                                                file_outputStream.close();
                                            } catch (Throwable e) {
                                                // ignore
                                            }
                                        }
                                    }
                                    TaskManager.getInstance().mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Drops the result if another operation took the
                                            // dialog while the file was being written.
                                            if (progressDialog.targetView != nationalEmblemImageView) {
                                                return;
                                            }
                                            // The emblem file takes the fifth argument slot, after
                                            // the null portrait slot, with the int argument 0.
                                            AppPresenter.getInstance().uploadCertification(ToBeReviewedFragment.this, null, null, null, new File(temp_path), 0,
                                                    new ValueCallback() {
                                                        @Override
                                                        public void get(@Nullable Object object) {
                                                            Boolean detectResult = (Boolean)object;
                                                            // Unlike the portrait flow, the dialog closes as
                                                            // soon as the upload answers, whatever the result.
                                                            if (progressDialog.targetView == nationalEmblemImageView) {
                                                                progressDialog.dismiss();
                                                            }
                                                            // Only an explicit true marks the emblem as
                                                            // uploaded; null or false leaves the flags
                                                            // unchanged. The confirm dialog then opens without
                                                            // the force flag, and only if the portrait is
                                                            // already present.
                                                            if (detectResult != null && detectResult) {
                                                                hasNationalEmblem = true;
                                                                refreshUploadStatus();
                                                                if (hasPortrait) {
                                                                    showConfirmDialog(false);
                                                                }
                                                            }
                                                        }
                                                    });
                                        }
                                    });
                                }
                            });
                        }
                    }
                };
                Context context = view.getContext();
                ImageLoader.bitmapCallback = bitmapCallback;
                Intent intent2 = new Intent(context, IdRecognitionNationalEmblemActivity.class);
                context.startActivity(intent2);
                break;
            }
            case R.id.postButton:
                progressDialog.targetView = postButton;
                progressDialog.show();
                // Sends the current text of both fields, with both file slots null and the int
                // argument 2.
                AppPresenter.getInstance().uploadCertification(this, nameTextView.getText().toString(), idTextView.getText().toString(), null, null, 2,
                        new ValueCallback() {
                            @Override
                            public void get(@Nullable Object object) {
                                Boolean result = (Boolean)object;
                                if (progressDialog.targetView == postButton) {
                                    // On true, the account is reloaded through loadAccount with a
                                    // PresenterTask wrapping PostCallback, and the dialog is not
                                    // dismissed here. On false or null it closes right away.
                                    if (result != null && result) {
                                        AppPresenter presenter = AppPresenter.getInstance();
                                        PostCallback postCallback = new PostCallback(this);
                                        presenter.loadAccount(ToBeReviewedFragment.this,
                                                new PresenterTask(presenter, ToBeReviewedFragment.this, postCallback), true);
                                    } else {
                                        progressDialog.dismiss();
                                    }
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Setting these fields also fires the watchers added in onViewCreated, so the correction hints
     * follow the new values. An empty name, for example, hides the name hint.
     */
    public static void showNameAndId(ToBeReviewedFragment toBeReviewedFragment, String name, String id) {
        toBeReviewedFragment.nameTextView.setText(name);
        toBeReviewedFragment.idTextView.setText(id);
    }

    /**
     * alwaysShow skips the isConfirmDialogAllowed check. A dialog that is already open is
     * dismissed and replaced, so at most one is kept in confirmDialog.
     */
    public final void showConfirmDialog(boolean alwaysShow) {
        if (alwaysShow || isConfirmDialogAllowed()) {
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
            confirmDialog = new CertificationConfirmDialog(getContext());
            final CertificationConfirmDialog final_cd = confirmDialog;
            // Copies the fragment's ID text into the dialog and puts the cursor at its end. An
            // 18-character ID, for example, gives selection 18.
            String id_content = idTextView.getText().toString();
            {
                final_cd.idEditText.setText(id_content);
                final_cd.idEditText.setSelection(id_content != null ? id_content.length() : 0);
            }

            CertificationConfirmDialog final_cd2 = confirmDialog;
            String name_content = nameTextView.getText().toString();
            {
                final_cd2.nameEditText.setText(name_content);
                final_cd2.nameEditText.setSelection(name_content != null ? name_content.length() : 0);
            }
            confirmDialog.show();

            // The callback is assigned after show(). A true result copies the dialog's edited name
            // and ID back into the fragment through showNameAndId; any other result leaves the
            // fields as they were.
            confirmDialog.callback = new ValueCallback() {
                @Override
                public void get(@Nullable Object object) {
                    Boolean result = (Boolean)object;
                    if (result != null && result) {
                        showNameAndId(ToBeReviewedFragment.this, confirmDialog.nameEditText.getText().toString(), confirmDialog.idEditText.getText().toString());
                    }
                }
            };
        }
    }

    /**
     * Always true here, so the emblem-upload path opens the dialog too. Being public and not
     * final, it can be overridden.
     */
    public boolean isConfirmDialogAllowed() {
        return true;
    }

    /**
     * Maps the two flags onto the views. Each side shows its "already up" label when present, and
     * otherwise its pick icon and upload hint. The hints use INVISIBLE rather than GONE, so their
     * space is kept. The review section and post button appear only when both flags are true;
     * portrait true with emblem false, for example, hides both.
     */
    public final void refreshUploadStatus() {
        portraitAlreadyUpTextView.setVisibility(hasPortrait ? View.VISIBLE : View.GONE);
        nationalEmblemAlreadyUpTextView.setVisibility(hasNationalEmblem ? View.VISIBLE : View.GONE);
        ImageLoader.load(hasPortrait ? null : R.drawable.certification_get_picture, getPortraitImageView, true, false);
        ImageLoader.load(hasNationalEmblem ? null : R.drawable.certification_get_picture, getNationalEmblemImageView, true,  false);
        upPortraitTextView.setVisibility(hasPortrait ? View.INVISIBLE : View.VISIBLE);
        upNationalEmblemTextView.setVisibility(hasNationalEmblem ? View.INVISIBLE : View.VISIBLE);
        toBeReviewedLinearLayout.setVisibility(hasPortrait && hasNationalEmblem ? View.VISIBLE : View.GONE);
        postButton.setVisibility(hasPortrait && hasNationalEmblem ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Either dialog can still be null if onViewCreated returned early or no confirm dialog was
        // ever opened, hence the checks.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
    }
}
