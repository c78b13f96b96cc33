/*
 * Text view whose text grows when it is selected: 12 dp normally and 15 dp after
 * setSelected(true). The constructor applies the normal size, so each view starts at 12 dp.
 */
package app.fina.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;

import app.ui.PlainTextView;

public class SelectTextView extends PlainTextView {

    public int normalTextSize = 12;
    public int selectedTextSize = 15;

    public SelectTextView(Context context, @Nullable AttributeSet set) {
        super(context, set);
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, normalTextSize);
    }

    /**
     * 根据是否选中决定字体大小
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Every selection change resets the size, so deselecting returns the text to 12 dp.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, selected ? selectedTextSize : normalTextSize);
    }

}
