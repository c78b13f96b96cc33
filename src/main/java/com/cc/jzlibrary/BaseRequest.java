package com.cc.jzlibrary;

/**
 * Base of every request body. It carries no keys itself: RequestManager adds the logged-in
 * account's token as the "token" part of every request.
 */
public class BaseRequest {
}
