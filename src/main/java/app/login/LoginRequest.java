/*
 * Holds the body of a phone-code login request. Gson writes each field under its annotated name:
 * the phone, the loginkey, the entered code and four device fields.
 */
package app.login;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class LoginRequest extends BaseRequest {
    public void setCode(String code) {
        this.code = code;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public void setDeviceSysVer(String deviceSysVer) {
        this.deviceSysVer = deviceSysVer;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    @SerializedName("phone")
    public String phone;

    /**
     * Uses the same lowercase JSON name, loginkey, as WXLoginResult, so a key returned by the
     * WeChat login can be sent back under the same name.
     */
    @SerializedName("loginkey")
    public String loginKey;

    @SerializedName("code")
    public String code;

    /**
     * The four device fields share the snake_case naming and are filled through the setters above.
     */
    @SerializedName("device_type")
    public String deviceType;

    @SerializedName("device_sys_ver")
    public String deviceSysVer;

    @SerializedName("device_model")
    public String deviceModel;

    @SerializedName("device_sn")
    public String deviceSn;
}
