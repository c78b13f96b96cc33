/*
 * A TextView subclass that adds nothing and only passes context and XML attributes to its parent.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class PlainTextView extends TextView {
	public PlainTextView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}
}
