/*
 * Screen that shows an expert's profile card with a QR code for the expert's share URL, with the
 * expert's avatar set in its centre. onCreate shows the loading dialog, clears the card and asks
 * the presenter for the expert. bindExpert then fills the texts, downloads the avatar into the
 * cache directory, builds the QR image on a background thread and hands it back to the UI thread.
 * The menu button opens a dialog whose entries save the card, open a share dialog or close the
 * menu. menuDialog and shareDialog are shared with the save classes and with onDestroy, which
 * dismisses whichever is still open.
 */
package app.expert.qr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.fina.Expert;
import app.dialog2.LoadingDialog;
import app.dialog2.Action;
import app.dialog2.ContentDialog;
import app.util2.ImageLoader;
import app.util2.StatusBarHelper;
import app.util2.TaskManager;
import app.util2.ValueCallback;
import com.toolkit.scan.QrScanner;
import lib.common.share.ShareCallback;
import app.request.ToastUtil;
import lib.net.http.HttpClient;
import lib.net.http.callback.FileCallback;
import lib.net.http.model.Response;
import i.share.ShareDialog;
import other.AppPresenter;
import other.base.activity.SharedActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;

import vip.apptech.hangjia.R;

public class QrActivity extends SharedActivity {
    @BindView(R.id.backImageView)
    public ImageView backImageView;
    @BindView(R.id.menuImageView)
    public ImageView menuImageView;
    @BindView(R.id.infoLayout)
    public View infoLayout;
    @BindView(R.id.logoImageView)
    public ImageView logoImageView;
    @BindView(R.id.titleImageView)
    public ImageView titleImageView;
    @BindView(R.id.qrImageView)
    public ImageView qrImageView;
    @BindView(R.id.nameTextView)
    public TextView nameTextView;
    @BindView(R.id.describeTextView)
    public TextView describeTextView;
    @BindView(R.id.expertNumberTextView)
    public TextView expertNumberTextView;
    /**
     * Last expert passed to bindExpert. It is null until the presenter answers, and the share
     * entry does nothing while it is null.
     */
    @Nullable
    public Expert expert;
    /**
     * Shown from onCreate until the QR image is ready, and again while a save runs; the save
     * classes in this package dismiss it.
     */
    public LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expert_qr);
        ButterKnife.bind(this);
        new StatusBarHelper().fitTitleLayout(this, R.id.titleLayout);
        ImageLoader.load(R.drawable.expert_qr_back, backImageView, true, false);
        ImageLoader.load(R.drawable.expert_qr_menu, menuImageView, true, false);
        ImageLoader.load(R.mipmap.app_launcher, logoImageView, true, false);
        ImageLoader.load(R.drawable.expert_qr_title, titleImageView, true, false);
        loadingDialog = new LoadingDialog(this);
        // Cancelling during the first load leaves the screen, since there is nothing to show yet.
        // The cancel action is removed once the QR image is shown.
        loadingDialog.setCancelAction(new Action() {
            @Override
            public void perform() {
                finish();
            }
        });
        // -1 is used when the intent carries no partnerId, and it is passed to fetchExpert
        // unchanged.
        final int partnerId = getIntent().getIntExtra("partnerId", -1);
        loadingDialog.show();
        // Binding null first empties the name and description and shows the number format with an
        // empty id, so no old text is visible while loading.
        this.bindExpert(null);
        AppPresenter.getInstance().fetchExpert(this, partnerId, new ValueCallback<Expert>() {
            @Override
            public void get(@Nullable Expert expert) {
                // A null answer leaves the card empty and the loading dialog open; only the
                // dialog's cancel action then leaves the screen.
                if (null != expert) {
                    bindExpert(expert);
                }
            }
        });
    }

    /**
     * Fills the card's texts from expert, or clears them for null. Only a non-null expert starts
     * the avatar download and QR build, and that work ends by dismissing the loading dialog.
     */
    public final void bindExpert(@Nullable Expert expert) {
        this.expert = expert;
        this.nameTextView.setText(null == expert ? null : expert.getNickName());
        this.describeTextView.setText(null == expert ? null : expert.getDescription());
        this.expertNumberTextView.setText(getString(R.string.expert_qr_number_format, null == expert ? "" : String.valueOf(expert.getUserId())));
        if (null != expert) {
            // The file name uses the current time in milliseconds, so each call writes a new file
            // in the cache directory.
            HttpClient.request(expert.getAvatar()).execute(new FileCallback(getCacheDir().toString(), System.currentTimeMillis() + ".jpg") {
                @Override
                public void onError(Response<File> response) {
                    super.onError(response);
                    // A failed avatar download ends the screen, because the QR code is built only
                    // after the avatar arrives.
                    ToastUtil.getInstance().show(R.string.net_error);
                    QrActivity.this.finish();
                }

                @Override
                public void onSuccess(final Response<File> response) {
                    TaskManager.getInstance().runInBackground(new Runnable() {
                        @Override
                        public void run() {
                            QrScanner scanner = new QrScanner();
                            // The QR code is sized to qrImageView's current width and height, so
                            // the view must already be laid out when the download finishes.
                            Bitmap qrBitmap = scanner.createQrCode(expert.getShareUrl(), qrImageView.getWidth(), qrImageView.getHeight());
                            Bitmap qrWithLogo = null;
                            // If the QR code or the avatar fails, qrWithLogo stays null and the
                            // image view is cleared, but the dialog is still dismissed.
                            if (null != qrBitmap) {
                                Bitmap avatarBitmap = BitmapFactory.decodeFile(response.body().toString());
                                if (null != avatarBitmap) {
                                    Matrix matrix = new Matrix();
                                    // The avatar is scaled to a quarter of the QR code on each
                                    // side. A 400x400 QR code and a 200x200 avatar give a scale of
                                    // 0.5 and a 100x100 logo.
                                    float imageSize = qrBitmap.getWidth() / 4f;
                                    matrix.postScale(imageSize / avatarBitmap.getWidth(), qrBitmap.getHeight() / 4f / avatarBitmap.getHeight());
                                    Bitmap newBitmap = Bitmap.createBitmap(avatarBitmap, 0, 0, avatarBitmap.getWidth(), avatarBitmap.getHeight(), matrix, false);
                                    // createBitmap can return the source itself when nothing
                                    // changes, so the old bitmap is recycled only when a new one
                                    // was made.
                                    if (newBitmap != avatarBitmap) {
                                        avatarBitmap.recycle();
                                        avatarBitmap = newBitmap;
                                    }
                                    // This is integer division: a 100-pixel logo gets a corner
                                    // radius of 5.
                                    int cornerRadios = avatarBitmap.getWidth() / 18;
                                    newBitmap = Bitmap.createBitmap(avatarBitmap.getWidth(), avatarBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                                    Canvas canvas = new Canvas(newBitmap);
                                    Paint paint = new Paint();
                                    paint.setAntiAlias(true);
                                    paint.setColor(Color.WHITE);
                                    canvas.drawRoundRect(new RectF(0, 0, newBitmap.getWidth(), newBitmap.getHeight()), cornerRadios, cornerRadios, paint);
                                    canvas.drawRoundRect(new RectF(0, 0, newBitmap.getWidth(), newBitmap.getHeight()), cornerRadios, cornerRadios, paint);
                                    // SRC_IN keeps the avatar's pixels only where the white
                                    // rounded rectangle was drawn, so the avatar's corners become
                                    // transparent.
                                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                                    canvas.drawBitmap(avatarBitmap, 0, 0, paint);
                                    avatarBitmap.recycle();
                                    // A white border a twentieth of the width frames the logo. A
                                    // 100-pixel logo gets 5 pixels of padding and becomes 110x110.
                                    int padding = newBitmap.getWidth() / 20;
                                    avatarBitmap = Bitmap.createBitmap(newBitmap.getWidth() + padding * 2, newBitmap.getHeight() + padding * 2, Bitmap.Config.ARGB_8888);
                                    canvas = new Canvas(avatarBitmap);
                                    paint = new Paint();
                                    paint.setAntiAlias(true);
                                    paint.setColor(Color.WHITE);
                                    canvas.drawRoundRect(new RectF(0, 0, avatarBitmap.getWidth(), avatarBitmap.getHeight()), cornerRadios, cornerRadios, paint);
                                    canvas.drawBitmap(newBitmap, padding, padding, null);
                                    newBitmap.recycle();
                                    // The bitmap returned by addLogo is the one shown. The framed
                                    // avatar, and below it the plain QR code, are recycled once it
                                    // exists.
                                    qrWithLogo = scanner.addLogo(avatarBitmap, qrBitmap);
                                    avatarBitmap.recycle();
                                }
                                qrBitmap.recycle();
                            }
                            final Bitmap shownBitmap = qrWithLogo;
                            TaskManager.getInstance().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The activity may be destroyed during the download or
                                    // drawing, so the dialog and views are touched only while it
                                    // is alive.
                                    if (!isDestroyed()) {
                                        // Clearing the cancel action means a later cancel of the
                                        // loading dialog, such as during a save, no longer
                                        // finishes the screen.
                                        loadingDialog.setCancelAction(null);
                                        loadingDialog.dismiss();
                                        qrImageView.setImageBitmap(shownBitmap);
                                    }
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dialogs still open when the activity goes away are dismissed here. shareDialog is also
        // set to null so the field holds no dialog of a destroyed screen.
        this.loadingDialog.dismiss();
        if (null != menuDialog) {
            menuDialog.dismiss();
        }
        if (null != shareDialog) {
            shareDialog.dismiss();
            shareDialog = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Uses R.anim.pop_out as the exit animation and no enter animation for the screen that
        // appears.
        overridePendingTransition(0, R.anim.pop_out);
    }

    /**
     * Handles both header buttons. Back leaves the screen, and menu builds a new ContentDialog on
     * each press, replacing the one held in menuDialog.
     */
    @OnClick({R.id.backLayout, R.id.menuLayout})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.backLayout:
                finish();
                break;
            case R.id.menuLayout:
                menuDialog = new ContentDialog(this);
                View menuView = getLayoutInflater().inflate(R.layout.expert_or_menu_list, null);
                menuDialog.setContentView(menuView);
                menuDialog.show();
                // Saving is passed to SaveClickListener, which draws infoLayout and hands the
                // bitmap to SaveBitmapTask.
                menuView.findViewById(R.id.saveTextView).setOnClickListener(new SaveClickListener(this));
                menuView.findViewById(R.id.shareToTextView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Any share dialog left from an earlier tap is dismissed first, so at most
                        // one is held at a time.
                        if (null != shareDialog) {
                            shareDialog.dismiss();
                            shareDialog = null;
                        }
                        // Without a loaded expert there is nothing to share, so the tap is
                        // ignored.
                        if (null == expert) {
                            return;
                        }
                        shareDialog = new ShareDialog(QrActivity.this);
                        shareDialog.setTitle(expert.getNickName());
                        shareDialog.setText(expert.getDescription());
                        shareDialog.setImageUrl(expert.getAvatar());
                        shareDialog.setUrl(expert.getShareUrl());
                        shareDialog.setCallback(new ShareCallback() {
                            @Override
                            public void onComplete() {
                                // A completed share also closes the menu. Cancel and error do
                                // nothing.
                                if (null != menuDialog) {
                                    menuDialog.dismiss();
                                }
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onError(String tip) {

                            }
                        });
                        shareDialog.show();
                    }
                });
                menuView.findViewById(R.id.cancelTextView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != menuDialog) {
                            menuDialog.dismiss();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Created on each menu tap and read by DismissSaveResultRunnable and onDestroy, which both
     * check it for null.
     */
    public ContentDialog menuDialog;
    /**
     * Replaced on each share tap and set to null in onDestroy.
     */
    public ShareDialog shareDialog;
}
