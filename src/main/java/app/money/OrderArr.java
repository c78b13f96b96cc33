/*
 * Holds the order attached to a wallet record, with its amounts and both parties' accounts, as
 * read from JSON.
 */
package app.money;

import com.cc.jzlibrary.login.Account;

import com.google.gson.annotations.SerializedName;

public class OrderArr {
    @SerializedName("order_id")
    public int orderId;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("partner_id")
    public int partnerId;
    /**
     * price, balanceSystem and balancePartner are each shown by DetailedDialog to two decimals.
     */
    public float price;
    @SerializedName("balance_partner")
    public float balancePartner;
    @SerializedName("balance_system")
    public float balanceSystem;

    /**
     * These accounts can be null; DetailedDialog checks each one before reading its nickname.
     */
    @SerializedName("partner_arr")
    public Account partnerArr;
    @SerializedName("user_arr")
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
