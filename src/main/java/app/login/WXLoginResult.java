/*
 * Holds the WeChat login response. Its "loginkey" value is handed on to WXGetValidationFragment.
 */
package app.login;

import com.cc.jzlibrary.BaseResult;

import com.google.gson.annotations.SerializedName;

public class WXLoginResult extends BaseResult {
    @SerializedName("loginkey")
    public String loginKey;

    public String getLoginKey() {
        return loginKey;
    }
}
