/*
 * Compound view that wraps a RichEditor and its EditorOpMenuView, inflated from one layout and
 * bound with ButterKnife. Construction sets editor defaults from XML attributes and hooks the
 * menu's image item to ImagePicker. When the host has set a StringLoader, the picked image goes to
 * it and the string it returns is inserted; otherwise the local path is inserted directly. Hosts
 * read and write content through getHtml and setHtml and call destroyEditor when done.
 */
package app.archives2;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.callback.StringLoader;
import app.request.PicInfo;
import app.res.Styleable;
import app.util2.ValueCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallavik.editor.RichEditor;
import com.vallavik.editor.widget.EditorOpMenuView;

import editor.listener.FlagListener;
import editor.listener.MaterialSelectListener;
import editor.listener.PathListener;
import editor.model.MaterialItem;

import core.image.picker.ImagePicker;
import core.image.picker.model.ImageItem;
import core.image.picker.model.OnMediaSelectedListener;

import java.util.List;

import vip.apptech.hangjia.R;

public class RichEditorView extends RelativeLayout {

    @BindView(R.id.richEditor)
    public RichEditor mEditor;

    @BindView(R.id.editorOpMenuView)
    public EditorOpMenuView mEditorOpMenuView;

    /**
     * Set by the host through setImageInsert; null means images are inserted by local path without
     * upload.
     */
    public StringLoader imageInsertListener;


    public RichEditorView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated into this view itself, so the bound ids are looked up among its
        // own children.
        inflate(context, R.layout.rich_editor, this);
        ButterKnife.bind(this, this);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.RichEditorView);

        // The first RichEditorView attribute holds the placeholder text
        mEditor.setPlaceholder(typedArray.getString(0));
        mEditor.setEditorFontSize(16);
        mEditor.setPadding(10, 10, 10, 10);

        mEditor.setOnEditorFocusListener(new FlagListener() {
            @Override
            public void onFlagChanged(boolean focus) {
                // Any focus change, gained or lost, hides the menu.
                mEditorOpMenuView.setMenuVisible(false);
            }
        });

        mEditor.setOnTextChangeListener(new PathListener() {
            @Override
            public void onTextChanged(String text) {

            }
        });

        mEditorOpMenuView.setRichEditor(mEditor);
        mEditorOpMenuView.setOnMaterialsItemClickListener(new MaterialSelectListener() {
            @Override
            public void onMaterialSelected(MaterialItem item) {
                switch (item.getType()) {
                    case MATERIALS_IMAGE:
                        // The cast requires this view to sit in an Activity context; inside
                        // another context wrapper it throws ClassCastException.
                        ImagePicker.getInstance().select((Activity) getContext(), 0, false, 1, false, new OnMediaSelectedListener() {
                            @Override
                            public void onMediaSelected(List<ImageItem> list) {
                                if (list != null && list.size() > 0) {
                                    // Only the first picked image is used; an empty or null list
                                    // does nothing.
                                    ImageItem imageItem = list.get(0);
                                    if (imageInsertListener != null) {
                                        // Upload the picked image first, then insert the returned address
                                        imageInsertListener.fetchString(new PicInfo(imageItem.getFileName(), imageItem.getFileUri()), new ValueCallback<String>() {
                                            @Override
                                            public void get(@Nullable String obj) {
                                                // The loader's string is used for both insertImage
                                                // arguments, in the same way as the local path
                                                // below.
                                                mEditor.insertImage(obj, obj);
                                            }
                                        });
                                    } else {
                                        mEditor.insertImage(imageItem.getPath(), imageItem.getPath());
                                    }
                                }
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
        // Recycled only after the placeholder has been read; the TypedArray must not be read after
        // this.
        typedArray.recycle();
    }

    public void destroyEditor() {
        mEditor.destroy();
    }

    public EditorOpMenuView getEditorOpMenuView() {
        return mEditorOpMenuView;
    }

    public String getHtml() {
        return mEditor.getHtml();
    }

    public void setHtml(@Nullable String html) {
        if (html == null) {
            html = "";
        }
        mEditor.setHtml(html);
        // The menu's active operations are recomputed from the new HTML so they match the loaded
        // content.
        mEditorOpMenuView.setEditorOpType(mEditor.getOpTypes(html));
    }

    public void setImageInsert(StringLoader imageInsertListener) {
        this.imageInsertListener = imageInsertListener;
    }
}
