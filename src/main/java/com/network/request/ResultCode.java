package com.network.request;

/**
 * Values of BaseResult.code. The backend answers "200" on success; any other code (400, 401, 404…)
 * comes with a msg.
 */
public class ResultCode {

    public static final String SUCCESS = "200";
}
