/*
 * Shows a bottom-anchored dialog that lists ColorItem entries in a five-column grid and reports a
 * tapped color to a ColorSelectListener. Views are inflated in the constructor, so setTitleText,
 * setColors and setListener can be chained before show(). onCreate then attaches the prepared root
 * view and styles the window. A tap in the grid goes from the adapter's callback to whichever
 * listener is set at that moment, then closes the dialog; the cancel text only closes it.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavik.editor.adapter.FontColorAdapter;
import com.vallavik.editor.widget.FontColorItemDecoration;

import app.editor.resources.EditorIds;
import app.editor.resources.LayoutRes2;

import editor.listener.ColorSelectListener;
import editor.model.ColorItem;

import java.util.List;

/**
 * @description：选取颜色弹框
 */
public class ColorPickerDialog extends AlertDialog implements View.OnClickListener {
    public View rootView;
    public TextView titleView;
    public TextView cancelView;
    public RecyclerView listView;

    public FontColorAdapter adapter;

    public ColorSelectListener listener;

    public ColorPickerDialog(Context context) {
        super(context, android.R.style.Theme_Dialog);
        // Runs before onCreate so the view fields are non-null for setters called ahead of show().
        initViews();
    }

    /**
     * The adapter callback uses this to look up the listener at click time, so a listener set
     * after setColors still receives selections.
     */
    public static ColorSelectListener getListener(ColorPickerDialog dialog) {
        return dialog.listener;
    }

    /**
     * set listener
     *
     * @param l ColorSelectListener
     * @return ColorPickerDialog
     */
    public ColorPickerDialog setListener(ColorSelectListener l) {
        this.listener = l;
        return this;
    }

    /**
     * - 设置Title
     *
     * @param title title
     * @return ColorPickerDialog
     */
    public ColorPickerDialog setTitleText(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
        return this;
    }

    /**
     * Called from onCreate after setContentView, once the window exists. It anchors the window to
     * the bottom at full width and content height, gives it a transparent ColorDrawable(0)
     * background, and lets a touch outside cancel it.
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

    public final void setupList(List<ColorItem> list) {
        // Five columns per row; every call sets a new layout manager.
        listView.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Each call builds a new adapter; the decoration is added only once.
        adapter = new FontColorAdapter(list);
        listView.setAdapter(adapter);
        /* 设置item分割样式 */
        if (listView.getItemDecorationCount() == 0) {
            listView.addItemDecoration(new FontColorItemDecoration(getContext()));
        }
        //点击监听
        adapter.setListener(new ColorSelectListener() {
            @Override
            public void onColorSelected(ColorItem item, int pos) {
                if (getListener(ColorPickerDialog.this) != null) {
                    getListener(ColorPickerDialog.this).onColorSelected(item, pos);
                }
                // Dismisses after any selection, whether or not a listener is set.
                dismiss();
            }
        });
    }

    /**
     * set color
     *
     * @param list list
     * @return ColorPickerDialog
     */
    public ColorPickerDialog setColors(List<ColorItem> list) {
        setupList(list);
        return this;
    }

    public final void initViews() {
        rootView = LayoutInflater.from(getContext())
            .inflate(LayoutRes2.module_editor_layout_bottom_list_dialog, null);
        titleView = (TextView) rootView.findViewById(EditorIds.tv_bottom_dialog_title);
        cancelView = (TextView) rootView.findViewById(EditorIds.tv_bottom_dialog_cancel);
        listView = (RecyclerView) rootView.findViewById(EditorIds.rv_bottom_dialog_list);
        // Only the cancel view gets this click handler, so onClick receives only its id.
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == EditorIds.tv_bottom_dialog_cancel) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(rootView);
        setupWindow();
    }
}
