/*
 * Wires the three view fields of HtmlActivity to views in the source tree and sends clicks on the
 * close image to onViewClicked; unbind undoes both steps. closeView is kept as a field because its
 * listener has to be removed later.
 */
package app.info.html;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import other.view.web.AppWebView;

import vip.apptech.hangjia.R;

public class HtmlActivity_ViewBinding implements Unbinder {
    public HtmlActivity target;

    public View closeView;

    @UiThread
    public HtmlActivity_ViewBinding(final HtmlActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", AppWebView.class);

        closeView = Utils.findRequiredView(source, R.id.closeImageView, "field 'closeImageView' and method 'onViewClicked'");
        target.closeImageView = Utils.castView(closeView, R.id.closeImageView, "field 'closeImageView'", ImageView.class);
        // The ButterKnife debouncing listener ignores further clicks until the next frame, so a
        // fast double tap calls onViewClicked only once.
        closeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HtmlActivity target = this.target;
        // Unbinding twice throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.closeImageView = null;
        target.titleTextView = null;

        // Detaching the listener stops a later click from calling into the unbound activity.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
