/*
 * Shows and hides the soft keyboard for a given view through InputMethodManager. Showing is posted
 * on the view after a delay; showKeyboard and show use 500 ms.
 */
package app.util2;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {

    /**
     * 隐藏系统键盘。
     *
     * @param view reference View
     */
    public void hideKeyboard(final View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null)
            return;
        // Hides by the view's window token, which is null while the view is not attached to a
        // window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 显示系统键盘。
     * 很多时候，软件已启动了一段时间后需要显示软键盘时，软键盘直接 show 不出来，但过一段时间又可以了。
     * 所以可以利用handler delay一段时间展示键盘。
     *
     * @param view         reference View
     */
    public void showKeyboardDelayed(final View view, long delayInMills) {
        // The runnable runs on the view's UI thread once the delay has passed.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Focus comes first because showSoftInput targets the focused view.
                view.requestFocus();
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm == null)
                    return;
                imm.showSoftInput(view, 0);
            }
        }, delayInMills);
    }

    /**
     * 显示系统键盘。会延时 500ms 显示键盘。
     *
     * @param view reference View
     */
    public void showKeyboard(final View view) {
        showKeyboardDelayed(view, 500L);
    }

    /** Same as showKeyboard. */
    public void show(View view) {
        showKeyboard(view);
    }
}
