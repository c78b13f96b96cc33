/*
 * Request body describing one push alias or tags result for a user and device, with an error code
 * and message; Gson writes each field under its snake_case key.
 */
package other;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Report of one JPush alias/tags result (success included).
 */
public class JPushLogRequest extends BaseRequest {

    /**
     * The setters only assign; the public fields can just as well be set directly.
     */
    @SerializedName("user_id")
    public int userId;
    @SerializedName("registration_id")
    public String registrationId;
    @SerializedName("type")
    public String type;
    @SerializedName("device_type")
    public int deviceType;
    @SerializedName("error_code")
    public int errorCode;
    @SerializedName("error_msg")
    public String errorMsg;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
