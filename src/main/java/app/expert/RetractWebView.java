/*
 * Wraps a web view in a layout that can be collapsed to a fixed height and expanded again by
 * tapping a control row. The first time a page finishes loading, the web view is measured with no
 * size limits. If its content is taller than about 119 dp, the control row is shown and the layout
 * is clamped to that height. After that, the optional init callback runs.
 */
package app.expert;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util2.ImageLoader;
import app.util2.Logger;

import other.view.web.AppWebView;

import vip.apptech.hangjia.R;

public class RetractWebView extends LinearLayout {
    private String tag = RetractWebView.class.getSimpleName();

    @BindView(R.id.bottomArrowImageView)
    ImageView bottomArrowImageView;
    @BindView(R.id.webView)
    AppWebView webView;
    @BindView(R.id.retractPromptTextView)
    TextView retractPromptTextView;
    @BindView(R.id.operationLayout)
    LinearLayout operationLayout;
    @BindView(R.id.webViewLayout)
    RelativeLayout webViewLayout;

    /**
     * Runs once, right after the first page's measurement. It is called whether or not the content
     * turned out to be collapsible.
     */
    private Runnable webViewInitListener;
    /**
     * When true, the next toggle clamps webViewLayout to retractHeight. When false, the next
     * toggle restores WRAP_CONTENT.
     */
    private boolean retracted = true;
    private boolean retractable = false;
    private int retractHeight;
    private boolean pageMeasured = false;

    public RetractWebView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View contentView = inflate(getContext(), R.layout.expert_retract_webview, this);
        ButterKnife.bind(this, contentView);

        ImageLoader.loadImageInto(R.drawable.expert_bottom_arrow, bottomArrowImageView);
        operationLayout.setVisibility(GONE);
        // Converts 119 dp to pixels, with the cast truncating the result. For example, a density
        // of 2.0 gives 238 and a density of 1.5 gives 178.
        retractHeight = (int) (119 * getContext().getResources().getDisplayMetrics().density);
        webView.setOnPageFinishedListener(new Runnable() {
            @Override
            public void run() {
                // Clearing the listener means only the first page finish triggers the
                // measure-and-collapse step, so later loads never re-measure.
                webView.setOnPageFinishedListener(null);
                // Posting defers the measurement until after the work already queued on the UI
                // thread, instead of running it inside the page-finished callback.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Measure without bounds to get the full content height of the page
                        int w = MeasureSpec.makeMeasureSpec((1 << 30) - 1, MeasureSpec.UNSPECIFIED);
                        int h = MeasureSpec.makeMeasureSpec((1 << 30) - 1, MeasureSpec.UNSPECIFIED);

                        webView.measure(w, h);
                        int webViewHeight = webView.getMeasuredHeight();
                        Logger.log(tag, "webViewHeight = " + webViewHeight);

                        // With retractHeight 238 and content 500 px tall, the guard passes, the
                        // control row appears, and the toggle (retracted still true) clamps the
                        // layout to 238 px. Content of 200 px leaves everything unchanged.
                        if (!retractable && webViewHeight > retractHeight) {
                            retractable = true;
                            operationLayout.setVisibility(VISIBLE);

                            toggleRetract();
                        }

                        // The flag is set before the callback runs, so the callback already sees
                        // isPageMeasured() return true.
                        pageMeasured = true;
                        if (webViewInitListener != null) {
                            webViewInitListener.run();
                        }
                    }
                });
            }
        });
    }

    public boolean isPageMeasured() {
        return pageMeasured;
    }

    /**
     * Flips between a fixed retractHeight and WRAP_CONTENT on webViewLayout, then updates the
     * prompt text and the arrow to match the new state.
     */
    private void toggleRetract() {
        if (retracted) {
            retracted = false;
            ViewGroup.LayoutParams layoutParams = webViewLayout.getLayoutParams();
            layoutParams.height = retractHeight;
            webViewLayout.setLayoutParams(layoutParams);
        } else {
            retracted = true;
            ViewGroup.LayoutParams layoutParams = webViewLayout.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            webViewLayout.setLayoutParams(layoutParams);
        }
        retractPromptTextView.setText(retracted ? R.string.expert_retract_all : R.string.expert_spread_all);
        // The arrow is visible only while the layout is clamped to retractHeight.
        bottomArrowImageView.setVisibility(retracted ? GONE : VISIBLE);
    }

    public AppWebView getWebView() {
        return webView;
    }

    @OnClick(R.id.operationLayout)
    public void onViewClicked() {
        // Clicks do nothing until the first measurement has found content taller than
        // retractHeight.
        if (retractable) {
            toggleRetract();
        }
    }

    /**
     * Only a listener set before the first measurement is ever called. Callers arriving later can
     * check isPageMeasured() instead.
     */
    public void setWebViewInitListener(Runnable webViewInitListener) {
        this.webViewInitListener = webViewInitListener;
    }
}
