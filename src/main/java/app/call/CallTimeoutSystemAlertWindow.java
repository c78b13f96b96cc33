/*
 * Sets up a full-screen floating window through layout params inherited from FloatingWindow. It
 * also holds two holder objects whose view fields are filled by the separate binding classes. A
 * click on the confirm view in LayoutObject removes the window's content view from the window
 * manager, and any other click id does nothing. The params are set in the constructor, after the
 * superclass constructor has run.
 */
package app.call;

import android.app.Application;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import core.base.window.FloatingWindow;

import vip.apptech.hangjia.R;

/**
 * 通话超时悬浮窗
 */
public class CallTimeoutSystemAlertWindow extends FloatingWindow {
    /**
     * Holder for the single text view, which stays null until its binding class runs.
     */
    public class ViewObject {
        @BindView(R.id.textView)
        public TextView textView;
    }

    public class LayoutObject {
        @BindView(R.id.content)
        public RelativeLayout content;
        @BindView(R.id.cancel)
        public TextView cancel;
        @BindView(R.id.line)
        public View line;
        @BindView(R.id.confirm)
        public TextView confirm;

        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.confirm:
                    // 关闭悬浮窗
                    View contentView = CallTimeoutSystemAlertWindow.this.contentView;
                    // With no content view set there is nothing to remove, so the click has no
                    // effect.
                    if (contentView != null) {
                        CallTimeoutSystemAlertWindow.this.windowManager.removeView(contentView);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public LayoutObject layout;
    public ViewObject view;

    public CallTimeoutSystemAlertWindow(Application app) {
        super(app);

        // Both holders start with null view fields until their binding classes bind them.
        this.layout = new LayoutObject();
        this.view = new ViewObject();

        layoutParams.format = PixelFormat.RGBA_8888;
        // Plain assignment replaces any flags set by the superclass constructor. With START|TOP
        // gravity and FILL_PARENT on both axes, the window covers the screen from its top-left
        // corner.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

        layoutParams.gravity = Gravity.START | Gravity.TOP;
        layoutParams.width = WindowManager.LayoutParams.FILL_PARENT;
        layoutParams.height = WindowManager.LayoutParams.FILL_PARENT;
    }
}
