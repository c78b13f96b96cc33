package other.view.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util2.Logger;
import app.display.ScalableWebView;

/**
 * WebView with a transparent background and JavaScript enabled. It can run a callback once a page
 * has both become visible and finished loading. A listener with a reset counter decides when that
 * callback runs. loadHtml shows an HTML string directly, and setDisableTouch stops the view from
 * handling touches itself.
 */
public class AppWebView extends ScalableWebView {

    public String logTag = AppWebView.class.getSimpleName();
    /**
     * Counts both onPageCommitVisible and onPageFinished, but only while a listener is set, and
     * resets when a page starts loading.
     */
    public int pageFinishCount;
    public Runnable onPageFinishedListener;
    public boolean disableTouch = false; // 禁用触摸事件

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setBackgroundColor(Color.TRANSPARENT);

        setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The counter resets even when no listener is set, so a listener added mid-load
                // only counts callbacks that arrive after it was set.
                pageFinishCount = 0;
            }

            private void runPendingFinishedListener() {
                // Needs two callbacks: commit makes 1, no run; finish makes 2, runs. Each new
                // load starts the count again from 0.
                if (pageFinishCount >= 2 && onPageFinishedListener != null) {
                    onPageFinishedListener.run();
                }
            }

            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);

                // The two callbacks may arrive in either order because each adds one. If a third
                // callback comes within the same load, for example a later onPageFinished, the
                // count reaches 3, still passes the check and runs the listener again.
                if (onPageFinishedListener != null) {
                    pageFinishCount++;
                    runPendingFinishedListener();
                }

                Logger.log(logTag, "onPageCommitVisible");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                if (onPageFinishedListener != null) {
                    pageFinishCount++;
                    runPendingFinishedListener();
                }

                Logger.log(logTag, "onPageFinished");
            }
        });

        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
    }

    public void loadHtml(String htmlData) {
        // With a null base URL, relative links and resources in htmlData have nothing to resolve
        // against, and the null history URL leaves no real address in the back history.
        loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning false means the WebView does not consume the event, so it is passed back to
        // the parent instead of scrolling or clicking the page.
        if (disableTouch) {
            return false;
        }

        return super.onTouchEvent(event);
    }

    /**
     * 设置禁用 WebView 触摸事件
     *
     * @param disableTouch 是否禁用触摸事件
     */
    public void setDisableTouch(boolean disableTouch) {
        this.disableTouch = disableTouch;
    }

    public void setOnPageFinishedListener(Runnable onPageFinishedListener) {
        this.onPageFinishedListener = onPageFinishedListener;
    }
}
