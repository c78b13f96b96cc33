/*
 * A lazily created shared object that rewrites a context's display metrics so that the shorter
 * screen side measures 320 density-independent pixels, and records that it has done so.
 */
package app.display;

import android.content.Context;
import android.util.DisplayMetrics;

public class ScreenDensity {

	public static ScreenDensity instance;

	public static ScreenDensity getInstance() {
		if (instance == null) {
			instance = new ScreenDensity();
		}
		return instance;
	}

	public boolean scaled = false;

	public void adjustDensity( Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		if (!scaled) {// save default density
			float scaledDensity = metrics.density;
			int scaledDensityDpi = metrics.densityDpi;
		}
		// scale so that the shorter screen side spans 320 dp
		metrics.density = Math.min(metrics.heightPixels, metrics.widthPixels) / 320f;
		// This keeps densityDpi at 160 per density unit. For example, a 1080x1920 screen gives
		// density 1080/320 = 3.375 and densityDpi 540.
		metrics.densityDpi = Math.round(metrics.density * 160);
		scaled = true;
	}
}
