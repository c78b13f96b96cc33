/*
 * Shows a bottom-anchored dialog that lists FontSizeItem entries in a single column and reports a
 * tapped size to a SizeSelectListener. The caller constructs it, then chains setTitleText,
 * setSizes and setListener before show(). onCreate sets the prepared root view as content and
 * styles the window. A tap travels from the FontSizeAdapter callback to the current listener and
 * then dismisses the dialog, while the cancel text only dismisses. It inflates the same
 * bottom-list layout and view ids as the color dialog.
 */
package editor.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavik.editor.adapter.FontSizeAdapter;
import com.vallavik.editor.widget.ListSpaceDivider;

import app.editor.resources.ColorResources;
import app.editor.resources.EditorIds;
import app.editor.resources.LayoutRes2;

import editor.listener.SizeSelectListener;
import editor.model.FontSizeItem;

import java.util.List;

/**
 * @description：选取字体大小弹框
 */
public class FontSizeDialog extends AlertDialog implements View.OnClickListener {
    public View rootView;
    public TextView titleView;
    public TextView cancelView;
    public RecyclerView listView;

    public FontSizeAdapter adapter;

    public SizeSelectListener listener;

    public FontSizeDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        // Views are built here, not in onCreate, so setTitleText and setSizes work before show();
        // onCreate only attaches rootView.
        initViews();
    }

    /**
     * Read at click time by the adapter callback, so a listener set after setSizes still gets
     * selections.
     */
    public static SizeSelectListener getListener(FontSizeDialog dialog) {
        return dialog.listener;
    }

    /**
     * 设置监听
     *
     * @param l SizeSelectListener
     * @return FontSizeDialog
     */
    public FontSizeDialog setListener(SizeSelectListener l) {
        this.listener = l;
        return this;
    }

    /**
     * 设置标题
     *
     * @param title title
     * @return FontSizeDialog
     */
    public FontSizeDialog setTitleText(String title) {
        // titleView comes from findViewById and can be null if the layout lacks that id, in which
        // case the title is ignored.
        if (titleView != null) {
            titleView.setText(title);
        }
        return this;
    }

    /**
     * Runs in onCreate after setContentView: bottom gravity, full width, content height and a
     * transparent background, and a touch outside cancels the dialog.
     */
    public final void setupWindow() {
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    public final void setupList(List<FontSizeItem> list) {
        // Vertical list; each call replaces the previous layout manager with a new
        // LinearLayoutManager.
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        /* 设置item分割样式 */
        final int itemDecorationColor = ColorResources._f0f0f0;
        final double decorationHeight = 1;
        // Divider drawn in _f0f0f0 with a decorationHeight of 1, added only once.
        if (listView.getItemDecorationCount() == 0) {
            listView.addItemDecoration(
                new ListSpaceDivider(decorationHeight, itemDecorationColor, 10F, 0F, true, false, true));
        }
        // Each call swaps in a new adapter for the given list, which drops the earlier adapter and
        // its callback.
        adapter = new FontSizeAdapter(list);
        listView.setAdapter(adapter);
        adapter.setListener(new SizeSelectListener() {
            @Override
            public void onSizeSelected(FontSizeItem item, int pos) {
                if (getListener(FontSizeDialog.this) != null) {
                    getListener(FontSizeDialog.this).onSizeSelected(item, pos);
                }
                // Closes after every selection, even when no listener is set.
                dismiss();
            }
        });
    }

    /**
     * - 设置字体大小列表
     *
     * @param list list
     * @return FontSizeDialog
     */
    public FontSizeDialog setSizes(List<FontSizeItem> list) {
        // Only forwards to setupList.
        setupList(list);
        return this;
    }

    public final void initViews() {
        rootView = LayoutInflater.from(getContext())
            .inflate(LayoutRes2.module_editor_layout_bottom_list_dialog, null);
        titleView = (TextView) rootView.findViewById(EditorIds.tv_bottom_dialog_title);
        cancelView = (TextView) rootView.findViewById(EditorIds.tv_bottom_dialog_cancel);
        listView = (RecyclerView) rootView.findViewById(EditorIds.rv_bottom_dialog_list);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // initViews registers this handler only on the cancel view, so no other id arrives here.
        if (id == EditorIds.tv_bottom_dialog_cancel) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // rootView was already built in the constructor; the window is styled only after it
        // becomes the content.
        setContentView(rootView);
        setupWindow();
    }
}
