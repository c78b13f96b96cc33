/*
 * Checks a bank card withdrawal form (card number, opening bank, holder name, amount) and submits
 * it through AppPresenter.withdraw with kind 3. onViewCreated binds the fields, prints the balance
 * and builds the LoadingDialog that onViewClicked and onDestroyView later call, so that setup must
 * come first. The dialog, shown for postButton, blocks resubmission until the Boolean callback
 * dismisses it. A true result sets RESULT_OK on the host activity and closes it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.jzlibrary.login.Account;

import app.request.ToastUtil;

import app.util2.ValueCallback;
import app.dialog2.LoadingDialog;

import info.cc.view.fragment.CacheViewFragment;

import other.AppPresenter;

import vip.apptech.hangjia.R;

/**
 * 银行卡提现的Fragment
 */
public class BankCardFragment extends CacheViewFragment {
    @BindView(R.id.bankCardEditText)
    public EditText bankCardEditText;
    @BindView(R.id.openBankEditText)
    public EditText openBankEditText;
    @BindView(R.id.nameEditText)
    public EditText nameEditText;
    @BindView(R.id.withdrawalMoneyEditText)
    public EditText withdrawalMoneyEditText;
    @BindView(R.id.withdrawableTextView)
    public TextView withdrawableTextView;
    @BindView(R.id.postButton)
    public Button postButton;
    public Account account;
    public LoadingDialog progressDialog;

    public BankCardFragment(Account account) {
        this.account = account;
    }

    /**
     * This constructor is used when Android recreates the fragment, which leaves account null, so
     * the withdrawable text reads 0.00.
     */
    public BankCardFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return obtainCachedView(R.layout.withdrawal_bank_card).getContentView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        progressDialog.dismiss();
    }

    @OnClick(R.id.postButton)
    public void onViewClicked() {
        // Once showFor(postButton) has given the dialog an owner, taps return here, so a second
        // request cannot start while one is pending.
        if (progressDialog.getOwner() != null) {
            return;
        }

        float money;

        try {
            // Any parse failure is caught and treated as 0, which falls into the amount prompt.
            // For example, "50" parses to 50.0, and "5o" or blank gives 0.
            money = Float.parseFloat(withdrawalMoneyEditText.getText().toString());

        } catch (Throwable throwable) {
            throwable.printStackTrace();

            money = 0.0f;
        }

        if (money <= 0.0f) {
            ToastUtil.getInstance().show(getString(R.string.withdrawal_please_money));
            return;
        }

        // The validation order is amount, name, card number, opening bank. The user sees a toast
        // only for the first field that fails.
        if (TextUtils.isEmpty(nameEditText.getText().toString())) {
            ToastUtil.getInstance().show(R.string.withdrawal_bank_card_please_name);
            return;
        }

        if (TextUtils.isEmpty(bankCardEditText.getText().toString())) {
            ToastUtil.getInstance().show(R.string.withdrawal_please_bank_card_number_prompt);
            return;
        }

        if (TextUtils.isEmpty(openBankEditText.getText().toString())) {
            ToastUtil.getInstance().show(getString(R.string.withdrawal_please_out_open_bank));
            return;
        }

        progressDialog.showFor(postButton);

        // Unlike the other forms, this one fills both the opening bank and the account argument,
        // the latter with the card number.
        AppPresenter.getInstance().withdraw(this, money, 3, nameEditText.getText().toString(), openBankEditText.getText().toString(),
                bankCardEditText.getText().toString(), new ValueCallback<Boolean>() {
                    @Override
                    public void get(@Nullable Boolean result) {
                        // Dismissing on every answer releases the busy flag even when the result
                        // is false or null. Those cases show no toast and keep the form open for
                        // another try.
                        progressDialog.dismiss();

                        if (result != null && result) {
                            ToastUtil.getInstance().show(R.string.withdrawal_post_success);

                            // getActivity() is null if the fragment detached while the request was
                            // in flight, and then the success is not passed back.
                            if (getActivity() != null) {
                                getActivity().setResult(Activity.RESULT_OK);
                                getActivity().finish();
                            }
                        }
                    }
                });
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A restored cached view already carries its binding, text and dialog, so the setup below
        // runs only on the first pass.
        if (getCachedView().isRestored()) {
            return;
        }

        ButterKnife.bind(BankCardFragment.this, view);

        // The balance is printed with two decimals and the device locale. For example, 99.999
        // becomes "100.00".
        withdrawableTextView.setText(getString(R.string.withdrawal_withdrawable_format,
                String.format("%.2f", account != null ? account.getWalletTotal() : 0.0f)));

        progressDialog = new LoadingDialog(view.getContext());
    }
}
