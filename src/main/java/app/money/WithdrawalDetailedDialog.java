/*
 * Shows the details of one withdrawal record in a dialog. The constructor inflates the layout and
 * has ButterKnife fill the annotated view fields. bindDetailed then copies a MoneyDetailed's
 * withdrawal fields into those views and hides each row whose text came out empty. It needs a
 * constructed dialog, because the fields stay null until ButterKnife.bind has run. It can be
 * called again for another record, since every row's text and visibility are set on each call.
 * Tapping the close layout dismisses the dialog.
 */
package app.money;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.dialog2.BaseDialog;

import vip.apptech.hangjia.R;

public class WithdrawalDetailedDialog extends BaseDialog {
    /**
     * Each value TextView is paired with the LinearLayout row that holds it; bindDetailed hides
     * the row, not the TextView, so the row's label goes away along with an empty value.
     */
    @BindView(R.id.titleTextView)
    public TextView titleTextView;
    @BindView(R.id.moneyTextView)
    public TextView moneyTextView;
    @BindView(R.id.moneyLayout)
    public LinearLayout moneyLayout;
    @BindView(R.id.modeTextView)
    public TextView modeTextView;
    @BindView(R.id.modeLayout)
    public LinearLayout modeLayout;
    @BindView(R.id.nameTextView)
    public TextView nameTextView;
    @BindView(R.id.nameLayout)
    public LinearLayout nameLayout;
    @BindView(R.id.numberTypeTextView)
    public TextView numberTypeTextView;
    @BindView(R.id.numberTextView)
    public TextView numberTextView;
    @BindView(R.id.numberLayout)
    public LinearLayout numberLayout;
    @BindView(R.id.openingBankTextView)
    public TextView openingBankTextView;
    @BindView(R.id.openingBankLayout)
    public LinearLayout openingBankLayout;
    @BindView(R.id.statusTextView)
    public TextView statusTextView;
    @BindView(R.id.statusLayout)
    public LinearLayout statusLayout;
    @BindView(R.id.verifyRemarkTextView)
    public TextView verifyRemarkTextView;
    @BindView(R.id.verifyRemarkLayout)
    public LinearLayout verifyRemarkLayout;
    @BindView(R.id.refuseTextView)
    public TextView refuseTextView;
    @BindView(R.id.refuseLayout)
    public LinearLayout refuseLayout;

    public WithdrawalDetailedDialog(@NonNull Context context) {
        super(context);
        // The layout is inflated with a null parent, so the inflater ignores the root's layout
        // params. The same view is given to ButterKnife so its lookups search this hierarchy.
        View view = LayoutInflater.from(context).inflate(R.layout.money_withdrawal_detailed, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public void bindDetailed(@NonNull MoneyDetailed detailed) {
        titleTextView.setText(detailed.getModulesStr());
        WithdrawArr withdrawArr = detailed.getWithdrawArr();
        // A null withdrawArr falls back to 0f, so the amount reads 0.00 instead of throwing. For
        // example, a getMoney() of 12.5 becomes "12.50" before it is put into price_format.
        // String.format uses the default locale, so the decimal separator follows that locale.
        moneyTextView.setText(getContext().getString(R.string.price_format, String.format("%.2f", withdrawArr != null ? withdrawArr.getMoney() : 0f)));
        moneyLayout.setVisibility(TextUtils.isEmpty(moneyTextView.getText().toString()) ? View.GONE : View.VISIBLE);
        modeTextView.setText(withdrawArr != null ? withdrawArr.getTypeStr() : null);
        modeLayout.setVisibility(TextUtils.isEmpty(modeTextView.getText().toString()) ? View.GONE : View.VISIBLE);
        nameTextView.setText(withdrawArr != null ? withdrawArr.getName() : null);
        nameLayout.setVisibility(TextUtils.isEmpty(nameTextView.getText().toString()) ? View.GONE : View.VISIBLE);
        // This label has no row toggle of its own; with no withdrawArr it is formatted with an
        // empty type string.
        numberTypeTextView.setText(getContext().getString(R.string.money_withdrawal_number_type_format, withdrawArr != null ? withdrawArr.getTypeStr() : ""));
        numberTextView.setText(withdrawArr != null ? withdrawArr.getBankNo() : null);
        numberLayout.setVisibility(TextUtils.isEmpty(numberTextView.getText().toString()) ? View.GONE : View.VISIBLE);
        openingBankTextView.setText(withdrawArr != null ? withdrawArr.getBank() : null);
        openingBankLayout.setVisibility(TextUtils.isEmpty(openingBankTextView.getText().toString()) ? View.GONE : View.VISIBLE);
        statusTextView.setText(withdrawArr != null ? withdrawArr.getStatusStr() : null);
        statusLayout.setVisibility(TextUtils.isEmpty(statusTextView.getText().toString()) ? View.GONE : View.VISIBLE);
        // Status 1 puts the remark in the verify-remark row and status 2 puts it in the refuse
        // row. Any other status, or a null withdrawArr, sets both to null, which TextView shows as
        // empty, so both rows are hidden. For example, status 2 with remark "x" leaves only the
        // refuse row visible.
        verifyRemarkTextView.setText(withdrawArr != null && withdrawArr.getStatus() == 1 ? withdrawArr.getVerifyRemark() : null);
        verifyRemarkLayout.setVisibility(TextUtils.isEmpty(verifyRemarkTextView.getText().toString()) ? View.GONE : View.VISIBLE);
        refuseTextView.setText(withdrawArr != null && withdrawArr.getStatus() == 2 ? withdrawArr.getVerifyRemark() : null);
        refuseLayout.setVisibility(TextUtils.isEmpty(refuseTextView.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.closeLayout)
    public void onViewClicked() {
        dismiss();
    }
}
