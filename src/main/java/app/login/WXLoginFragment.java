/*
 * Runs the WeChat login entry page. A bindLayout tap lazily creates one WeChatLogin, registers it
 * with WeChatAuthManager and starts it. The auth code it returns goes to AppPresenter.wxLogin,
 * whose boolean callback finishes the activity on success, while its WXLoginResult callback swaps
 * in WXGetValidationFragment with the returned loginKey. The other taps switch to phone login or
 * open the privacy or user agreement pages, and onDestroy releases the session and unregisters it.
 */
package app.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util2.ImageLoader;
import app.util2.ValueCallback;

import app.wechat.WeChatAuthManager;
import app.wechat.WeChatLogin;

import app.dialog2.LoadingDialog;

import app.core.ActivityLauncher;

import info.cc.view.fragment.CacheViewFragment;

import other.AppPresenter;

import vip.apptech.hangjia.R;

public class WXLoginFragment extends CacheViewFragment {
    @BindView(R.id.logoImageView)
    public ImageView logoImageView;
    @BindView(R.id.bindImageView)
    public ImageView bindImageView;
    /**
     * Created on the first bindLayout tap and reused for later taps. It also serves as the owner
     * token on loadingDialog.
     */
    public WeChatLogin wxSession;
    /**
     * Created in onViewCreated, so it exists before any click can use it.
     */
    public LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return obtainCachedView(R.layout.login_wx).getRootView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A reused view already has its images loaded and its dialog created.
        if (getCachedView().isReused()) {
            return;
        }
        ButterKnife.bind(this, view);

        ImageLoader.loadImageInto(R.drawable.login_wx_app_logo, logoImageView);
        ImageLoader.loadImageInto(R.drawable.withdrawal_wx_bind, bindImageView);

        loadingDialog = new LoadingDialog(view.getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wxSession != null) {
            wxSession.release();
        }
        // Clears the manager's callback so it no longer holds this fragment's session.
        WeChatAuthManager.getInstance().setCallback(null);
    }

    @OnClick({R.id.bindLayout, R.id.privacyPolicyTextView, R.id.useProtocolTextView, R.id.phoneLoginTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bindLayout:
                if (wxSession == null) {
                    wxSession = new WeChatLogin(view.getContext());
                    wxSession.setCallback(new ValueCallback<String>() {
                        @Override
                        public void get(@Nullable String code) {
                            // Marks this login as the dialog's owner. Both result callbacks below
                            // act only while the dialog still belongs to the current session.
                            loadingDialog.setOwner(wxSession);
                            AppPresenter.getInstance().wxLogin(
                                    WXLoginFragment.this, code,
                                    new ValueCallback<Boolean>() {
                                        @Override
                                        public void get(@Nullable Boolean isSuccess) {
                                            if (loadingDialog.getOwner()
                                                    != wxSession) {
                                                // the dialog no longer belongs to this login, ignore the result
                                                return;
                                            }
                                            loadingDialog.dismiss();
                                            // A null or false result leaves the page open.
                                            if (isSuccess != null && isSuccess) {
                                                if (getActivity() != null) {
                                                    getActivity().finish();
                                                }
                                            }
                                        }
                                    },
                                    new ValueCallback<WXLoginResult>() {
                                        @Override
                                        public void get(@Nullable WXLoginResult result) {
                                            if (loadingDialog.getOwner()
                                                    != wxSession) {
                                                // the dialog no longer belongs to this login, ignore the result
                                                return;
                                            }
                                            loadingDialog.dismiss();
                                            // A null result is ignored. Otherwise the returned
                                            // loginKey is handed on to the validation page that
                                            // replaces this one.
                                            if (result != null && getActivity() != null) {
                                                getActivity()
                                                        .getSupportFragmentManager()
                                                        .beginTransaction()
                                                        .replace(R.id.fragmentLayout, new WXGetValidationFragment(result.getLoginKey()))
                                                        .commit();
                                            }
                                        }
                                    });
                        }
                    });
                    // Registration happens once, together with creating the session, and onDestroy
                    // undoes it.
                    WeChatAuthManager.getInstance().setCallback(wxSession);
                }
                // Each tap starts a new login on the same session object.
                wxSession.login();
                break;
            case R.id.phoneLoginTextView:
                // Returning here exits the switch just as a break would.
                if (getActivity() == null) {
                    return;
                }
                getActivity()
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.fragmentLayout, new GetValidationFragment(null))
                        .commit();
                break;
            case R.id.privacyPolicyTextView:
                // 隐私协议
                ActivityLauncher.openPrivacy(this);
                break;
            case R.id.useProtocolTextView:
                // 用户协议
                ActivityLauncher.openContracts(this);
                break;
        }
    }
}
