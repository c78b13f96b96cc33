package app.setting.security.v2;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Binds a new phone number, proved by the SMS code sent to it.
 */
public class EditPhoneRequest extends BaseRequest {

    @SerializedName("phone")
    public String phone;
    @SerializedName("code")
    public String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
