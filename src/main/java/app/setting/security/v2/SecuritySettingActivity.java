/*
 * Shows the signed-in account's phone number partly masked, then checks an SMS code sent to that
 * number before opening the screen that changes it. onCreate sets up the screen and one
 * LoadingDialog, which both click paths share. onViewClicked handles the two buttons. The code
 * button starts a countdown and asks AppPresenter to send a code, and the next button logs in with
 * the typed code. Each async result is handled only if the dialog is still tagged with the button
 * that started it. onDestroy stops pending countdown ticks and closes the dialog.
 */
package app.setting.security.v2;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.login.Account;

import app.core.ActivityLauncher;
import app.module.common.request.AccountManager;
import app.request.ui.TitleBarHelper;

import app.util2.ImageLoader;
import app.util2.KeyboardHelper;
import app.util2.StatusBarHelper;
import app.util2.ValueCallback;

import app.dialog2.LoadingDialog;

import other.AppPresenter;
import other.base.activity.BaseActivity;

import vip.apptech.hangjia.R;

public class SecuritySettingActivity extends BaseActivity {

    @BindView(R.id.phoneImageView)
    ImageView phoneImageView;

    @BindView(R.id.bindPhoneTextView)
    TextView bindPhoneTextView;

    @BindView(R.id.vfCodeEditText)
    EditText vfCodeEditText;

    @BindView(R.id.getVfButton)
    Button getVfButton;

    @BindView(R.id.nextButton)
    Button nextButton;

    /**
     * Starting value of the countdown. The first tick runs at once and decrements it, so the
     * button shows 59s down to 1s, about one second apart.
     */
    private int countdownSeconds = 60;

    /**
     * Created lazily on the first code request, on the UI thread, so its ticks run there and can
     * update the button.
     */
    private Handler countdownHandler;

    /**
     * Shared by both buttons. The button passed to show is compared with getTag() in each
     * callback.
     */
    private LoadingDialog progressDialog;



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security);
        ButterKnife.bind(this);

        StatusBarHelper statusBarHelper=new StatusBarHelper();
        statusBarHelper.applyTranslucentStatus(this, R.id.titleLayoutParent);

        TitleBarHelper titleBarHelper=new TitleBarHelper();
        titleBarHelper.setTitle(this, R.string.my_security);

        ImageLoader.loadImageInto(R.drawable.security_phone, phoneImageView);


        // 显示当前绑定的手机号码
        Account account= AccountManager.getInstance().getAccount();
        // A missing account leaves an empty string, which makes the masking below throw and fall
        // back to an empty display.
        String phone="";
        if(account!=null) phone=account.getPhone();
        String phoneHalf="";
        try {
            // Keeps the first five and the last characters from index 9 onward, so an 11-digit
            // value such as 12345678901 becomes 12345****01. A shorter or null phone throws, which
            // is caught, and phoneHalf stays empty.
            phoneHalf=phone.substring(0,5)+"****"+phone.substring(9);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        bindPhoneTextView.setText(getString(R.string.security_your_bind_phone_format, phoneHalf));


        progressDialog=new LoadingDialog(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending countdown Runnable so it cannot update the button after the screen is
        // gone.
        if(countdownHandler!=null) countdownHandler.removeCallbacksAndMessages(null);
        progressDialog.dismiss();
    }

    @OnClick({R.id.getVfButton, R.id.nextButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getVfButton: {

                // 计时器
                if(countdownHandler==null) countdownHandler=new Handler();
                // The Runnable holds its own count, so each press starts a fresh countdown. It
                // reposts itself every 1000 ms until count reaches 0, then restores the label and
                // re-enables the button. The first run happens after this click handler returns,
                // so the disable below happens first.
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

                // The code is sent to the stored account phone, or to an empty string when there
                // is no account.
                Account account= AccountManager.getInstance().getAccount();
                String phone="";
                if(account!=null) phone=account.getPhone();

                AppPresenter.getInstance().sendVerificationCode(this, phone, new ValueCallback<Boolean>() {
                    @Override
                    public void get(@Nullable Boolean isSent) {
                        // Identity check: if the dialog was last shown for the next button, this
                        // result is ignored and the dialog is left open.
                        if(progressDialog.getTag()!=getVfButton) return;
                        progressDialog.dismiss();
                        // Null or false leaves the dialog closed and the countdown running, with
                        // no further action.
                        if(isSent!=null && isSent) {
                            // 验证码已经发送成功，弹出键盘
                            new KeyboardHelper().showKeyboard(vfCodeEditText);
                        }
                    }
                });
            } break;
            case R.id.nextButton: {

                progressDialog.show(nextButton);

                Account account=AccountManager.getInstance().getAccount();
                String phone="";
                if(account!=null) phone=account.getPhone();

                // Sends the phone and the current text of the code field. A non-null Account in
                // the callback means the login succeeded.
                AppPresenter.getInstance().loginByCode(this,
                        phone,
                        vfCodeEditText.getText().toString(),
                        new ValueCallback<Account>() {
                            @Override
                            public void get(@Nullable Account newAccount) {
                                if(progressDialog.getTag()!=nextButton) return;
                                progressDialog.dismiss();

                                // On success the update-phone screen opens and this screen
                                // finishes, so going back skips this verification step.
                                if(newAccount!=null) {
                                    ActivityLauncher.openUpdatePhone(SecuritySettingActivity.this);
                                    finish();
                                }
                            }
                        });

            } break;
        }
    }


}
