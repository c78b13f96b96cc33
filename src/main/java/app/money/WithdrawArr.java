/*
 * Holds the withdrawal details attached to a wallet record, as read from JSON. It stores the
 * payout type, bank details, amount, review result and times.
 */
package app.money;

import com.google.gson.annotations.SerializedName;

public class WithdrawArr {
    @SerializedName("withdraw_id")
    public int withdrawId;
    /**
     * The int code is paired with typeStr, its display text; status and statusStr follow the same
     * pairing.
     */
    public int type;
    @SerializedName("type_str")
    public String typeStr;
    public String bank;
    public String name;
    /**
     * Stored as a string, so any leading zeros or separators in the number are kept as received.
     */
    @SerializedName("bank_no")
    public String bankNo;
    public float money;
    public int status;
    @SerializedName("verify_remark")
    public String verifyRemark;
    /**
     * verifyTime and addTime are raw long values, and addTimeStr carries the display form of
     * addTime.
     */
    @SerializedName("verify_time")
    public long verifyTime;
    @SerializedName("add_time")
    public long addTime;
    @SerializedName("add_time_str")
    public String addTimeStr;
    public String remark;
    /**
     * Display text for status, separate from the parent record's own statusStr.
     */
    @SerializedName("status_str")
    public String statusStr;

    public int getWithdrawId() {
        return withdrawId;
    }

    public int getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getBank() {
        return bank;
    }

    public String getName() {
        return name;
    }

    public String getBankNo() {
        return bankNo;
    }

    public float getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public long getVerifyTime() {
        return verifyTime;
    }

    public long getAddTime() {
        return addTime;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatusStr() {
        return statusStr;
    }
}
