/*
 * A vertical wheel view that draws list items around the middle row, with text shrinking and
 * fading away from it. The position is selectIndex plus a pixel offset, offsetY. Dragging changes
 * the offset through moveBy, which steps selectIndex each time the offset passes half a row. On
 * release a Scroller animates the rest of the travel, replayed through computeScroll into moveBy,
 * and when it ends settle clears the offset and reports selectIndex. Subclasses supply only the
 * text for each index.
 */
package app.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.List;

/**
 * A simple wheel: the selected item is drawn in the middle, larger and dark, with smaller, paler
 * neighbours above and below. Dragging or flinging vertically moves the selection one row per
 * row height; when the wheel settles on a new item the OnSelectListener is told.
 */
public abstract class PickerView<T> extends View {
    public List<T> dataList;
    /**
     * Index of the item drawn in the middle row.
     */
    public int selectIndex;
    public boolean isLoop = true;
    public float maxTextSize;
    public OnSelectListener<T> onSelectListener;

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel shift of the rows from the centred position; moveBy keeps it within half a row either
     * way.
     */
    public float offsetY;
    public float lastY;
    public VelocityTracker velocityTracker;
    public Scroller scroller;
    /**
     * Scroller position already applied by computeScroll; reset to 0 on release because each fling
     * or snap starts at 0.
     */
    public int lastScrollY;

    public interface OnSelectListener<T> {
        void onSelect(int position);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 18 dp by default: 54 px at density 3, giving 108 px rows.
        maxTextSize = context.getResources().getDisplayMetrics().density * 18;
        paint.setTextAlign(Paint.Align.CENTER);
        scroller = new Scroller(context);
    }

    public abstract String getItemText(int position);

    public List<T> getDataList() {
        return dataList;
    }

    public void setData(List<T> dataList) {
        this.dataList = dataList;
        // A selection beyond the new list goes back to the first item, and the offset is cleared
        // so the wheel is drawn centred.
        if (selectIndex >= getCount()) {
            selectIndex = 0;
        }
        offsetY = 0;
        invalidate();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelected(int index) {
        if (index >= 0 && index < getCount()) {
            selectIndex = index;
            offsetY = 0;
            invalidate();
        }
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    public void setMaxTextSize(float size) {
        this.maxTextSize = size;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener<T> listener) {
        this.onSelectListener = listener;
    }

    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /** Row height: twice the largest text size. */
    public float getRowHeight() {
        return maxTextSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows tall unless the parent fixes the height, e.g. 540 px for 108 px rows.
        int height = resolveSize((int) (getRowHeight() * 5), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    /** Maps a row offset from the selected one to a data index, or -1 when off the list. */
    public int indexAt(int row) {
        int n = getCount();
        int i = selectIndex + row;
        if (isLoop) {
            // The double modulo also wraps negative positions: with 5 items, selection 0 and row
            // -1, i is -1, -1 % 5 is -1 and (-1 + 5) % 5 is 4, the last item.
            return ((i % n) + n) % n;
        }
        return i >= 0 && i < n ? i : -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = getCount();
        if (n == 0) {
            return;
        }
        float rowHeight = getRowHeight();
        float centerY = getHeight() / 2f;
        // Half the rows that fit plus two more each side, so rows sliding in at the edges are
        // drawn: a 540 px view with 108 px rows draws rows -4 to 4.
        int rows = (int) (getHeight() / rowHeight / 2) + 2;
        for (int row = -rows; row <= rows; row++) {
            int index = indexAt(row);
            if (index < 0) {
                continue;
            }
            float y = centerY + row * rowHeight + offsetY;
            // Size and colour fade with the distance from the centre.
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (getHeight() / 2f + rowHeight));
            // One 108 px row from the centre of a 540 px view gives a scale of 1 - 108/378, about
            // 0.71, so the text is about 0.89 of maxTextSize with alpha about 205.
            paint.setTextSize(maxTextSize * (0.6f + 0.4f * scale));
            paint.setColor(Color.argb((int) (80 + 175 * scale), 0x33, 0x33, 0x33));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting the mean of ascent and descent puts the glyphs' vertical middle on y.
            canvas.drawText(getItemText(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                moveBy(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                lastScrollY = 0;
                // Velocity is in pixels per second; below 500 the wheel only snaps back by
                // -offsetY to the nearest row over 200 ms.
                if (Math.abs(velocity) > 500) {
                    scroller.fling(0, 0, 0, (int) velocity, 0, 0, -100000, 100000);
                    // Ends on a whole row.
                    float rowHeight = getRowHeight();
                    int end = scroller.getFinalY();
                    // With 108 px rows, offset 20 and a fling end of 500, (500 + 20) / 108 rounds
                    // to 5, so the end becomes 540 - 20 = 520.
                    scroller.setFinalY(Math.round((end + offsetY) / rowHeight) * (int) rowHeight - (int) offsetY);
                } else {
                    scroller.startScroll(0, 0, 0, Math.round(-offsetY), 200);
                }
                invalidate();
                break;
        }
        return true;
    }

    /** Moves the wheel by dy pixels, stepping the selection whenever a row is passed. */
    public void moveBy(float dy) {
        float rowHeight = getRowHeight();
        offsetY += dy;
        // A positive offset means the content moved down, so the item above is selected: with 108
        // px rows an offset of 60 passes 54, selects indexAt(-1) and leaves -48.
        while (offsetY > rowHeight / 2) {
            if (!isLoop && selectIndex == 0) {
                offsetY = Math.min(offsetY, rowHeight / 2);
                break;
            }
            selectIndex = indexAt(-1);
            offsetY -= rowHeight;
        }
        while (offsetY < -rowHeight / 2) {
            if (!isLoop && selectIndex == getCount() - 1) {
                offsetY = Math.max(offsetY, -rowHeight / 2);
                break;
            }
            selectIndex = indexAt(1);
            offsetY += rowHeight;
        }
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            moveBy(y - lastScrollY);
            lastScrollY = y;
            if (scroller.isFinished()) {
                // Runs after every release animation, the 200 ms snap included, so the listener
                // gets the current index after each gesture, whether or not it changed.
                settle();
            }
            invalidate();
        }
    }

    /** Snaps to the selected row and reports it. */
    public void settle() {
        offsetY = 0;
        invalidate();
        if (onSelectListener != null && getCount() > 0) {
            onSelectListener.onSelect(selectIndex);
        }
    }
}
