package app.login;

import com.cc.jzlibrary.BaseRequest;

import e.h.a.v.c_2;

/**
 * 获取验证码请求
 */
public class GetVerificationRequest extends BaseRequest {

    /**
     * The key "phone" is attached to this field through c_2.
     */
    @c_2("phone")
    public String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
