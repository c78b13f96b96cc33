/*
 * Edits rich HTML content passed in the "content" extra, shows a live length count, and uploads
 * images inserted into the editor. onCreate loads the HTML, connects the length listener to the
 * counter label, and installs an image-insert handler. That handler uploads each picked file
 * through AppPresenter while a loading dialog is shown. When the upload reports back, the dialog
 * closes and a non-null URL is handed to the editor's callback for insertion. Saving is done in
 * the binding class, which returns the editor's HTML.
 */
package app.service.add;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.archives2.RichEditorView;
import app.archives2.UploadPicRequest;
import app.archives2.UploadPicResult;

import butterknife.BindView;
import butterknife.ButterKnife;

import widget.editor.ImageInsertListener;

import base.kit.common.ImageFile;
import app.request.ui.TitleBarHelper;

import core.ui.util.LayoutHelper;
import app.util2.ValueCallback;
import app.dialog2.LoadingDialog;

import net.ApiPaths;
import net.UploadCallback;

import other.AppPresenter;
import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class ContentActivity extends BaseActivity
{
    @BindView(R.id.titleCurrentLengthTextView)
    public TextView titleCurrentLengthTextView;
    @BindView(R.id.richEditorView)
    public RichEditorView richEditorView;

    /**
     * Shared by every image upload; its anchor records which view started the current upload.
     */
    public LoadingDialog uploadDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.expert_service_edit_content);
        ButterKnife.bind(this);

        LayoutHelper helper = new LayoutHelper();
        helper.attach(this);
        View contentView =findViewById(android.R.id.content);
        helper.fitView(contentView, R.id.titleLayoutParent);
        helper.padView(contentView, R.id.titleLayoutParent);

        TitleBarHelper titleBarHelper = new TitleBarHelper();
        titleBarHelper.init(this, getString(R.string.expert_service_edit_content_title));

        uploadDialog = new LoadingDialog(this);


        richEditorView.getEditor().setOnTextLengthChangeListener(new ValueCallback()
        {
            @Override
            public void get(@Nullable Object obj)
            {
                // A null length shows as 0.
                Integer length = (Integer) obj;
                titleCurrentLengthTextView.setText(String.valueOf(length != null ? length : 0));
            }
        });

        String content = getIntent().getStringExtra("content");
        // Empty or missing content leaves the editor at its initial state instead of loading empty
        // HTML.
        if (!TextUtils.isEmpty(content))
        {
            richEditorView.setHtml(content);
        }

        richEditorView.setImageInsert(new ImageInsertListener()
        {
            @Override
            public void insertImage(ImageFile file, final ValueCallback<String> callback)
            {
                // Setting the anchor before showing the dialog lets the result callback check that
                // this editor still owns it.
                uploadDialog.anchor = richEditorView;
                uploadDialog.show();
                AppPresenter presenter = AppPresenter.getInstance();
                ValueCallback uploadResult = new ValueCallback()
                {
                    @Override
                    public void get(@Nullable Object obj)
                    {
                        String url = (String) obj;
                        // only the upload started from this editor closes the dialog
                        if (uploadDialog.anchor == richEditorView)
                        {
                            uploadDialog.dismiss();
                            // A null URL still closes the dialog but inserts nothing.
                            if (url != null && callback != null)
                            {
                                callback.get(url);
                            }
                        }
                    }
                };
                UploadPicRequest request = new UploadPicRequest();
                // Uploads are tagged with type "item"; UploadCallback passes the result on to
                // uploadResult.
                request.setType("item");
                request.setFile(file);
                presenter.request(ApiPaths.UPLOAD_PIC, request, UploadPicResult.class,
                        new UploadCallback(presenter, ContentActivity.this, uploadResult));
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Closes the loading dialog along with the activity if an upload is still pending.
        if (uploadDialog != null)
        {
            uploadDialog.dismiss();
        }
    }
}
