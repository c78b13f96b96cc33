package com.http.client.call;

/**
 * Handle of one request started by RequestManager. Once cancelled, its result is dropped and no
 * handler is called.
 */
public class RequestTask {

    private volatile boolean cancelled = false;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
