/*
 * Shows menu rows of MaterialItem entries, each with an icon and a title, and reports a tapped
 * item to an optional listener. Unlike the font adapters, it holds no selection state: taps only
 * forward the item and never change the data or rebind rows. The list is held by reference from
 * the constructor, so changes the caller makes show only after the caller notifies the adapter.
 */
package com.vallavik.editor.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.resources.EditorIds;
import app.editor.kit.EditorLayouts;
import editor.listener.MaterialSelectListener;
import editor.model.MaterialItem;

import java.util.List;

/**
 * Description  编辑素材菜单列表适配器
 */
public class MaterialsMenuAdapter extends RecyclerView.Adapter<MaterialsMenuAdapter.MaterialViewHolder> {

    // 列表数据
    public List<MaterialItem> items;

    /**
     * Left null, taps do nothing.
     */
    public MaterialSelectListener listener;

    public MaterialsMenuAdapter(List<MaterialItem> list) {
        this.items = list;
    }

    @NonNull
    @Override
    public MaterialsMenuAdapter.MaterialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MaterialViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(EditorLayouts.module_editor_item_materials, parent, false)
        );
    }

    @Override
    public void onBindViewHolder(@NonNull MaterialsMenuAdapter.MaterialViewHolder holder, int position) {
        MaterialItem item = items.get(position);
        // The value from getIndex is passed to setImageResource, so it must be a drawable resource
        // id.
        holder.iconView.setImageResource(item.getIndex());
        // The title shows whatever getPath returns for this item.
        holder.titleView.setText(item.getPath());

        // 列表项点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only the item is passed, not its position.
                    listener.onMaterialSelected(item);
                }
            }
        });
    }

    public void setListener(MaterialSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list so that no row is bound.
        return items != null ? items.size() : 0;
    }

    public class MaterialViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView titleView;

        public MaterialViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(EditorIds.iv_materials_img);
            titleView = itemView.findViewById(EditorIds.tv_materials_title);
        }
    }
}
