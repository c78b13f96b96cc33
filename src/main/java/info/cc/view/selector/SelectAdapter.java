/*
 * Abstract multi-item adapter base for lists of SelectableItem, passing the initial data list
 * straight to BaseMultiItemQuickAdapter.
 */
package info.cc.view.selector;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.select.SelectableItem;

import java.util.List;

public abstract class SelectAdapter<T extends SelectableItem> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    
    public SelectAdapter(List<T> data) {
        super(data);
    }
    
}
