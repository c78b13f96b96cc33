package core.ui.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import app.util2.StatusBarHelper;

/**
 * StatusBarHelper under the names the older screens use: window setup, then the header padded
 * below the status bar and made taller by the same amount.
 */
public class LayoutHelper extends StatusBarHelper {

    public void setup(Activity activity) {
        setTranslucentStatus(activity);
    }

    public void attach(Activity activity) {
        setTranslucentStatus(activity);
    }

    public void applyTo(Activity activity) {
        setTranslucentStatus(activity);
    }

    public void setupWindow(Activity activity) {
        setTranslucentStatus(activity);
    }

    public void fitTitlePadding(View contentView, int headerId) {
        applyStatusBarPadding(contentView, headerId);
    }

    public void fitView(View contentView, int headerId) {
        applyStatusBarPadding(contentView, headerId);
    }

    public void adjustPadding(View contentView, int headerId) {
        applyStatusBarPadding(contentView, headerId);
    }

    /** A header of fixed height grows by the status bar height, so its content keeps its room. */
    public void fitTitleHeight(View contentView, int headerId) {
        if (!isSupported()) return;
        View header = contentView.findViewById(headerId);
        if (header == null) return;
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += getStatusBarHeight(contentView.getContext().getApplicationContext());
            header.setLayoutParams(lp);
        }
    }

    public void padView(View contentView, int headerId) {
        fitTitleHeight(contentView, headerId);
    }

    public void adjustMargin(View contentView, int headerId) {
        fitTitleHeight(contentView, headerId);
    }
}
