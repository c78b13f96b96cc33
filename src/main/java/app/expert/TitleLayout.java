/*
 * Sets up a title header whose child views can move from their laid-out positions to fixed offsets
 * through the parent motion layout's listeners. Child fields are bound once inflation finishes.
 * Each layoutItems() call rebuilds one margin animator per child. Each animator starts at the
 * child's current top and left, which are turned into explicit margins, and ends at a
 * density-scaled target.
 */
package app.expert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.motion.MotionLayout;
import app.ui.motion.drag.MarginAnimator;

import info.cc.view.CircularImageView;

import vip.apptech.hangjia.R;

public class TitleLayout extends MotionLayout {
    @BindView(R.id.headImageView)
    CircularImageView headImageView;
    @BindView(R.id.openQrLayout)
    LinearLayout openQrLayout;
    @BindView(R.id.expertTextView)
    TextView expertTextView;
    @BindView(R.id.areaTextView)
    TextView areaTextView;
    @BindView(R.id.numbersLayout)
    LinearLayout numbersLayout;

    /**
     * One animator per bound child, all replaced on every layoutItems() call.
     */
    protected MarginAnimator headImageHolder;
    protected MarginAnimator openQrHolder;
    protected MarginAnimator expertTextHolder;
    protected MarginAnimator areaTextHolder;
    protected MarginAnimator numbersHolder;

    public TitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Replaces the horizontal centering rule with fixed margins at the view's current position
    private void pinViewPosition(View view, MarginAnimator marginAnimator) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // getTop() and getLeft() report laid-out coordinates, so calling this before a layout pass
        // would pin the view at 0,0.
        layoutParams.topMargin = view.getTop();
        marginAnimator.startTop = view.getTop();
        layoutParams.leftMargin = view.getLeft();
        marginAnimator.startLeft = view.getLeft();
        // The centering rule is removed because it would otherwise override the left margin just
        // set.
        layoutParams.removeRule(CENTER_HORIZONTAL);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void layoutItems() {
        // Clearing first means repeated calls replace the animators instead of adding duplicates.
        listeners.clear();
        float density = getResources().getDisplayMetrics().density;

        headImageHolder = new MarginAnimator(headImageView);
        pinViewPosition(headImageView, headImageHolder);
        // End positions are dp values scaled to pixels. At density 3.0, the head image ends at
        // left 39 and top 120.
        headImageHolder.endLeft = (int) (13 * density);
        headImageHolder.endTop = (int) (40 * density);
        listeners.add(headImageHolder);

        openQrHolder = new MarginAnimator(openQrLayout);
        pinViewPosition(openQrLayout, openQrHolder);
        openQrHolder.endLeft = (int) (94 * density);
        openQrHolder.endTop = (int) (40 * density);
        listeners.add(openQrHolder);

        expertTextHolder = new MarginAnimator(expertTextView);
        pinViewPosition(expertTextView, expertTextHolder);
        expertTextHolder.endLeft = (int) (94 * density);
        expertTextHolder.endTop = (int) (70 * density);
        listeners.add(expertTextHolder);

        areaTextHolder = new MarginAnimator(areaTextView);
        pinViewPosition(areaTextView, areaTextHolder);
        areaTextHolder.endLeft = (int) (94 * density);
        areaTextHolder.endTop = (int) (87 * density);
        listeners.add(areaTextHolder);

        numbersHolder = new MarginAnimator(numbersLayout);
        pinViewPosition(numbersLayout, numbersHolder);
        // Unlike the others, this left value is not scaled, so the numbers row ends flush with the
        // left edge at every density.
        numbersHolder.endLeft = 0;
        numbersHolder.endTop = (int) (100 * density);
        listeners.add(numbersHolder);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The layout passes itself as both target and source because its children exist only after
        // inflation. Until this runs, the bound fields are null.
        ButterKnife.bind(this, this);
    }
}
