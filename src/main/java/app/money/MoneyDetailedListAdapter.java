/*
 * Binds MoneyDetailed records into money_detailed_list_item rows. Each row shows a type label, the
 * time, a signed amount and a status text.
 */
package app.money;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import vip.apptech.hangjia.R;

public class MoneyDetailedListAdapter extends BaseQuickAdapter<MoneyDetailed, BaseViewHolder> {

    public MoneyDetailedListAdapter(@Nullable List<MoneyDetailed> data) {
        super(R.layout.money_detailed_list_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MoneyDetailed data) {
        // Withdraw records show their module label, and every other record shows its remark.
        helper.setText(R.id.typeTextView, TextUtils.equals(data.getModules(), "withdraw") ? data.getModulesStr() : data.getRemark());
        helper.setText(R.id.timeTextView, data.getAddTimeStr());
        TextView moneyTextView = helper.getView(R.id.moneyTextView);
        // Float concatenation gives Java's default float text, e.g. 5.0f shows "+5.0", -3.5f shows
        // "-3.5", and 0 shows "0.0" with no sign.
        moneyTextView.setText(data.getMoney() > 0 ? "+" + data.getMoney() : String.valueOf(data.getMoney()));
        moneyTextView.setTextColor(Color.parseColor(data.getMoney() > 0 ? "#FE5B54" : "#000000"));
        TextView statusTextView = helper.getView(R.id.statusTextView);
        statusTextView.setText(data.getStatusStr());
        data.getStatus();
    }
}
