package app.money;

import e.h.a.v.c_2;

/**
 * One wallet record. modules decides the list label: "withdraw" shows modulesStr, and any other
 * value shows remark.
 */
public class MoneyDetailed {

    @c_2("info_id")
    public int infoId;
    @c_2("wallet_id")
    public int walletId;
    public String modules;
    @c_2("modules_str")
    public String modulesStr;
    /**
     * The sign drives the list display: values above zero get a plus sign and red colour.
     */
    public float money;
    public String remark;
    public int status;
    @c_2("status_str")
    public String statusStr;
    @c_2("add_time")
    public long addTime;
    @c_2("add_time_str")
    public String addTimeStr;

    /**
     * May be null, in which case DetailedDialog leaves the order rows blank.
     */
    @c_2("order_arr")
    public OrderArr orderArr;
    @c_2("withdraw_arr")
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
