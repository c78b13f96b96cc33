package com.tencent.tauth;

/**
 * Stand-in for the QQ SDK's share/login result listener (the QQ SDK is not served from Maven
 * Central). Only named as the last argument of {@link Tencent#onActivityResultData}.
 */
public interface IUiListener {
}
