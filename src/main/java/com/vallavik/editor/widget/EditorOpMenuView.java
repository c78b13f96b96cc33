/*
 * Builds the editor's toolbar from its layout and routes taps on it to a RichEditor. The view
 * listens to clicks on all its buttons itself and turns each tap into one editor command, or into
 * a dialog whose choice goes to the editor. setRichEditor must be called before any editing button
 * acts. Once it is, the editor's decoration reports flow back through setEditorOpType, which marks
 * the matching buttons as selected. The materials menu is a horizontal list that opens and closes
 * from its own button and passes a chosen entry on to materialsListener.
 */
package com.vallavik.editor.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavik.editor.RichEditor;
import com.vallavik.editor.adapter.MaterialsMenuAdapter;

import editor.dialog.ColorPickerDialog;
import editor.dialog.FontSizeDialog;
import editor.listener.ColorSelectListener;
import editor.listener.MaterialSelectListener;
import editor.listener.SizeSelectListener;
import editor.model.ColorItem;
import editor.model.FontSizeItem;
import editor.model.MaterialItem;
import editor.type.MaterialType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.wasabeef.richeditor.RichEditor.Type;

import vip.apptech.hangjia.R;

/**
 * The editor's operation bar (layout module_editor_layout_editor_op_menu): undo/redo, bold,
 * italic, underline, font size and colour (bottom dialogs), alignments, ordered list, and the
 * materials menu whose "image" entry is handed to the materials listener.
 */
public class EditorOpMenuView extends LinearLayout implements View.OnClickListener {

    /**
     * Null until setRichEditor is called; the editing buttons and both dialog listeners act on it.
     */
    public RichEditor richEditor;
    public MaterialSelectListener materialsListener;
    public RecyclerView materialsMenu;
    public TextView fontSizeView;
    /**
     * Holds the decoration list last passed to setEditorOpType, kept as the same list object
     * rather than a copy.
     */
    public List<Type> opTypes = new ArrayList<>();

    public EditorOpMenuView(Context context) {
        this(context, null);
    }

