package app.money;

import com.cc.jzlibrary.login.Account;

import e.h.a.v.c_2;

public class OrderArr {
    @c_2("order_id")
    public int orderId;
    @c_2("user_id")
    public int userId;
    @c_2("partner_id")
    public int partnerId;
    /**
     * DetailedDialog shows price, balancePartner and balanceSystem with two decimals, as the pay
     * amount, partner revenue and service charge.
     */
    public float price;
    @c_2("balance_partner")
    public float balancePartner;
    @c_2("balance_system")
    public float balanceSystem;

    /**
     * Either account may be null. DetailedDialog then hides the matching name row.
     */
    @c_2("partner_arr")
    public Account partnerArr;
    @c_2("user_arr")
    public Account userArr;

    public float getBalancePartner() {
        return balancePartner;
    }

    public float getBalanceSystem() {
        return balanceSystem;
    }

    public int getOrderId() {
        return orderId;
    }

    public Account getPartnerArr() {
        return partnerArr;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public float getPrice() {
        return price;
    }

    public Account getUserArr() {
        return userArr;
    }

    public int getUserId() {
        return userId;
    }
}
