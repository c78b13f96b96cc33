/*
 * Common Gson response envelope. The code, msg, action and new_token keys map onto public fields,
 * and subclasses such as BaseListResult add payload fields beside them.
 */
package com.cc.jzlibrary;

import com.google.gson.annotations.SerializedName;

public class BaseResult {

    /**
     * Kept as a String; BasePresenter.isSuccess compares it with ResultCode.SUCCESS, and a missing
     * code key leaves it null, which counts as failure.
     */
    @SerializedName("code")
    public String code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("action")
    public String action;
    @SerializedName("new_token")
    public String newToken;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAction() {
        return action;
    }

    public String getNewToken() {
        return newToken;
    }

    public void setNewToken(String newToken) {
        this.newToken = newToken;
    }

    //TODO 处理自定义的json
    public String handlerJson(String content) {
        return null;
    }
}
