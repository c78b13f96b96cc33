/*
 * Shows a small draggable overlay window above other apps. The constructor inflates the layout,
 * binds callImageView and attaches a touch listener that both drags the window and detects taps.
 * It also prepares the WindowManager layout params. show() places the window at the right edge,
 * vertically centred, and adds it; hide() removes it. The showing flag keeps each add paired with
 * one remove. onClick is an empty hook that subclasses override to react to a tap.
 */
package app.call;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util2.ImageLoader;
import app.util2.Logger;

import vip.apptech.hangjia.R;

public class SystemAlertWindow {

    @BindView(R.id.callImageView)
    public ImageView callImageView;

    public String tag = getClass().getSimpleName();

    public Context context;
    public View rootView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public boolean showing = false;

    public SystemAlertWindow(Context context) {
        this.context = context;
        // 获取到布局
        rootView = LayoutInflater.from(context).inflate(R.layout.call_min_window, null);
        // 给小悬浮窗口添加一个触摸事件
        rootView.setOnTouchListener(new View.OnTouchListener() {
            // Drag state for one gesture: the raw touch point and the window position captured on
            // ACTION_DOWN, and whether any ACTION_MOVE followed.
            public float startX;
            public float startY;
            public float downX;
            public float downY;
            public boolean moved;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        moved = true;
                        // 移动的时候，拿到总的x y轴移动的距离，加上起始点直接定位，
                        // 这样就能让小悬浮窗口跟着触摸点移动
                        int x = (int) ((event.getRawX() - downX) + startX);
                        // Example: a down at raw (500, 800) with the window at (900, 1000), then a
                        // move to raw (450, 820), gives x = 850 and y = 1020.
                        int y = (int) ((event.getRawY() - downY) + startY);
                        Logger.log(tag, "x轴移动了 = " + x + ", y轴移动了 = " + y);
                        updatePosition(x, y);
                        break;
                    case MotionEvent.ACTION_DOWN:
                        // 触摸的起始点
                        downX = event.getRawX();
                        downY = event.getRawY();
                        // 窗口当前的起始位置
                        startX = layoutParams.x;
                        startY = layoutParams.y;
                        moved = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        // Any ACTION_MOVE, however small, sets moved, so only a press and release
                        // with no move in between counts as a tap.
                        if(!moved) {
                            onClick(rootView);
                        }
                        break;
                }
                // Returning true keeps this listener receiving the later MOVE and UP events of the
                // same gesture.
                return true;
            }
        });
        // Binding needs the inflated rootView, so it must come after inflation and before the
        // image is loaded into callImageView.
        ButterKnife.bind(this,rootView);
        ImageLoader.loadImageInto(R.drawable.call_flag, callImageView);
        // 初始化窗口管理者
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // 初始化一些属性
        layoutParams = new WindowManager.LayoutParams();
        // Android O and later need TYPE_APPLICATION_OVERLAY for a window drawn over other apps;
        // older versions use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        layoutParams.format = PixelFormat.RGBA_8888;
        // Not focusable, so key input and focus stay with whatever app is underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With START and TOP gravity, layoutParams.x and y are offsets from the top-left corner,
        // which the drag math and show() both rely on.
        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    // 显示小悬浮窗口
    public void show() {
        // 确保只添加一次，不然会跑出异常
        if(!showing) {
            showing = true;
            // 位置设置在屏幕右侧、垂直居中
            int callSystemWindowWidth = (int) context.getResources().getDimension(R.dimen.callSystemWindowWidth);
            int callSystemWindowHeight = (int) context.getResources().getDimension(R.dimen.callSystemWindowHeight);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            // getDimension returns pixels, which the cast truncates. For example, a 1080×1920
            // screen with a 200×300 window gives x = 880 and y = 810.
            layoutParams.x = metrics.widthPixels - callSystemWindowWidth;
            layoutParams.y = metrics.heightPixels / 2 - callSystemWindowHeight / 2;
            // 添加到窗口里
            windowManager.addView(rootView, layoutParams);
        }
    }

    // 更新位置
    public final void updatePosition(int x, int y) {
        layoutParams.x = x;
        layoutParams.y = y;
        // Needs rootView to be attached; this holds during a drag, because the view only gets
        // touch events while it is shown.
        windowManager.updateViewLayout(rootView, layoutParams);
    }

    // 隐藏小悬浮窗口
    public void hide() {
        if(showing) {
            showing = false;
            windowManager.removeView(rootView);
        }
    }

    /**
     * Empty by default; CallFragment's anonymous subclass reopens the call screen here.
     */
    public void onClick(View view) {}

}
