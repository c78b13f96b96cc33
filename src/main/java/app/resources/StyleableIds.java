package app.resources;

import vip.apptech.hangjia.R;

/**
 * Styleable ids read by info.cc.view.CustomRoundAngleImageView. Attr ids cannot be pinned with
 * aapt, so these point at the generated R (declared in res/values/attrs.xml).
 */
public final class StyleableIds {
    public static final int[] Custom_Round_Image_View = R.styleable.Custom_Round_Image_View;
    public static final int Custom_Round_Image_View_radius = R.styleable.Custom_Round_Image_View_radius;
    public static final int Custom_Round_Image_View_left_top_radius = R.styleable.Custom_Round_Image_View_left_top_radius;
    public static final int Custom_Round_Image_View_right_top_radius = R.styleable.Custom_Round_Image_View_right_top_radius;
    public static final int Custom_Round_Image_View_right_bottom_radius = R.styleable.Custom_Round_Image_View_right_bottom_radius;
    public static final int Custom_Round_Image_View_left_bottom_radius = R.styleable.Custom_Round_Image_View_left_bottom_radius;

    private StyleableIds() {
    }
}
