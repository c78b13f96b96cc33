/*
 * Header layout that collects start and end margins for its avatar, name row, numbers row, service
 * title and bottom line, so MotionLayout can move them as it runs the registered listeners.
 * collectLayoutInfos must run after layout, because it reads each view's current position and
 * height. Each view is pinned with absolute margins at that position, and then a fixed end
 * position in dp is set for it.
 */
package app.expert.service.details;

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
	
	@BindView(R.id.headImageView) public CircularImageView headImageView;
	@BindView(R.id.nameLayout)    public LinearLayout      nameLayout;
	@BindView(R.id.numbersLayout) public LinearLayout      numbersLayout;
	@BindView(R.id.serviceTitleView)  public TextView       serviceTitleView;
	@BindView(R.id.titleBottomLine)    public View           titleBottomLine;
	
	
	public TitleLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}
	
	
	
	
	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		// Fields are bound only after inflation, because the child views do not exist before then.
		ButterKnife.bind(this, this);
	}
	
	
	/**
	 * Pins the view at its current position by turning it into absolute margins
	 * and records that position as the animation start.
	 */
	public final void saveViewPosition(View view, MarginAnimator marginAnimator){
		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
		// Top and left both come from the view's laid-out position, so the margins reproduce where
		// it sits now.
		lp.topMargin = view.getTop();
		marginAnimator.startTop = view.getTop();
		lp.leftMargin = view
				.getLeft();
		marginAnimator.startLeft = lp.leftMargin;
		// Without these rules, centring or right alignment would override the left margin once the
		// animator changes it.
		lp.removeRule(RelativeLayout.CENTER_HORIZONTAL);
		lp.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		view.setLayoutParams(lp);
	}
	
	
	public MarginAnimator headImageInfo;
	public MarginAnimator nameLayoutInfo;
	public MarginAnimator numbersLayoutInfo;
	public MarginAnimator serviceTitleInfo;
	public MarginAnimator titleBottomLineInfo;
	
	
	@Override
	public void collectLayoutInfos() {
		// Clearing first keeps repeated calls from registering a second animator for the same
		// view.
		listeners.clear();
		
		// End positions are in dp; at a density of 2, 280 dp becomes a left margin of 560 px.
		final float density = getResources().getDisplayMetrics().density;
		/**
		 * 头像
		 */
		headImageInfo = new MarginAnimator(headImageView);
		saveViewPosition(headImageView, headImageInfo);
		headImageInfo.endLeft = (int) (280 * density);
		headImageInfo.endTop = (int) (5 * density);
		listeners.add(headImageInfo);
		
		
		/**
		 * 姓名,专家等layout
		 */
		nameLayoutInfo = new MarginAnimator(nameLayout);
		saveViewPosition(nameLayout, nameLayoutInfo);
		
		nameLayoutInfo.endLeft = (int) (35 * density);
		// The name row ends at the same top as the avatar, so the two line up in the collapsed
		// header.
		nameLayoutInfo.endTop = headImageInfo.endTop;
		listeners.add(nameLayoutInfo);
		
		
		numbersLayoutInfo = new MarginAnimator(numbersLayout);
		saveViewPosition(numbersLayout, numbersLayoutInfo);
		
		numbersLayoutInfo.endLeft = numbersLayoutInfo.startLeft;
		// A negative top equal to the row's height puts its end position fully above the layout's
		// top edge.
		numbersLayoutInfo.endTop = - numbersLayout.getHeight();
		listeners.add(numbersLayoutInfo);
		
		
		serviceTitleInfo = new MarginAnimator(serviceTitleView);
		saveViewPosition(serviceTitleView, serviceTitleInfo);
		
		serviceTitleInfo.endLeft = serviceTitleInfo.startLeft;
		serviceTitleInfo.endTop = - serviceTitleView.getHeight();
		
		// The right margin starts equal to the left margin and ends at 0.
		serviceTitleInfo.endRight = 0;
		serviceTitleInfo.startRight = serviceTitleInfo.startLeft;
		listeners.add(serviceTitleInfo);
		
		titleBottomLineInfo = new MarginAnimator(titleBottomLine);
		saveViewPosition(titleBottomLine, titleBottomLineInfo);
		
		// Both side margins end at 0, with the line ending 40 dp from the top.
		titleBottomLineInfo.startRight = titleBottomLineInfo.startLeft;
		titleBottomLineInfo.endRight = 0 ;
		titleBottomLineInfo.endLeft = 0;
		titleBottomLineInfo.endTop = (int) (40 * density);
		listeners.add(titleBottomLineInfo);
		
		
	}
}
