/*
 * Measures to 48×28 dp unless the parent's spec limits or fixes the size. It paints a track with
 * rounded ends and a white knob at the left or right end. All state lives in the public checked
 * field, which the internal click listener flips and onDraw reads.
 */
package com.cc.jzlibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch. A tap flips it and tells the listener; setCheck only shows a state and tells
 * no one, so a recycled row can be bound before its listener is replaced.
 */
public class SwitchView extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchView view, boolean isChecked);
    }

    /** The same event under the name the archives2 hub uses. */
    public interface OnSwitchChangeListener {
        void onSwitchChanged(SwitchView view, boolean isChecked);
    }

    public boolean checked;
    public OnCheckedChangeListener onCheckedChangeListener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF rect = new RectF();

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // The view installs its own click listener, so a caller's setOnClickListener on this view
        // would replace the toggle.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state flips before the listener is told, so the listener receives the new
                // value.
                checked = !checked;
                invalidate();
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(SwitchView.this, checked);
                }
            }
        });
    }

    public void setCheck(boolean checked) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // For example, at density 2 this asks for 96×56 px. resolveSize keeps that under
        // wrap_content when it fits, and uses the parent's size under an exact spec.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec),
                resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // r is half the height, which makes the track ends semicircles. The knob is centred r from
        // the left or right edge, with radius r−2. For example, h=56 gives r=28 and a 26 px knob,
        // leaving a 2 px ring of track colour.
        float w = getWidth(), h = getHeight(), r = h / 2f;
        paint.setColor(checked ? Color.parseColor("#FE5B54") : Color.parseColor("#DDDDDD"));
        rect.set(0, 0, w, h);
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(checked ? w - r : r, r, r - 2, paint);
    }
}
