/*
 * Holds one wallet record as read by Gson. It is used both as a list row and as the input to
 * DetailedDialog.
 */
package app.money;

import com.google.gson.annotations.SerializedName;

public class MoneyDetailed {

    /**
     * SerializedName maps the snake_case JSON keys; fields without it take their JSON key from the
     * field name.
     */
    @SerializedName("info_id")
    public int infoId;
    @SerializedName("wallet_id")
    public int walletId;
    /**
     * When modules equals "withdraw", the list row shows modulesStr instead of remark.
     */
    public String modules;
    @SerializedName("modules_str")
    public String modulesStr;
    /**
     * The sign decides how a row looks: positive amounts get a "+" prefix and red text, while zero
     * or negative amounts are shown in black.
     */
    public float money;
    public String remark;
    public int status;
    @SerializedName("status_str")
    public String statusStr;
    @SerializedName("add_time")
    public long addTime;
    @SerializedName("add_time_str")
    public String addTimeStr;

    /**
     * Can be null; DetailedDialog checks it before reading the names and amounts.
     */
    @SerializedName("order_arr")
    public OrderArr orderArr;
    @SerializedName("withdraw_arr")
    public WithdrawArr withdrawArr;

    public int getInfoId() {
        return infoId;
    }

    public int getWalletId() {
        return walletId;
    }

    public String getModules() {
        return modules;
    }

    public String getModulesStr() {
        return modulesStr;
    }

    public float getMoney() {
        return money;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public long getAddTime() {
        return addTime;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public OrderArr getOrderArr() {
        return orderArr;
    }

    public WithdrawArr getWithdrawArr() {
        return withdrawArr;
    }
}
