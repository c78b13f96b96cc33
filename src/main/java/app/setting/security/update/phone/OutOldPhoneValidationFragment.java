/*
 * First step of changing the account phone number: it shows the current number masked, sends a
 * code to it and checks the code the user types. onViewCreated binds the views, fills the text,
 * registers the input listener and then sends the first code through onViewClicked. A correct code
 * replaces this fragment in R.id.fragmentLayout with OutNewPhoneFragment. The progress dialog and
 * the countdown handler serve both the send and the check path, and onDestroyView releases them.
 */
package app.setting.security.update.phone;

import app.util2.ImageLoader;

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

import common.countdown.CountdownRunnable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.login.Account;

import app.module.common.request.AccountManager;

import app.util2.ValueCallback;
import app.util2.KeyboardHelper;
import app.dialog2.LoadingDialog;

import info.cc.view.fragment.CacheViewFragment;

import other.AppPresenter;

import vip.apptech.hangjia.R;

/**
 * 更换手机号步骤1
 */
public class OutOldPhoneValidationFragment extends CacheViewFragment {

    @BindView(R.id.promptTextView)
    public TextView promptTextView;
    @BindView(R.id.phoneTextView)
    public TextView phoneTextView;
    @BindView(R.id.verifyCodeView)
    public VerifyCodeView verifyCodeView;
    @BindView(R.id.goButton)
    public Button goButton;
    /**
     * Set only by initBackButton and handed on to OutNewPhoneFragment, so initBackButton has to
     * run before a correct code is entered.
     */
    public UpdatePhoneActivity activity;

    /**
     * Stores the host and wires its back area so that a tap closes the whole activity, not just
     * this step.
     */
    public void initBackButton(final UpdatePhoneActivity activity) {
        this.activity = activity;
        ImageLoader.load(R.drawable.back, activity.backImageView, false, false);
        activity.backLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public LoadingDialog progressDialog;
    public int countdownSeconds = 60;
    /**
     * Created lazily on the first send; it carries the CountdownRunnable and is cleared before
     * each new send and when the view is destroyed.
     */
    public Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return cacheView(R.layout.login_out_validation).rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // While FeatureFlags.disabled is true, binding and all setup are skipped.
        if (!FeatureFlags.disabled) {
            ButterKnife.bind(this, view);
            final Account currentAccount = AccountManager.getInstance().account;
            String phone = currentAccount != null ? currentAccount.getPhone() : "";
            String hidePhone = "";
            // Keeps characters 0–2 and 7–10 and puts **** in place of 3–6, so an 11-digit number
            // shows its first three and last four digits; a shorter or null phone throws, is
            // caught, and the text stays empty.
            try {
                hidePhone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            phoneTextView.setText(hidePhone);

            promptTextView.setText(R.string.update_phone_send_validation_to_old_phone);

            verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
                @Override
                public void onInputComplete() {
                    // The code is read and the field emptied before the request, so a rejected
                    // code leaves a blank field ready for a new entry.
                    progressDialog.show();
                    String validationCode = verifyCodeView.getEditContent();
                    verifyCodeView.getEditText().setText(null);
                    AppPresenter.getInstance().checkValidationCode(OutOldPhoneValidationFragment.this,
                            currentAccount != null ? currentAccount.getPhone() : "",
                            validationCode,
                            null,
                            new ValueCallback() {
                                @Override
                                public void get(Object o) {
                                    // A null or false result only dismisses the dialog; moving on
                                    // also needs the fragment still attached, since getActivity()
                                    // supplies the fragment manager.
                                    Boolean aBoolean = (Boolean) o;
                                    progressDialog.dismiss();
                                    if (aBoolean != null && aBoolean && getActivity() != null) {
                                        OutNewPhoneFragment fragment = new OutNewPhoneFragment();
                                        fragment.attachActivity(activity);
                                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, fragment).commit();
                                    }
                                }
                            });
                }

                @Override
                public void onInputIncomplete() {

                }
            });

            // Must exist before onViewClicked, which shows it at once to send the first code when
            // the step opens.
            progressDialog = new LoadingDialog(view.getContext());
            onViewClicked();
        }
    }

    @OnClick(R.id.goButton)
    public void onViewClicked() {
        if (handler == null) {
            handler = new Handler();
        }
        // Clearing pending messages first stops a running countdown, so repeated taps do not run
        // two at once.
        handler.removeCallbacksAndMessages(null);
        handler.post(new CountdownRunnable(this));
        progressDialog.show();
        Account myAccount = AccountManager.getInstance().account;
        AppPresenter.getInstance().sendValidationCode(this,
                myAccount != null ? myAccount.getPhone() : "",
                new ValueCallback() {
                    @Override
                    public void get(Object o) {
                        // Whatever the send result, the dialog is dismissed and the keyboard
                        // opened; the null check covers a view whose binding's unbind has nulled
                        // verifyCodeView.
                        Boolean aBoolean = (Boolean) o;
                        progressDialog.dismiss();
                        if (verifyCodeView != null) {
                            KeyboardHelper s = new KeyboardHelper();
                            s.show(verifyCodeView.getEditText());
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown and closes the dialog so neither outlives the view.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens the keyboard on the code field each time the step returns to the foreground, if
        // the view is bound.
        if (verifyCodeView != null) {
            KeyboardHelper s = new KeyboardHelper();
            s.show(verifyCodeView.getEditText());
        }
    }
}
