package app.withdrawal;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * A withdrawal: type 1 Alipay, 2 WeChat, 3 bank card. bank is the opening bank (bank card only);
 * bank_no is the card number, or the Alipay account for type 1.
 */
public class WithdrawRequest extends BaseRequest {

    @SerializedName("money")
    public float money;
    @SerializedName("type")
    public int type;
    @SerializedName("name")
    public String name;
    @SerializedName("bank")
    public String bank;
    @SerializedName("bank_no")
    public String bankNo;

    public void setMoney(float money) {
        this.money = money;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }
}
