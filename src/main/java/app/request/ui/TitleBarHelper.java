/*
 * Looks up the title bar's views by id under a root view, sets the title text and wires the back
 * button. The Activity overloads use the window's decor view as the root. setup, initTitle and
 * init just forward to setTitle.
 */
package app.request.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import vip.apptech.hangjia.R;

/**
 * Fills the shared title bar (include_top_bar): the title text goes into titleTitle and the back
 * button titleBack finishes the screen.
 */
public class TitleBarHelper {

    public void setTitle(Activity activity, @StringRes int titleRes) {
        setTitle(activity, activity.getString(titleRes));
    }

    public void setTitle(final Activity activity, String title) {
        setTitle(activity.getWindow().getDecorView(), title);
    }

    /**
     * For a title bar inside any view (a list header): back finishes the activity the view
     * belongs to.
     */
    public void setTitle(View root, String title) {
        // Each view is optional, so a layout without the bar, or with only one of its views, is
        // handled without error.
        TextView titleView = root.findViewById(R.id.titleTitle);
        if (titleView != null) {
            titleView.setText(title);
        }
        View back = root.findViewById(R.id.titleBack);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Activity is resolved when the button is clicked, from the clicked view's
                    // own context.
                    Activity activity = findActivity(v.getContext());
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        }
    }

    public void setup(Activity activity, @StringRes int titleRes) {
        setTitle(activity, titleRes);
    }

    public void initTitle(Activity activity, String title) {
        setTitle(activity, title);
    }

    public void init(Activity activity, String title) {
        setTitle(activity, title);
    }

    /**
     * Unwraps ContextWrapper layers, such as a theme wrapper around an Activity, until it reaches
     * an Activity. It returns null for the application context or any non-wrapper context.
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
