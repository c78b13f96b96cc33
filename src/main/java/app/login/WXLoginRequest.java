/*
 * Holds the WeChat auth code sent by the WeChat login request.
 */
package app.login;

import com.cc.jzlibrary.BaseRequest;

public class WXLoginRequest extends BaseRequest {
    public void setCode(String code) {
        this.code = code;
    }

    public String code;
}
