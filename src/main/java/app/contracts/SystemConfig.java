/*
 * Gson model of the system configuration item. Each field maps to the JSON key in its
 * SerializedName, and the getters return the fields unchanged. In this code only contracts is
 * read, by ContractsPresenter.
 */
package app.contracts;

import com.google.gson.annotations.SerializedName;

public class SystemConfig {

    /**
     * An int, so a missing key leaves 0.
     */
    @SerializedName("order_status1_cancel_day")
    public int orderStatus1CancelDay;
    @SerializedName("contracts")
    public String contracts;// 用户协议
    @SerializedName("upgrade")
    public String upgrade;
    @SerializedName("webAbout")
    public String webAbout;
    @SerializedName("privacy")
    public String privacy;

    public String getContracts() {
        return contracts;
    }

    public String getUpgrade() {
        return upgrade;
    }

    public String getWebAbout() {
        return webAbout;
    }

    public String getPrivacy() {
        return privacy;
    }

    public int getOrderStatus1CancelDay() {
        return orderStatus1CancelDay;
    }
}
