/*
 * Shows one wallet record's details in a dialog. showDetailed fills each labelled row from a
 * MoneyDetailed and its optional OrderArr, and hides any row whose text ends up empty. Tapping the
 * close layout dismisses the dialog.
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

public class DetailedDialog extends BaseDialog {
    @BindView(R.id.titleTextView)
    public TextView titleTextView;
    @BindView(R.id.expertNameTextView)
    public TextView expertNameTextView;
    @BindView(R.id.expertLayout)
    public LinearLayout expertLayout;
    @BindView(R.id.userNameTextView)
    public TextView userNameTextView;
    @BindView(R.id.userLayout)
    public LinearLayout userLayout;
    @BindView(R.id.payTimeTextView)
    public TextView payTimeTextView;
    @BindView(R.id.payTimeLayout)
    public LinearLayout payTimeLayout;
    @BindView(R.id.payMoneyTextView)
    public TextView payMoneyTextView;
    @BindView(R.id.payMoneyLayout)
    public LinearLayout payMoneyLayout;
    @BindView(R.id.serviceChargeTextView)
    public TextView serviceChargeTextView;
    @BindView(R.id.serviceChargeLayout)
    public LinearLayout serviceChargeLayout;
    @BindView(R.id.expertRevenueTextView)
    public TextView expertRevenueTextView;
    @BindView(R.id.expertRevenueLayout)
    public LinearLayout expertRevenueLayout;
    @BindView(R.id.statusTextView)
    public TextView statusTextView;
    @BindView(R.id.statusLayout)
    public LinearLayout statusLayout;

    /**
     * 构造器
     */
    public DetailedDialog(@NonNull Context context) {
        // The layout is inflated and set as content before ButterKnife.bind, because binding looks
        // up every row view inside that layout.
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.money_detailed, null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /**
     * 显示明细
     */
    public void showDetailed(@NonNull MoneyDetailed data) {
        titleTextView.setText(data.getRemark());
        // The order may be null, for example on records that carry no order; each line below
        // checks it before reading.
        OrderArr order = data.getOrderArr();
        // 咨询专家
        String expertName = order != null && order.getPartnerArr() != null ? order.getPartnerArr().getNickname() : null;
        expertNameTextView.setText(expertName);
        // Visibility is tested on the text after setText, so a null or empty name hides the row.
        expertLayout.setVisibility(TextUtils.isEmpty(expertNameTextView.getText().toString()) ? View.GONE : View.VISIBLE);
        // 客户
        String userName = order != null && order.getUserArr() != null ? order.getUserArr().getNickname() : null;
        userNameTextView.setText(userName);
        userLayout.setVisibility(TextUtils.isEmpty(userNameTextView.getText().toString()) ? View.GONE : View.VISIBLE);
        // 支付时间
        String payTime = "";
        payTimeTextView.setText(payTime);
        payTimeLayout.setVisibility(TextUtils.isEmpty(payTimeTextView.getText().toString()) ? View.GONE : View.VISIBLE);
        // 支付金额
        String payMoney = order != null ? String.format("%.2f", order.getPrice()) : "";
        payMoneyTextView.setText(getContext().getString(R.string.price_format, payMoney));
        payMoneyLayout.setVisibility(TextUtils.isEmpty(payMoneyTextView.getText().toString()) ? View.GONE : View.VISIBLE);
        // 手续费
        String serviceCharge = order != null ? String.format("%.2f", order.getBalanceSystem()) : "";
        serviceChargeTextView.setText(getContext().getString(R.string.price_format, serviceCharge));
        serviceChargeLayout.setVisibility(TextUtils.isEmpty(serviceChargeTextView.getText().toString()) ? View.GONE : View.VISIBLE);
        // 专家收益
        String expertRevenue = order != null ? String.format("%.2f", order.getBalancePartner()) : "";
        expertRevenueTextView.setText(getContext().getString(R.string.price_format, expertRevenue));
        expertRevenueLayout.setVisibility(TextUtils.isEmpty(expertRevenueTextView.getText().toString()) ? View.GONE : View.VISIBLE);
        // 状态
        statusTextView.setText(data.getStatusStr());
        // The condition is written the other way round, but the result is the same: the row is
        // visible only when the status text is non-empty.
        statusLayout.setVisibility(!TextUtils.isEmpty(statusTextView.getText().toString()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Bound to the close layout through the binding class's click listener.
     */
    @OnClick(R.id.closeLayout)
    public void onViewClicked() {
        dismiss();
    }
}
