package app.login;

import com.cc.jzlibrary.BaseResult;

/**
 * 获取验证码结果
 */
public class GetVerificationResult extends BaseResult {
}
