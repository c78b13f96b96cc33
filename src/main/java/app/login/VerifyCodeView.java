/*
 * A four-box code entry view. Typing goes into one hidden-cursor EditText. After every change, the
 * text is copied into code, the hint is hidden when the text is non-empty, the listener is told
 * whether the code is complete, and each box shows one character. Callers read the result through
 * getEditContent.
 */
package app.login;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import vip.apptech.hangjia.R;

public class VerifyCodeView extends RelativeLayout {
    /**
     * 定义验证码长度
     */
    public static int codeLength = 4;
    /**
     * 显示验证码内容的控件
     */
    public TextView[] codeViews;
    /**
     * The actual input. The four boxes only mirror its text.
     */
    public EditText editText;
    /**
     * 输入结束监听回调
     */
    public InputCompleteListener inputCompleteListener;
    /**
     * 变量：定义输入框的内容
     */
    public String code;
    /**
     * 提示语
     */
    public TextView tintTextView;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //加载验证码布局
        View.inflate(context, R.layout.verify_view, this);

        //定义提示文字的控件
        tintTextView = (TextView) findViewById(R.id.tintTextView);

        //定义四个验证码
        this.codeViews = new TextView[codeLength];
        // Box order matches character order: box i shows the character at index i.
        codeViews[0] = (TextView) findViewById(R.id.tv_0);
        codeViews[1] = (TextView) findViewById(R.id.tv_1);
        codeViews[2] = (TextView) findViewById(R.id.tv_2);
        codeViews[3] = (TextView) findViewById(R.id.tv_3);

        //定义一个输入框
        editText = findViewById(R.id.edit_text_view);
        //光标不可见
        editText.setCursorVisible(false);
        //初始化输入框
        initEditText();
    }

    /**
     * init EditText
     */
    public final void initEditText() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            //输入前的文本变化
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //s ： 改变之前的字符串文本
                //start : 改变开始的索引
                //count : 改变字符个数
                //after : 改变后产生的文本数量
            }

            @Override
            //输入内容的文本变化
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //s ： 改变之后的字符结果
                //start : 改变的开始索引
                //before : 被替换的字符个数
                //count : 增加内容的个数
            }

            @Override
            //改变输入内容的文本
            public void afterTextChanged(Editable s) {
                //s ： 可编辑的文本内容
                code = editText.getText().toString();
                // The hint shows only while the field is empty, for example again after the last
                // character is deleted.
                if (code.length() > 0) {
                    tintTextView.setVisibility(GONE);
                } else {
                    tintTextView.setVisibility(VISIBLE);
                }
                if (inputCompleteListener != null) {
                    // Text of codeLength characters or more counts as complete, and every such
                    // change calls onInputComplete again, for example each further character typed
                    // past the fourth.
                    if (code.length() >= codeLength) {
                        inputCompleteListener.onInputComplete();
                    } else {
                        inputCompleteListener.onInputIncomplete();
                    }
                }
                // For code "12", the boxes show "1", "2", "" and "". Characters beyond codeLength
                // are not shown.
                for (int i = 0; i < codeLength; i++) {
                    if (i < code.length()) {
                        codeViews[i].setText(String.valueOf(code.charAt(i)));
                    } else {
                        codeViews[i].setText("");
                    }
                }
            }
        });
        // Focus goes to the hidden field at construction, so typing lands there without a tap.
        editText.requestFocus();
    }

    /**
     * 定义获取编辑框的内容方法
     *
     * @return String
     */
    public String getEditContent() {
        return code;
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Holds a single listener. A new one replaces the old one, and null stops the callbacks.
     */
    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * 定义监听回调接口方法
     */
    public interface InputCompleteListener {
        /**
         * 定义输入完成方法
         */
        void onInputComplete();

        /**
         * 定义输入未完成方法
         */
        void onInputIncomplete();
    }
}
