/*
 * RecyclerView for choosing SelectableItem entries, holding a selected index, a list of selector
 * indexes and a SelectAdapter that supplies the items.
 */
package info.cc.view.selector;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.select.SelectableItem;

import java.util.List;

public class SelectorRecyclerView<T extends SelectableItem> extends RecyclerView{
    public List<Integer> selectors;
    public int selectedIndex;
    public SelectAdapter<T> adapter;
    
    @Nullable
    public T getSelector(){
        // Returns null when no adapter is set or the index is negative; otherwise the item at
        // selectedIndex comes from the adapter.
        if (adapter != null && selectedIndex >= 0) {
            return adapter.getItem(selectedIndex);
        } else {
            return null;
        }
    }
    
    public List<Integer> getSelectorList(){
        return selectors;
    }
    
    public void setMaxSelector(int count){
    }
    
    public void setCancelSelect(boolean cancelSelect){
    
    }
    
    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener onItemClickListener) {
    }
    
    protected SelectorRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    
}
