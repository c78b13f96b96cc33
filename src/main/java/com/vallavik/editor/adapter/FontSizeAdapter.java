/*
 * Lists FontSizeItem entries as text rows, each with a check icon that shows only for selected
 * items. Binding writes the size with a "px" suffix and toggles the icon. Tapping a row clears
 * every item's flag, selects the tapped one through selectOnly, rebinds all rows and then reports
 * the item and position to the listener when one is set. The item objects are shared with the
 * caller, so their selected flags change in place.
 */
package com.vallavik.editor.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.resources.EditorIds;
import app.editor.kit.EditorLayouts;
import editor.listener.SizeSelectListener;
import editor.model.FontSizeItem;

import java.util.List;

/**
 * Description   字体大小列表适配器
 */
public class FontSizeAdapter extends RecyclerView.Adapter<FontSizeAdapter.SizeViewHolder> {

    /**
     * May stay null; selection still changes on tap, only the callback is skipped.
     */
    public SizeSelectListener listener;

    public List<FontSizeItem> items;

    public FontSizeAdapter(List<FontSizeItem> list) {
        this.items = list;
    }

    @NonNull
    @Override
    public SizeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SizeViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(EditorLayouts.module_editor_item_font_size, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull SizeViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FontSizeItem item = items.get(position);
        // The size is put into the text by %s, so a size of 14 shows as "14px".
        holder.sizeText.setText(String.format("%spx", item.getSize()));
        // GONE rather than INVISIBLE, so an unselected row gives up the icon's space.
        holder.selectIcon.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOnly(position);
                // Every row is rebound so the old selection's icon is hidden, since the adapter
                // does not remember which row was selected before.
                notifyDataSetChanged();

                if (listener != null) {
                    listener.onSizeSelected(item, position);
                }
            }
        });
    }

    public void setListener(SizeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Sets every flag false and then marks only pos, leaving exactly one selected item; for
     * example, pos 0 of four items gives true, false, false, false.
     */
    public final void selectOnly(int pos) {
        for (FontSizeItem it : items) {
            it.setSelected(false);
        }
        items.get(pos).setSelected(true);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    public class SizeViewHolder extends RecyclerView.ViewHolder {

        public TextView sizeText;
        public ImageView selectIcon;

        public SizeViewHolder(@NonNull View itemView) {
            super(itemView);
            sizeText = itemView.findViewById(EditorIds.tv_font_size);
            selectIcon = itemView.findViewById(EditorIds.iv_font_size_select);
        }
    }
}
