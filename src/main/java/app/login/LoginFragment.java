/*
 * Runs the phone-code login page. It shows the phone number and a resend countdown on goButton.
 * When VerifyCodeView reports a full code, it shows the loading dialog and calls
 * AppPresenter.loginByKey with the phone, the code and loginKey, and a true result finishes the
 * hosting activity. Tapping goButton restarts the countdown and asks for a new code. Setup in
 * onViewCreated runs only for a freshly inflated cached view, and the handler is shared between
 * startCountdown and onDestroy.
 */
package app.login;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util2.KeyboardHelper;
import app.util2.ValueCallback;

import app.dialog2.LoadingDialog;

import info.cc.view.fragment.CacheViewFragment;

import other.AppPresenter;

import vip.apptech.hangjia.R;

public class LoginFragment extends CacheViewFragment {
    @BindView(R.id.verifyCodeView)
    public VerifyCodeView verifyCodeView;
    @BindView(R.id.goButton)
    public Button goButton;

    public String phone;
    public String loginKey;
    public LoadingDialog loadingDialog;
    /**
     * Starting value for each countdown run, in seconds. The runnable decrements before it
     * displays, so with 60 it first shows 59 and re-enables the button when the count reaches 0,
     * about 59 seconds later.
     */
    public int countdown = 60;
    /**
     * Created lazily by the first startCountdown and reused afterwards, so onDestroy can cancel
     * every pending tick on this one handler.
     */
    public Handler handler;
    @BindView(R.id.phoneTextView)
    public TextView phoneTextView;

    /**
     * Used when the system restores the fragment. LoginActivity then starts the flow again on
     * WXLoginFragment, so this page is not shown without its phone.
     */
    public LoginFragment() {
    }

    /**
     * Supplies the phone shown on the page and the loginKey later sent with the entered code.
     */
    public LoginFragment(String phone, String loginKey) {
        this.phone = phone;
        this.loginKey = loginKey;
    }

    public final void startCountdown() {
        if (handler == null) {
            handler = new Handler();
        }
        // Drops any pending tick so that a restart, such as a goButton tap, does not leave two
        // self-reposting runnables counting down at once.
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            // Each runnable copies countdown when it is created, so changing the field later does
            // not affect a countdown already running.
            int remaining = countdown;

            @Override
            public void run() {
                if (--remaining <= 0) {
                    goButton.setEnabled(true);
                    goButton.setText(R.string.login_re_get);
                } else {
                    goButton.setEnabled(false);
                    goButton.setText(
                            goButton.getResources()
                                    .getString(R.string.login_re_get_time, String.valueOf(remaining))
                    );
                    // The runnable reposts itself. The chain ends only when remaining reaches 0 or
                    // the handler's callbacks are removed.
                    handler.postDelayed(this, 1000);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return obtainCachedView(R.layout.login_out_validation).getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A reused view already has its bindings, its input listener and its dialog, so all setup
        // is skipped, including restarting the countdown.
        if (getCachedView().isReused()) {
            return;
        }
        ButterKnife.bind(this, view);
        phoneTextView.setText(phone);
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                loadingDialog.show();
                AppPresenter.getInstance().loginByKey(
                        LoginFragment.this, phone, verifyCodeView.getEditContent(), loginKey,
                        new ValueCallback<Boolean>() {
                            @Override
                            public void get(@Nullable Boolean isLogin) {
                                loadingDialog.dismiss();
                                // A null or false result leaves the page open for another try. The
                                // activity check covers a callback that arrives after the fragment
                                // is detached.
                                if (isLogin != null && isLogin && getActivity() != null) {
                                    getActivity().finish();
                                }
                            }
                        });
            }

            @Override
            public void onInputIncomplete() {
            }
        });
        // The countdown starts as soon as the page is set up, so goButton is disabled at first and
        // becomes enabled only when the count ends.
        startCountdown();
        loadingDialog = new LoadingDialog(view.getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a dialog that may still be showing for a pending request, so it does not
        // outlive the view.
        loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ticks go on while only the view is gone, since a reused cached view skips
        // startCountdown; this stops them once the fragment itself is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focuses the hidden input field so the keyboard opens for code entry each time the page
        // resumes.
        if (verifyCodeView != null) {
            new KeyboardHelper().showKeyboard(verifyCodeView.getEditText());
        }
    }

    @OnClick(R.id.goButton)
    public void onViewClicked() {
        // Restarting first disables the button right away. The dialog is dismissed whatever the
        // callback reports.
        startCountdown();
        loadingDialog.show();
        AppPresenter.getInstance().sendVerificationCode(
                this, phone,
                new ValueCallback<Boolean>() {
                    @Override
                    public void get(@Nullable Boolean success) {
                        loadingDialog.dismiss();
                    }
                });
    }
}
