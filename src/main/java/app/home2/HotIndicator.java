/*
 * Row of indicator views that marks which page of a Hot pager is showing. setCount clears the row
 * and inflates one child per page. bindItem then marks the child at the given position as selected
 * and clears all the others. The Hot item passed to bindItem is ignored.
 */
package app.home2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.fina.Hot;

import app.ui.pager.PageIndicator;

import vip.apptech.hangjia.R;

public class HotIndicator extends LinearLayout implements PageIndicator<Hot> {

    public View[] indicators;

    public HotIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setCount(int count) {
        removeAllViews();
        indicators = new View[count];
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i=0; i<count; i++) {
            View view = inflater.inflate(R.layout.fina_hot_indicator_item, this, false);
            addView(view);
            indicators[i] = view;
        }
    }

    @Override
    public void bindItem(int position, @Nullable Hot hot) {
        // If bindItem runs before any setCount call, there are no views to mark, so it returns
        // without doing anything.
        if (indicators == null) {
            return;
        }
        for (int i=0; i<indicators.length; i++) {
            View view = indicators[i];
            // A position outside 0..count-1 leaves every indicator unselected.
            if (position == i) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
        }
    }
}
