/*
 * An EditText that always keeps its cursor at the end of the text and drops taps that repeat
 * within 500 ms.
 */
package app.login;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * 自定义的EditText ：
 * 限制修改输入框中光标的位置，光标只能保持在输入框的最后，不能在输入数字内容中进去更改
 */
public class VerifyCodeEditText extends EditText {
    public VerifyCodeEditText(Context context) {
        super(context);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) { super(context, attrs); }

    public VerifyCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     *重写方法：
     * 在用户更改输入框字符的时候，重新调整光标的位置，让其到字符串的尾部
     * @param selStart 选定区域开始的索引
     * @param selEnd 选定区域结束的索引
     */
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        // Any selection change, including one made by a tap or by new text, is moved back to the
        // end of the text.
        super.onSelectionChanged(selStart, selEnd);
        Editable text = getText();
        //文本长度
        int length = text.length();
        //将光标移到最后 在长度位置
        setSelection(length);
    }
    /**
     * Holds the time of the last ACTION_DOWN. Starting at 0 means the first tap always passes. It
     * is updated even for dropped taps, so taps at 1000, 1300 and 1600 ms drop the second and the
     * third.
     */
    public long lastTouchTime = 0;

    /**
     * 重写方法：onTouchEvent（） 重写点击事件
     * 在500毫秒内的多次点击触摸事件 会被丢弃
     * @param event 动作事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //当前事件是按下事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前点击时间
            long currentTouchTime = System.currentTimeMillis();
            //获取当前点击时间和上一次点击时间的差值
            long diff = currentTouchTime - lastTouchTime;
            //赋值给当前变量
            lastTouchTime = currentTouchTime;
            //如果差值小于500毫秒 不执行默认事件 丢弃当前事件
            if (diff < 500) {
                // Consuming the event skips the EditText's default down handling. Only ACTION_DOWN
                // is checked, so the move and up events of the same gesture still reach super.
                return true;
            }
            //否则执行默认事件
        }
        return super.onTouchEvent(event);
    }
}
