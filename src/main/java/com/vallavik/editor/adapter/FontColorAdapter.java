/*
 * Shows a list of ColorItem entries as ColorCircleView swatches, each drawn with its item's color
 * and selected flag. A tap clears the flag on every item, sets it on the tapped one through
 * selectOnly, and redraws the whole list. It then passes the item and its position to the
 * listener, if one is set. The list is kept by reference, so the selection flags are written into
 * the caller's own ColorItem objects.
 */
package com.vallavik.editor.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallavik.editor.widget.ColorCircleView;

import editor.listener.ColorSelectListener;
import editor.model.ColorItem;

import app.editor.resources.EditorIds;
import app.editor.kit.EditorLayouts;

import java.util.List;

/**
 * Description  字体颜色列表适配器
 */
public class FontColorAdapter extends RecyclerView.Adapter<FontColorAdapter.ColorViewHolder> {

    /**
     * Optional callback; while it is null, taps still move the selection but nobody is told.
     */
    public ColorSelectListener listener;

    public List<ColorItem> items;

    public FontColorAdapter(List<ColorItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ColorViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(EditorLayouts.module_editor_item_font_color, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ColorItem colorItem = items.get(position);
        holder.colorView.setColor(colorItem.getColor());
        holder.colorView.setSelect(colorItem.getSelected());

        holder.colorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectOnly(position);
                // The whole list is rebound because the previously selected row is not tracked, so
                // its check mark can only be cleared by redrawing every row.
                notifyDataSetChanged();

                if (listener != null) {
                    listener.onColorSelected(colorItem, position);
                }
            }
        });
    }

    public void setListener(ColorSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Clears every flag, then sets only pos; for example, three items with pos 1 end as false,
     * true, false. A pos outside the list makes items.get throw after all flags are already
     * cleared.
     */
    public final void selectOnly(int pos) {
        for (ColorItem it : items) {
            it.setSelected(false);
        }
        items.get(pos).setSelected(true);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of failing.
        return items != null ? items.size() : 0;
    }


    public class ColorViewHolder extends RecyclerView.ViewHolder {

        public ColorCircleView colorView;

        public ColorViewHolder(@NonNull View itemView) {
            super(itemView);
            colorView = itemView.findViewById(EditorIds.ccv_font_color);
        }
    }
}
