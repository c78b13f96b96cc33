/*
 * This is the phone-change step where the user types the new number. The view is cached, so
 * onViewCreated sets things up only on first inflation and returns early when the cached view is
 * reused. A text watcher enables the go button only once the input reaches the limit of its first
 * input filter, and shows the clear icon whenever there is text. Pressing go strips characters
 * matching the filter's pattern from the number, requests a verification code, and on success
 * replaces this fragment with OutNewPhoneValidationFragment carrying that number. attachActivity
 * must run before go is pressed, because the success path and the back button both use the
 * activity it stores.
 */
package app.setting.security.update.phone;

import app.util2.ImageLoader;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util2.KeyboardHelper;
import app.util2.ValueCallback;
import app.dialog2.LoadingDialog;

import support.PhoneFilter;

import info.cc.view.fragment.CacheViewFragment;

import other.AppPresenter;

import feature.setting.security.update.phone.BackClickListener;

import vip.apptech.hangjia.R;

/**
 * Class 解绑更换手机号，输入新手机号
 *
 */
public class OutNewPhoneFragment extends CacheViewFragment {

    @BindView(R.id.phoneEditText)
    public EditText phoneEditText;

    @BindView(R.id.editClearImageView)
    public ImageView editClearImageView;

    @BindView(R.id.goButton)
    public Button goButton;

    public LoadingDialog progressDialog;

    public UpdatePhoneActivity activity;

    public PhoneFilter phoneFilter;

    /**
     * Sets the shared back button so that it returns to old-phone validation by replacing whatever
     * is in fragmentLayout.
     */
    public void attachActivity(final UpdatePhoneActivity activity) {
        this.activity = activity;

        //设置 TitleView
        ImageLoader.load(R.drawable.back, activity.backImageView, false, false);
        activity.backLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OutOldPhoneValidationFragment fragment = new OutOldPhoneValidationFragment();
                fragment.initBackButton(activity);
                activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentLayout, fragment).commit();
            }
        });
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflateCached(R.layout.update_phone_out_new_phone).view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A reused view is already bound and already has its watcher, so returning here keeps a
        // second watcher from being added.
        if (cachedView.reused) {
            return;
        }

        ButterKnife.bind(this, view);

        ImageLoader.load(R.drawable.login_edit_clear, editClearImageView, false, false);

        phoneFilter = new PhoneFilter(phoneEditText) {
            @Override
            public void afterTextChanged(Editable editable) {
                // This assumes the first input filter is a LengthFilter, or the cast throws. Go is
                // enabled only when the text length is at least that maximum. For example, with a
                // maximum of 13, twelve characters keep go disabled.
                int length = ((InputFilter.LengthFilter)phoneEditText.getFilters()[0]).getMax();
                if (phoneEditText.getText().toString().length() < length) {
                    goButton.setEnabled(false);
                } else {
                    goButton.setEnabled(true);
                }

                editClearImageView.setVisibility(phoneEditText.getText().toString().length() > 0 ?
                        View.VISIBLE :
                        View.GONE);
            }
        };
        phoneEditText.addTextChangedListener(phoneFilter);
        // Setting the text to empty runs the watcher once, which hides the clear icon at the
        // start.
        phoneEditText.setText("");

        goButton.setEnabled(false);

        progressDialog = new LoadingDialog(view.getContext());
    }

    @OnClick({R.id.editClearImageView, R.id.goButton})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.editClearImageView:
                phoneEditText.getText().clear();
                break;

            case R.id.goButton:
                progressDialog.show();
                // The request uses the typed text with every match of the filter's regex pattern
                // removed.
                final String phone = phoneFilter.editText.getText().toString()
                        .replaceAll(phoneFilter.pattern, "");
                AppPresenter.getInstance().sendVerifyCode(this, phone, new ValueCallback() {
                    @Override
                    public void get(Object obj) {
                        Boolean result = (Boolean)obj;
                        progressDialog.dismiss();
                        // A null or false result only closes the dialog, and the user stays on
                        // this step.
                        if (result != null && result) {
                            // If the fragment has been detached by the time the callback arrives,
                            // it does not navigate.
                            if (getActivity() == null) {
                                return;
                            }

                            OutNewPhoneValidationFragment fragment = new OutNewPhoneValidationFragment();
                            fragment.phone = phone;

                            ImageLoader.load(R.drawable.back, activity.backImageView, false, false);
                            // From the validation step, the back button is now handled by
                            // BackClickListener for the new fragment.
                            activity.backLinearLayout.setOnClickListener(new BackClickListener(fragment, activity));

                            getActivity().getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.fragmentLayout, fragment).commit();
                        }
                    }
                });
                break;

        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The dialog created on first view creation is dismissed here, so it cannot outlive the
        // fragment's view.
        progressDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The field is null until the views are bound, so the keyboard is shown only after
        // binding.
        if (phoneEditText != null) {
            new KeyboardHelper().showKeyboard(phoneEditText);
        }
    }
}
