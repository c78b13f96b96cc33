/*
 * Controls the status bar on API 23 and later. It can make the bar transparent with the content
 * laid out beneath it, pad a header view down by the bar's height, and pick dark or light icons
 * from the header's background color. applyTranslucentStatus runs these in order: translucency on
 * the window first, then padding and icon choice on the header found under android.R.id.content.
 * Most entry points return without effect below API 23 or when the header id is not found, and the
 * last four methods only forward to others.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;

public class StatusBarHelper {

    /**
     * 从颜色算出灰度值，超过 225 的， set Light Status
     *
     * @param color ARGB的 int 值。不能是 0-F 这样的颜色缩写。系统需要这样的参数来解析颜色。
     * @return int范围 0-255 。数值越大（越大越趋近白色）
     * 0 给header加了背景的页面有用。
     */
    private int getColorBrightness(@ColorInt int color) {
        // Weighted sum whose weights 38, 75 and 15 add up to 128, so shifting right by 7 divides
        // by 128; pure white gives (255*128)>>7 = 255.
        int brightness = (Color.red(color) * 38 + Color.green(color) * 75 + Color.blue(color) * 15) >> 7;
        return brightness;
    }

    /**
     * 获取 Status Bar Height
     * 状态栏高度与 ActionBar 高度无关
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's own status_bar_height dimension by name; an id of 0 means it was
        // not found, and the result stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            float statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            float density = context.getResources().getDisplayMetrics().density;
            DisplayMetrics startupMetrics = BaseApplication.getInstance().getStartupDisplayMetrics();
            // Converts pixels to dp with the current density, then back to pixels with the startup
            // density, so a later density change does not alter the result. For example, 72 px at
            // density 3.0 is 24 dp, which gives 48 px if the startup density was 2.0.
            // BaseApplication.onCreate must already have run.
            result = (int) (statusBarHeight / density * startupMetrics.density);
        }
        return result;
    }

    /**
     * 半透明 Status Bar。在 RecyclerView 等滑动的地方很好用。
     * 请务必在 layout 的外层设置 android:fitsSystemWindows="true"
     */
    public void setTranslucentStatus(Activity activity) {
        if (!isSupported()) return;
        setTranslucentFlag(activity);
        // LAYOUT_FULLSCREEN lets content draw under the status bar and LAYOUT_STABLE keeps insets
        // steady. Setting these replaces every other flag, including the light-status flag, so
        // setLightStatusBar has to come after this call.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // A status bar color only takes effect once the window draws the system bar backgrounds,
        // which setTranslucentFlag enabled just above.
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 应用半透明 Status，并设置 padding，撑开布局
     *
     * @param headerId id of the header view that receives the status bar padding
     */
    public void applyTranslucentStatus(Activity activity, int headerId) {
        setTranslucentStatus(activity);
        setContentPadding(activity, headerId);
    }

    /**
     * 设置 Status Bar 是白色的 or 是黑色的。系统默认跟随主题色。
     * Dark mode is only supported on Android 6.0 (API level 23) and above.
     */
    public void setLightStatusBar(Activity activity, boolean isLightStatusBar) {
        // Same API 23 threshold as isSupported.
        if (Build.VERSION.SDK_INT < 23) return;
        View decor = activity.getWindow().getDecorView();
        int uiOptions = decor.getSystemUiVisibility();
        if (isLightStatusBar) {
            // Read-modify-write keeps the other visibility flags, for example those set by
            // setTranslucentStatus.
            uiOptions |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            uiOptions &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        decor.setSystemUiVisibility(uiOptions);
    }

    /**
     * auto determine the light status bar or not, by background color.
     */
    public void updateLightStatusBar(View contentView, @IdRes int headerId) {
        if (!isSupported()) return;
        ViewGroup viewGroup = (ViewGroup) contentView.findViewById(headerId);
        if (viewGroup == null) return;
        Drawable background = viewGroup.getBackground();
        // Only solid color backgrounds are judged, and other backgrounds leave the icons
        // unchanged. A brightness above 225 out of 255 counts as light, so white (255) asks for
        // dark icons.
        if (background != null && background instanceof ColorDrawable) {
            boolean isLightStatusBar = getColorBrightness(((ColorDrawable) background).getColor()) > 225;
            // Requires contentView's context to be the Activity itself.
            setLightStatusBar((Activity) contentView.getContext(), isLightStatusBar);
        }
    }

    public boolean isSupported() {
        // API 23 (M) is the minimum that every feature here is gated on.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public void setTranslucentFlag(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    public void setContentPadding(Activity activity, int headerId) {
        View contentView = activity.findViewById(android.R.id.content);
        // android.R.id.content is the root used to look up the header.
        applyStatusBarStyle(contentView, headerId);
    }

    public void applyStatusBarPadding(View contentView, @IdRes int headerId) {
        if (!isSupported()) return;
        ViewGroup viewGroup = (ViewGroup) contentView.findViewById(headerId);
        if (viewGroup == null) return;
        int statusBarHeight = getStatusBarHeight(contentView.getContext().getApplicationContext());
        // The top padding is replaced, not added to, so repeated calls do not accumulate; the
        // other sides are kept.
        viewGroup.setPadding(viewGroup.getPaddingLeft(), statusBarHeight, viewGroup.getPaddingRight(), viewGroup.getPaddingBottom());
    }

    public void applyStatusBarStyle(View contentView, @IdRes int headerId) {
        // Padding is applied before the icon choice; both look up the same header view.
        applyStatusBarPadding(contentView, headerId);
        updateLightStatusBar(contentView, headerId);
    }

    /** Same as setTranslucentStatus. */
    public void init(Activity activity) {
        setTranslucentStatus(activity);
    }

    /** Same as setContentPadding. */
    public void fitView(Activity activity, int headerId) {
        setContentPadding(activity, headerId);
    }

    /** Same as applyStatusBarPadding. */
    public void setupTitleBar(View contentView, @IdRes int headerId) {
        applyStatusBarPadding(contentView, headerId);
    }

    /** Same as applyTranslucentStatus. */
    public void fitTitleLayout(Activity activity, int headerId) {
        applyTranslucentStatus(activity, headerId);
    }
}
