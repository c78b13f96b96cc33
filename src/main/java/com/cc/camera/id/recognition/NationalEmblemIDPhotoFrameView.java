/*
 * Draws, on top of the base ID frame, a white outline for the emblem area and a centred prompt
 * above the frame.
 */
package com.cc.camera.id.recognition;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import idcamera.IDPhotoFrameView;

/**
 * 身份证照片识别-国徽面照片-框
 */
public class NationalEmblemIDPhotoFrameView extends IDPhotoFrameView {

    public RectF rect = new RectF();
    public Paint paint = new Paint();
    public String text = "将身份证国徽面置于此区域内，头像对准，拍摄";
    public Rect bounds = new Rect();

    public NationalEmblemIDPhotoFrameView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setXfermode(null);
        paint.setColor(Color.parseColor("#ffffffff"));
        paint.setStyle(Paint.Style.STROKE);
        // Sizes scale with the window: at a width of 1080 the stroke is 1.8 and the box 302.4
        // wide, starting 24.84 in from the frame's left edge.
        float strokeWidth = getWindowWidth() / 600f;
        paint.setStrokeWidth(strokeWidth);
        rect.left = frameRect.left + getWindowWidth() * 0.023f;
        rect.right = rect.left + getWindowWidth() * 0.28f;
        rect.top = frameRect.top + getWindowHeight() * 0.037f;
        rect.bottom = rect.top + getWindowHeight() * 0.4f;
        // Zero corner radii give a square-cornered box.
        canvas.drawRoundRect(rect, 0, 0, paint);

        // setFlags replaces all flags with anti-aliasing alone; the text is then drawn filled at
        // 12 dp, scaled by display density.
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);//充满
        paint.setTextSize(12 * getResources().getDisplayMetrics().density);
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Centred on half of windowRect.right using the measured text width, with its baseline one
        // text size above the frame top.
        canvas.drawText(text, windowRect.right / 2f - bounds.right / 2f, frameRect.top - paint.getTextSize(), paint);
    }
}