    public EditorOpMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.module_editor_layout_editor_op_menu, this);
        // Every id here gets this view as its click listener, so each one must exist in the
        // inflated layout. The font size button and its container both open the size dialog.
        int[] actions = {R.id.editor_action_undo, R.id.editor_action_redo, R.id.editor_action_bold,
                R.id.editor_action_italic, R.id.editor_action_underline, R.id.editor_action_font_size,
                R.id.editor_action_font_color, R.id.editor_action_justify_left, R.id.editor_action_justify_center,
                R.id.editor_action_justify_right, R.id.editor_action_ordered_list, R.id.editor_action_materials,
                R.id.rl_font_size_container};
        for (int id : actions) {
            findViewById(id).setOnClickListener(this);
        }
        fontSizeView = findViewById(R.id.editor_font_size);
        // This text also serves as the current size. showFontSizeDialog preselects the entry whose
        // number equals it, so the default string must match a value of editor_font_size_arr for
        // any entry to be marked.
        fontSizeView.setText(R.string.editor_default_font_size);

        List<MaterialItem> materials = new ArrayList<>();
        // The menu offers a single entry, the image material.
        materials.add(new MaterialItem(MaterialType.MATERIALS_IMAGE, R.drawable.module_editor_ic_materials_image,
                context.getString(R.string.editor_materials_img)));
        MaterialsMenuAdapter adapter = new MaterialsMenuAdapter(materials);
        adapter.setListener(new MaterialSelectListener() {
            @Override
            public void onMaterialSelected(MaterialItem item) {
                // The menu closes before the outer listener runs. materialsListener is read at tap
                // time, so it may be set after construction.
                setMenuVisible(false);
                if (materialsListener != null) {
                    materialsListener.onMaterialSelected(item);
                }
            }
        });
        materialsMenu = findViewById(R.id.rv_editor_materials_menu);
        materialsMenu.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        materialsMenu.setAdapter(adapter);
        // The bar starts with the materials menu hidden.
        setMenuVisible(false);
    }

    /** Shows or hides the materials menu. */
    public void setMenuVisible(boolean visible) {
        materialsMenu.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRichEditor(RichEditor editor) {
        this.richEditor = editor;
        // Registers the bar for the editor's decoration reports, so the button highlights follow
        // the decorations the editor reports at the cursor.
        editor.setOnDecorationChangeListener(new jp.wasabeef.richeditor.RichEditor.OnDecorationStateListener() {
            @Override
            public void onStateChangeListener(String text, List<Type> types) {
                setEditorOpType(types);
            }
        });
    }

    public void setOnMaterialsItemClickListener(MaterialSelectListener listener) {
        this.materialsListener = listener;
    }

    /** Marks the buttons of the decorations in use at the cursor (or in a loaded text). */
    public void setEditorOpType(List<Type> types) {
        // A null list is treated as empty, which clears all seven highlights.
        opTypes = types == null ? Collections.<Type>emptyList() : types;
        // Only these seven decorations have buttons; any other type in the list, such as
        // UNORDEREDLIST, is ignored.
        findViewById(R.id.editor_action_bold).setSelected(opTypes.contains(Type.BOLD));
        findViewById(R.id.editor_action_italic).setSelected(opTypes.contains(Type.ITALIC));
        findViewById(R.id.editor_action_underline).setSelected(opTypes.contains(Type.UNDERLINE));
        findViewById(R.id.editor_action_ordered_list).setSelected(opTypes.contains(Type.ORDEREDLIST));
        findViewById(R.id.editor_action_justify_left).setSelected(opTypes.contains(Type.JUSTIFYLEFT));
        findViewById(R.id.editor_action_justify_center).setSelected(opTypes.contains(Type.JUSTIFYCENTER));
        findViewById(R.id.editor_action_justify_right).setSelected(opTypes.contains(Type.JUSTIFYRIGHT));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.editor_action_materials) {
            // Toggles the menu; this works even before an editor is set.
            setMenuVisible(materialsMenu.getVisibility() != VISIBLE);
            return;
        }
        // Every other button needs an editor and is silently ignored without one.
        if (richEditor == null) {
            return;
        }
        if (id == R.id.editor_action_undo) {
            richEditor.undo();
        } else if (id == R.id.editor_action_redo) {
            richEditor.redo();
        } else if (id == R.id.editor_action_bold) {
            richEditor.setBold();
        } else if (id == R.id.editor_action_italic) {
            richEditor.setItalic();
        } else if (id == R.id.editor_action_underline) {
            richEditor.setUnderline();
        } else if (id == R.id.editor_action_justify_left) {
            richEditor.setAlignLeft();
        } else if (id == R.id.editor_action_justify_center) {
            richEditor.setAlignCenter();
        } else if (id == R.id.editor_action_justify_right) {
            richEditor.setAlignRight();
        } else if (id == R.id.editor_action_ordered_list) {
            richEditor.setNumbers();
        } else if (id == R.id.editor_action_font_color) {
            showColorDialog();
        } else if (id == R.id.editor_action_font_size || id == R.id.rl_font_size_container) {
            showFontSizeDialog();
        }
    }

    public void showColorDialog() {
        List<ColorItem> colors = new ArrayList<>();
        // Each entry of editor_font_color goes through Color.parseColor, which throws
        // IllegalArgumentException on a string it cannot read, so the array must hold valid colour
        // strings. No colour starts out selected.
        for (String c : getResources().getStringArray(R.array.editor_font_color)) {
            colors.add(new ColorItem(Color.parseColor(c), false));
        }
        new ColorPickerDialog(getContext())
                .setTitleText(getContext().getString(R.string.editor_select_color))
                .setColors(colors)
                .setListener(new ColorSelectListener() {
                    @Override
                    public void onColorSelected(ColorItem item, int pos) {
                        richEditor.setTextColor(item.getColor());
                    }
                })
                .show();
    }

    public void showFontSizeDialog() {
        List<FontSizeItem> sizes = new ArrayList<>();
        for (int size : getResources().getIntArray(R.array.editor_font_size_arr)) {
            // An entry is preselected when its number, as text, equals the label; for example, the
            // label 16 marks the size 16.
            sizes.add(new FontSizeItem(size, String.valueOf(size).equals(fontSizeView.getText().toString())));
        }
        new FontSizeDialog(getContext())
                .setTitleText(getContext().getString(R.string.editor_select_font_size))
                .setSizes(sizes)
                .setListener(new SizeSelectListener() {
                    // The size is mapped with integer division and then clamped: 16 gives 16 / 4 -
                    // 1 = 3, 12 gives 2, 8 gives 1, 4 gives 0 and is raised to 1, and 40 gives 9
                    // and is held at 7.
                    @Override
                    public void onSizeSelected(FontSizeItem item, int pos) {
                        // The editor's execCommand fontSize takes the HTML sizes 1-7.
                        richEditor.setFontSize(Math.max(1, Math.min(7, item.getSize() / 4 - 1)));
                        // The label keeps the list's number, not the 1-7 value, so the next dialog
                        // can preselect it.
                        fontSizeView.setText(String.valueOf(item.getSize()));
                    }
                })
                .show();
    }
}
