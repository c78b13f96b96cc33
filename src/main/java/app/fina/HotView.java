package app.fina;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.pager.LoopPagerView;

public class HotView extends LoopPagerView<Hot> {
    public HotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Passes the selected page's item to the indicator. It is skipped when the indicator, adapter
     * or data is missing, or position lies outside data (an empty list).
     */
    @Override
    public void onDataPageSelected(int position) {
        super.onDataPageSelected(position);

        if (getViewIndicator() != null && getAdapter() != null && getAdapter().getData() != null && position < getAdapter().getData().size()) {
            getViewIndicator().onPageSelected(position, getAdapter().getData().get(position));
        }
    }
}
