package app.login;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * 获取验证码请求
 */
public class GetVerificationRequest extends BaseRequest {

    /**
     * The key "phone" is attached to this field through @SerializedName.
     */
    @SerializedName("phone")
    public String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
