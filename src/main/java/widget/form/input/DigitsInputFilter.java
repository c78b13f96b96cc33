package widget.form.input;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Price input: digits with at most one decimal point and at most two digits after it. An edit that
 * would break this is refused.
 */
public class DigitsInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
    }
}
