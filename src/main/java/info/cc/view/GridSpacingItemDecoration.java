/*
 * Spaces grid items evenly across columns by giving each item a share of the spacing on its left
 * and right, and sets top and bottom gaps by row.
 */
package info.cc.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;
    public boolean includeEdge;
	public boolean includeTop = false;
	public PositionMapper mapper;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

	public void setMapper(PositionMapper mapper) {
		this.mapper = mapper;
	}

	@Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
		if (mapper != null) {
			// An optional mapper turns the adapter position into the grid index; a negative result
			// leaves the offsets unset.
			position = mapper.mapPosition(position);
		}

		if (position < 0) {
			return;
		}

        int column = position % spanCount;

        if (includeEdge) {
            // With edges, each column's left and right add up to spacing, and neighbours share it.
            // spanCount 3 and spacing 12 give columns 12/4, 8/8 and 4/12, so every gap, outer ones
            // included, is 12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;

            if (position < spanCount) {
                outRect.top = spacing;

                // includeTop defaults to false, which drops the first row's top gap even with
                // edges on.
                if (!includeTop) {
                    outRect.top = 0;
                }
            }
            outRect.bottom = spacing;
        } else {
            // Without edges the outer sides are 0: columns get 0/8, 4/4 and 8/0, still 12 between
            // neighbours, and rows after the first get a top gap.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }

	public interface PositionMapper {
    	int mapPosition(int position);
	}
}
