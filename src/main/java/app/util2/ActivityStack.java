/*
 * Keeps a list of live activities in creation order and tracks whether the app has gone to the
 * background, both fed by the lifecycle callbacks that registerLifecycle installs on the
 * Application. Each created activity is added once and removed when it is destroyed, and the last
 * entry is reported as the top activity. A resume records that activity and clears the background
 * flag. Only a stop of that same activity sets the flag, so a stop that arrives after another
 * activity has resumed leaves it alone. None of this state changes until registerLifecycle has
 * run.
 */
package app.util2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加 stop 回调， 监听程序是否在后台（已经完全退到后台）
 */
public class ActivityStack {

    /**
     * Eagerly created shared instance; the callbacks below reach the list through getInstance(),
     * so they update this object even though they are anonymous.
     */
    public static ActivityStack instance = new ActivityStack();
    /**
     * Ordered by onActivityCreated, not by focus or resume order.
     */
    private List<Activity> activities = new ArrayList<>();

    /**
     * Cleared by any resume callback, and set by the stop callback of the activity that resumed last.
     */
    private boolean background;

    /**
     * The activity that resumed last, until it stops.
     */
    private Activity resumedActivity;

    public static ActivityStack getInstance() {
        return instance;
    }

    /**
     * Compares exact runtime classes, so a subclass of claz does not match; when several instances
     * exist, the first match is the oldest one created.
     */
    public Activity findActivity(Class claz) {
        for (Activity activity : activities) {
            if (activity.getClass().equals(claz)) {
                return activity;
            }
        }
        return null;
    }

    public void registerLifecycle(Application mApplication) {
        mApplication.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                ActivityStack.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Remembered so that onActivityStopped can tell the last-resumed activity's stop
                // from the stop of one that was already left.
                resumedActivity = activity;
                background = false;
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Identity check: going from A to B resumes B before A stops, so A's stop leaves
                // the flag false.
                if (activity == resumedActivity) {
                    resumedActivity = null;
                    background = true;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.getInstance().removeActivity(activity);
            }
        });
    }

    /**
     * 顶部Activity，当前栈上的最后一个（也就是拥有焦点的那一个）
     */
    public Activity getTopActivity() {
        // This is the most recently created activity still alive, which need not be the one last
        // resumed.
        if (activities.size() > 0) {
            return activities.get(activities.size() - 1);
        } else {
            return null;
        }
    }

    public List<Activity> getActivities() {
        // Returns a copy, so callers can iterate while lifecycle callbacks add or remove entries.
        return new ArrayList<>(activities);
    }

    private void addActivity(Activity activity) {
        // Keeps one entry per activity even if the created callback fires twice for it.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    private void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public boolean isBackground() {
        return background;
    }

}
