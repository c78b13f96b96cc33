/*
 * This is the final phone-change step. It shows the new number masked and runs a resend countdown
 * on the go button. Once the code input is complete, it posts an edit-phone request with the
 * unmasked number and the code. If that request succeeds it refreshes the account through
 * ChangePhoneCallback; otherwise it closes the dialog. The countdown runs as a self-reposting
 * Runnable on a Handler. startCountdown cancels any earlier run, and onDestroyView stops it, so a
 * reused view restarts the count when the button is still disabled.
 */
package app.setting.security.update.phone;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.login.VerifyCodeView;

import feature.setting.security.update.phone.ChangePhoneCallback;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cc.jzlibrary.BaseResult;

import app.util2.KeyboardHelper;
import app.util2.ValueCallback;
import app.dialog2.LoadingDialog;

import support.ApiPaths;
import support.PhoneEditCallback;

import info.cc.view.fragment.CacheViewFragment;

import other.AppPresenter;

import vip.apptech.hangjia.R;

/**
 * Class 解绑更换手机号，输入新手机号，点完进入这里
 *
 */
public class OutNewPhoneValidationFragment extends CacheViewFragment {
    @BindView(R.id.phoneTextView)
    public TextView phoneTextView;

    @BindView(R.id.verifyCodeView)
    public VerifyCodeView verifyCodeView;

    @BindView(R.id.goButton)
    public Button goButton;

    public LoadingDialog progressDialog;

    /**
     * Each tick decrements before showing the value, so starting from 60 the button shows 59 down
     * to 1 and becomes enabled again after about 59 seconds.
     */
    public int countdownSeconds = 60;

    public Handler handler;

    public String phone;

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflateCached(R.layout.login_out_validation).view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A disabled button on a reused view means a countdown was cut off by onDestroyView, so it
        // starts again from the full count rather than from where it stopped.
        if (cachedView.reused) {
            if (!goButton.isEnabled()) {
                startCountdown();
            }
            return;
        }

        ButterKnife.bind(this, view);

        // The masking writes to a local copy, so the field keeps the full number that the request
        // below sends. If masking fails, the label is left empty.
        String phone = this.phone;
        try {
            phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
        } catch (Throwable t) {
            t.printStackTrace();
            phone = "";
        }
        phoneTextView.setText(phone);

        //验证码输入完成回调
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                // Marking the code view as the dialog owner tags this request. The result is
                // ignored if the owner has been changed by the time the callback runs.
                progressDialog.owner = verifyCodeView;
                progressDialog.show();

                String code = verifyCodeView.getEditContent();
                // The input is cleared right after it is read, so the next attempt starts empty.
                verifyCodeView.getEditText().setText(null);

                AppPresenter presenter = AppPresenter.getInstance();
                ValueCallback callback = new ValueCallback() {
                    @Override
                    public void get(@Nullable Object object) {
                        Boolean res = (Boolean)object;
                        //仅处理当前验证码请求的结果
                        if (progressDialog.owner == verifyCodeView) {
                            if (res != null && res) {
                                // On success the dialog is not dismissed here, and the account
                                // refresh continues through ChangePhoneCallback.
                                AppPresenter.getInstance().refreshAccount(OutNewPhoneValidationFragment.this,
                                        new ChangePhoneCallback(this), true);
                            } else {
                                progressDialog.dismiss();
                            }
                        }
                    }
                };

                EditPhoneRequest request = new EditPhoneRequest();
                request.setPhone(OutNewPhoneValidationFragment.this.phone);
                request.setCode(code);
                presenter.post(ApiPaths.EDIT_PHONE, request, BaseResult.class,
                        new PhoneEditCallback(presenter, OutNewPhoneValidationFragment.this, callback));
            }

            @Override
            public void onContentChanged() {

            }
        });

        progressDialog = new LoadingDialog(view.getContext());

        startCountdown();
    }

    public final void startCountdown() {
        if (handler == null) {
            // The Handler is created lazily on the calling thread and then reused, so every tick
            // runs on that same thread.
            handler = new Handler();
        }

        // Clearing pending posts first means repeated calls never leave two countdowns ticking at
        // once, which would count down twice per second.
        handler.removeCallbacksAndMessages(null);

        //Runnable，启动定时器
        handler.post(new Runnable() {
            // Each Runnable copies countdownSeconds when it is created, so a restart always begins
            // from the full value.
            public int countdown = countdownSeconds;

            @Override
            public void run() {
                this.countdown--;
                if (this.countdown <= 0) {
                    goButton.setEnabled(true);
                    goButton.setText(R.string.login_re_get);
                } else {
                    goButton.setEnabled(false);
                    Button countdownButton = goButton;
                    String text = goButton.getResources().getString(R.string.login_re_get_time, String.valueOf(this.countdown));
                    countdownButton.setText(text);
                    handler.postDelayed(this, 1000L);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progressDialog.dismiss();
        if (handler != null) {
            // Ticks touch goButton, so they must stop once the view is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The field is null until the views are bound, so the keyboard is requested only after
        // binding.
        if (verifyCodeView != null) {
            new KeyboardHelper().showKeyboard(verifyCodeView.getEditText());
        }
    }
}
