/*
 * A WebView that hands size changes to one optional listener before the base class handles them,
 * and that rescales the screen density each time its over-scroll mode is set.
 */
package app.display;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import app.OnSizeChangedListener;

public class ScalableWebView extends WebView {

	public ScalableWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScalableWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onSizeChanged(int w, int h, int ow, int oh) {
		// The listener gets the new and old sizes first; with no listener set, only the base
		// handling runs.
		if (listener != null) {
			listener.onSizeChanged(w, h, ow, oh);
		}
		super.onSizeChanged(w, h, ow, oh);
	}

	public OnSizeChangedListener listener;

	public void setOnSizeChangedListener( OnSizeChangedListener listener) {
		this.listener = listener;
	}

	@Override
	public void setOverScrollMode(int mode) {
		super.setOverScrollMode(mode);
		ScreenDensity.getInstance().adjustDensity(getContext());
	}
}
