/*
 * Shows a WeChat withdrawal form whose submit button appears only once the account reports a
 * WeChat binding; otherwise a bind panel is shown. Tapping the panel lazily creates a WeChatLogin,
 * registers it with WeChatAuthManager and starts login. The returned code goes to
 * AppPresenter.wxLogin, and on success the account is reloaded from AccountManager and the panel
 * swapped for the button. Submitting checks amount and name, then calls withdraw with kind 2. One
 * LoadingDialog, owned by either wxLogin or postButton, tracks which operation is pending, and
 * onDestroyView tears down the dialog, login and callback registration.
 */
package app.withdrawal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.login.WXLoginResult;

import app.wechat.WeChatAuthManager;
import app.wechat.WeChatLogin;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.login.Account;

import app.request.ToastUtil;

import app.module.common.request.AccountManager;

import app.util2.ValueCallback;
import app.util2.ImageLoader;
import app.dialog2.LoadingDialog;

import info.cc.view.fragment.CacheViewFragment;

import other.AppPresenter;

import vip.apptech.hangjia.R;

/**
 * 微信提现的Fragment
 */
public class WeiXinFragment extends CacheViewFragment {
    @BindView(R.id.nameEditText)
    public EditText nameEditText;
    @BindView(R.id.withdrawalMoneyEditText)
    public EditText withdrawalMoneyEditText;
    @BindView(R.id.withdrawableTextView)
    public TextView withdrawableTextView;
    @BindView(R.id.postButton)
    public Button postButton;
    @Nullable
    public WeChatLogin wxLogin;
    @BindView(R.id.bindImageView)
    public ImageView bindImageView;
    @BindView(R.id.bindLayout)
    public LinearLayout bindLayout;
    public Account account;
    public LoadingDialog progressDialog;

    public WeiXinFragment(Account account) {
        this.account = account;
    }

    /**
     * Android recreates fragments through this constructor. account is then null, so
     * updateBindState shows the bind panel and the balance shows 0.00.
     */
    public WeiXinFragment() {
    }

    /**
     * 刷新绑定的状态
     */
    public final void updateBindState() {
        // Only an account whose getWeiXinOpenId() equals 1 gets the submit button. A null account
        // or any other value shows the bind panel.
        if (account != null && account.getWeiXinOpenId() == 1) {
            postButton.setText(R.string.withdrawal_post_request);
            postButton.setVisibility(View.VISIBLE);
            bindLayout.setVisibility(View.GONE);

        } else {
            postButton.setVisibility(View.GONE);
            bindLayout.setVisibility(View.VISIBLE);

            // The bind illustration is loaded each time the panel is shown.
            ImageLoader.loadImageInto(R.drawable.withdrawal_wx_bind, bindImageView);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return obtainCachedView(R.layout.withdrawal_weixin).getContentView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // progressDialog is created in onViewCreated, so this relies on that having run.
        progressDialog.dismiss();

        // The login helper is released and cleared so the next bind tap builds a fresh one.
        // Pending callbacks then fail the owner check, because the dialog's owner no longer equals
        // wxLogin.
        if (wxLogin != null) {
            wxLogin.release();
            wxLogin = null;
        }

        // The cast types the null as WeChatLogin, matching the setCallback(wxLogin) registration
        // made on the bind tap.
        WeChatAuthManager.getInstance().setCallback((WeChatLogin) null);
    }

    @OnClick({R.id.postButton, R.id.bindLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bindLayout:
                // The helper is created and registered only once per view. Later taps reuse it and
                // just call login() again.
                if (wxLogin == null) {
                    // 执行微信登录
                    wxLogin = new WeChatLogin(view.getContext());

                    wxLogin.setCallback(new ValueCallback<String>() {
                        @Override
                        public void get(@Nullable String code) {
                            // Making wxLogin the owner lets the two responses below recognise the
                            // dialog as theirs. It also blocks the submit path, which returns
                            // while any owner is set.
                            progressDialog.showFor(wxLogin);

                            AppPresenter.getInstance().wxLogin(WeiXinFragment.this, code, new ValueCallback<Boolean>() {
                                        @Override
                                        public void get(@Nullable Boolean result) {
                                            // If the owner changed, or wxLogin was cleared in
                                            // onDestroyView, this response is stale and is
                                            // ignored.
                                            if (progressDialog.getOwner() != wxLogin) {
                                                return;
                                            }

                                            progressDialog.dismiss();

                                            if (result != null && result) {
                                                // The account is fetched again so updateBindState
                                                // and later submits see the new binding state. The
                                                // balance text is not refreshed.
                                                account = AccountManager.getInstance().getAccount();

                                                updateBindState();
                                            }
                                        }
                                    },
                                    new ValueCallback<WXLoginResult>() {
                                        @Override
                                        public void get(@Nullable WXLoginResult result) {
                                            // This second callback only ends the busy state. It is
                                            // guarded the same way so it cannot dismiss a dialog
                                            // owned by another operation.
                                            if (progressDialog.getOwner() != wxLogin) {
                                                return;
                                            }

                                            progressDialog.dismiss();
                                        }
                                    });
                        }
                    });

                    WeChatAuthManager.getInstance().setCallback(wxLogin);
                }

                wxLogin.login();
                break;
            case R.id.postButton:
                // The same dialog covers WeChat login and withdrawal, so a pending bind also stops
                // a submit here.
                if (progressDialog.getOwner() != null) {
                    return;
                }

                float money;

                try {
                    // Unparsable input is caught and becomes 0, which triggers the amount prompt.
                    // For example, "8.8" parses to 8.8, and "" gives 0.
                    money = Float.parseFloat(withdrawalMoneyEditText.getText().toString());

                } catch (Throwable throwable) {
                    throwable.printStackTrace();

                    money = 0.0f;
                }

                if (money <= 0.0f) {
                    ToastUtil.getInstance().show(getString(R.string.withdrawal_please_money));
                    return;
                }

                if (TextUtils.isEmpty(nameEditText.getText().toString())) {
                    ToastUtil.getInstance().show(R.string.withdrawal_please_out_ali_name);
                    return;
                }

                progressDialog.showFor(postButton);

                // Only the amount and name are sent; both the bank and the account arguments are
                // null for this kind.
                AppPresenter.getInstance().withdraw(this, money, 2, nameEditText.getText().toString(), null, null,
                        new ValueCallback<Boolean>() {
                            @Override
                            public void get(@Nullable Boolean result) {
                                // The dialog is released on every answer. Only a true result
                                // toasts success, sets RESULT_OK and finishes the activity, and
                                // only if it is still attached.
                                progressDialog.dismiss();

                                if (result != null && result) {
                                    ToastUtil.getInstance().show(R.string.withdrawal_post_success);

                                    if (getActivity() != null) {
                                        getActivity().setResult(Activity.RESULT_OK);
                                        getActivity().finish();
                                    }
                                }
                            }
                        });
                break;
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A restored cached view keeps its earlier binding, dialog and button state, so setup is
        // skipped.
        if (getCachedView().isRestored()) {
            return;
        }

        ButterKnife.bind(WeiXinFragment.this, view);

        withdrawableTextView.setText(getString(R.string.withdrawal_withdrawable_format,
                String.format("%.2f", account != null ? account.getWalletTotal() : 0.0f)));

        progressDialog = new LoadingDialog(view.getContext());

        // This runs after the dialog exists and the views are bound, because it touches
        // postButton, bindLayout and bindImageView.
        updateBindState();
    }
}
