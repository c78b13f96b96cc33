/*
 * Changes the account's phone number. The user enters the new number, gets an SMS code sent to it,
 * and submits the code. The code button hides the keyboard, starts the countdown, stores the typed
 * number in newPhone and asks AppPresenter to send the code. The next button submits that stored
 * number with the typed code through editPhone. On success it writes the number into the locally
 * stored account and closes the screen. The countdown Handler and the LoadingDialog are shared
 * with onDestroy, which stops the ticks and closes the dialog.
 */
package app.setting.security.v2;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.login.Account;

import app.module.common.request.AccountManager;
import app.request.ui.TitleBarHelper;

import app.util2.KeyboardHelper;
import app.util2.StatusBarHelper;
import app.util2.ValueCallback;

import app.dialog2.LoadingDialog;

import other.AppPresenter;
import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class UpdatePhoneActivity extends BaseActivity {

    @BindView(R.id.newPhoneEditText)
    EditText newPhoneEditText;

    @BindView(R.id.vfCodeEditText)
    EditText vfCodeEditText;

    @BindView(R.id.getVfButton)
    Button getVfButton;

    @BindView(R.id.nextButton)
    Button nextButton;

    private int countdownSeconds = 60;

    private Handler countdownHandler;

    private LoadingDialog progressDialog;

    /**
     * Set only when a code is requested. The next button submits this stored value, not the
     * field's current text, and the value is null if no code has been requested.
     */
    private String newPhone;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_phone);
        ButterKnife.bind(this);

        StatusBarHelper statusBarHelper=new StatusBarHelper();
        statusBarHelper.applyTranslucentStatus(this, R.id.titleLayoutParent);

        TitleBarHelper titleBarHelper=new TitleBarHelper();
        titleBarHelper.setTitle(this, R.string.update_phone_titile);

        progressDialog=new LoadingDialog(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels outstanding countdown ticks so they do not change the button after destruction.
        if(countdownHandler!=null) countdownHandler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
        KeyboardHelper keyboardHelper=new KeyboardHelper();
        // Hides any keyboard still open for the code field as the screen closes.
        keyboardHelper.hideKeyboard(vfCodeEditText);
    }


    @OnClick({R.id.getVfButton, R.id.nextButton})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.getVfButton: {

                KeyboardHelper keyboardHelper=new KeyboardHelper();
                // The keyboard is closed before the request, and it is opened again on the code
                // field only if the send succeeds.
                keyboardHelper.hideKeyboard(newPhoneEditText);

                // 计时器
                if(countdownHandler==null) countdownHandler=new Handler();
                // The Runnable keeps its own count starting at 60, so the first tick shows 59s. It
                // reposts itself every 1000 ms until count reaches 0, then restores the label and
                // enables the button again.
                countdownHandler.post(new Runnable() {

                    private int count=countdownSeconds;

                    @Override
                    public void run() {
                        count--;
                        if(count<=0) {
                            getVfButton.setText(R.string.security_get_vf_code);
                            getVfButton.setEnabled(true);
                        }
                        else {
                            getVfButton.setText(count+"s");
                            countdownHandler.postDelayed(this,1000);
                        }
                    }
                });

                // 禁用获取验证码按钮
                getVfButton.setEnabled(false);

                // 进度弹框
                progressDialog.show(getVfButton);

                // Saving the number here ties the later editPhone call to the number the code was
                // sent to.
                newPhone=newPhoneEditText.getText().toString();
                AppPresenter.getInstance().sendVerificationCode(this, newPhone, new ValueCallback<Boolean>() {
                    @Override
                    public void get(@Nullable Boolean isSent) {
                        // If the dialog has since been shown for the next button, this stale
                        // result is dropped without closing the dialog.
                        if(progressDialog.getTag()!=getVfButton) return;
                        progressDialog.dismiss();
                        if(isSent!=null && isSent) {
                            // 验证码已经发送成功，弹出键盘
                            new KeyboardHelper().showKeyboard(vfCodeEditText);
                        }
                    }
                });
            } break;
            case R.id.nextButton: {

                KeyboardHelper keyboardHelper=new KeyboardHelper();
                keyboardHelper.hideKeyboard(vfCodeEditText);

                progressDialog.show(nextButton);

                // Sends the number saved at the code request together with the current code text.
                // True in the callback means the server accepted the change.
                AppPresenter.getInstance().editPhone(this,
                        newPhone,
                        vfCodeEditText.getText().toString(),
                        new ValueCallback<Boolean>() {
                            @Override
                            public void get(@Nullable Boolean isUpdated) {
                                if(progressDialog.getTag()!=nextButton) return;
                                progressDialog.dismiss();

                                // Null or false leaves the screen open, so the user can retry.
                                if(isUpdated!=null && isUpdated) {

                                    // 更新本地记录的账号信息
                                    Account account=AccountManager.getInstance().getAccount();
                                    // The local copy is updated only if an account is loaded.
                                    // Passing null to updateAccount supplies no completion
                                    // callback.
                                    if(account!=null) {
                                        account.setPhone(newPhone);
                                        AccountManager.getInstance().updateAccount(account,null);
                                    }

                                    // 关闭当前页面
                                    finish();
                                }

                            }
                        });

            } break;
        }

    }
}
