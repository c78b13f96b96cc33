/*
 * Holds a response whose only parsed value is the "msg" string.
 */
package app.login;

import com.google.gson.annotations.SerializedName;

public class VerificationInfo {

    @SerializedName("msg")
    public String msg;

    public String getMsg() {
        return msg;
    }

}
