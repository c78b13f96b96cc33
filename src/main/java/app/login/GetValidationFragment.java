/*
 * First step of phone login: the user enters a phone number and taps go, which sends a
 * verification code through AppPresenter. On success, this fragment in R.id.fragmentLayout is
 * replaced by a LoginFragment that carries the number and sourcePage. Views, the text watcher and
 * the dialog are set up only when the view is freshly built, and the watcher keeps the go button
 * and the clear icon in step with the input. The other clickable views open the contract or
 * privacy pages, switch to WXLoginFragment, or clear the field.
 */
package app.login;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ActivityLauncher;
import app.util2.ImageLoader;
import app.util2.KeyboardHelper;
import app.util2.ValueCallback;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.dialog2.LoadingDialog;

import info.cc.view.fragment.CacheViewFragment;

import other.AppPresenter;

import vip.apptech.hangjia.R;

/**
 * 获取验证码模块
 */
public class GetValidationFragment extends CacheViewFragment {

    @BindView(R.id.phoneEditText)
    public EditText phoneEditText;

    @BindView(R.id.editClearImageView)
    public ImageView editClearImageView;

    @BindView(R.id.goButton)
    public Button goButton;

    @BindView(R.id.operationPromptTextView)
    public TextView operationPromptTextView;

    @BindView(R.id.weiXinLoginTextView)
    public TextView weiXinLoginTextView;

    /**
     * Passed on unchanged to LoginFragment; it stays null when the fragment is created through the
     * no-argument constructor.
     */
    public String sourcePage = null;

    public LoadingDialog loadingDialog;

    /**
     * Used when the system restores the fragment; LoginActivity then starts the flow again.
     */
    public GetValidationFragment() {
    }

    public GetValidationFragment(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return obtainCachedView(R.layout.login_get_validation).getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 视图来自缓存时无需再次初始化
        if (getCachedView().isCached()) return;

        ButterKnife.bind(this, view);

        ImageLoader.loadImageInto(R.drawable.login_edit_clear, editClearImageView);

        phoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 手机号码不足11位时不可提交

                if (phoneEditText.getText().toString().length() < 11) {
                    // A 10-character entry keeps go disabled, the 11th character enables it, and
                    // any longer input keeps it enabled.
                    goButton.setEnabled(false);
                } else {
                    goButton.setEnabled(true);
                }

                // 输入框为空时隐藏清除按钮
                editClearImageView.setVisibility(phoneEditText.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);

            }
        });

        // Resetting the text and forcing the button off means every freshly built view starts
        // empty with go disabled.
        phoneEditText.setText("");
        goButton.setEnabled(false);

        // One dialog per built view, shared by every go click and dismissed in onDestroyView.
        loadingDialog = new LoadingDialog(view.getContext());
    }

    @Override
    public void onResume() {
        super.onResume();

        // phoneEditText stays null until binding has run in onViewCreated, hence the guard.
        if (phoneEditText != null) {
            // 显示手机号码输入框软键盘
            new KeyboardHelper().showKeyboard(phoneEditText);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismissing here keeps the dialog from outliving the fragment's view.
        loadingDialog.dismiss();
    }


    @OnClick({R.id.goButton, R.id.useProtocolTextView, R.id.privacyPolicyTextView, R.id.weiXinLoginTextView, R.id.editClearImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goButton:
                loadingDialog.show();
                // The number is read into a final local at click time, so LoginFragment gets the
                // number that was submitted even if the field is edited while the request is
                // pending.
                final String phoneNumber = phoneEditText.getText().toString();

                AppPresenter.getInstance().sendVerificationCode(this, phoneNumber, new ValueCallback<Boolean>() {
                    @Override
                    public void get(Boolean result) {
                        // The dialog is dismissed first so it closes on every reply, failures
                        // included. A null or false result keeps the user on this screen, and a
                        // detached fragment has no activity to navigate with.
                        loadingDialog.dismiss();
                        if (result == null || !result) return;
                        if (getActivity() == null) return;

                        // 导航到下一个页面
                        LoginFragment fragment = new LoginFragment(phoneNumber, sourcePage);
                        // replace removes this fragment, so the code-entry step takes its place in
                        // the same container.
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, fragment).commit();
                    }
                });
                break;

            case R.id.useProtocolTextView:
                ActivityLauncher.openContracts(this);
                break;

            case R.id.privacyPolicyTextView:
                ActivityLauncher.openPrivacy(this);
                break;

            case R.id.weiXinLoginTextView:
                // A click that arrives while no host activity is attached is ignored.
                if (getActivity() == null) return;

                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, new WXLoginFragment()).commit();
                break;

            case R.id.editClearImageView:
                // Clearing the Editable fires the text watcher, which disables go and hides this
                // icon.
                phoneEditText.getText().clear();
                break;
            default:
                break;
        }
    }
}
