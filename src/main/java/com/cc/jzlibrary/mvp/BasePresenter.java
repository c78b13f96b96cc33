/*
 * Base presenter that sends HTTP requests through a RequestManager and runs work on worker or main
 * threads through TaskManager. It cancels its outstanding request on ON_DESTROY, on detach, or
 * when run as an Action. initHttp must run before any request method. Only the latest request is
 * tracked, so cancelling stops that one alone.
 */
package com.cc.jzlibrary.mvp;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.cc.jzlibrary.BaseResult;

import com.http.client.call.RequestTask;
import app.request.RequestManager;
import com.network.request.ResultCode;

import app.dialog2.Action;
import app.util2.TaskManager;

public class BasePresenter implements LifecycleEventObserver, Action {

    /**
     * Holds the handle of the last request started; each new request replaces it, and only
     * cancelRequest clears it, not the end of a request.
     */
    public RequestTask pendingCall;
    public RequestManager httpClient;

    public boolean destroyed = false;

    public void initHttp() {
        httpClient = new RequestManager();
    }

    @Override
    public void perform() {
        // Lets this presenter be passed wherever an Action is expected; running it cancels the
        // pending request.
        cancelRequest();
    }

    /**
     * 在子线程中执行
     */
    public void execute(Runnable runnable) {
        TaskManager.getInstance().postToWorker(runnable);
    }

    /**
     * A null result returns false; otherwise only a code matching ResultCode.SUCCESS counts as
     * success.
     */
    public boolean isSuccess(BaseResult result) {
        if (result == null) {
            return false;
        }
        return ResultCode.SUCCESS.equals(result.getCode());
    }

    public void cancelRequest() {
        if (pendingCall != null) {
            httpClient.cancelRequest(pendingCall);
            pendingCall = null;
        }
    }

    /**
     * 在主线程中执行
     */
    public void cancelTask(Runnable runnable) {
        // Despite the name, this posts the runnable to the main thread and cancels nothing.
        TaskManager.getInstance().postToMain(runnable);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            // destroyed is set before cancelling, so anything triggered by the cancel already sees
            // isDestroyed return true.
            case ON_DESTROY:
                destroyed = true;
                cancelRequest();
                break;
            default:
                break;
        }
    }

    public <T extends BaseResult, K extends BaseResult> void request(
            String api, Object params, Class<T> tClz, RequestManager.ResultHandler<T, K> resultHandler) {
        requestWithFlag(api, params, tClz, false, resultHandler);
    }

    public <T extends BaseResult, K extends BaseResult> void requestWithResultType(
            String api, Object params, Class<T> tClz, Class<K> kClz, RequestManager.ResultHandler<T, K> resultHandler) {
        requestWithOptions(api, params, tClz, kClz, false, resultHandler);
    }

    public <T extends BaseResult, K extends BaseResult> void requestWithOptions(
            String api, Object params, Class<T> tClz, Class<K> kClz, boolean cacheable, RequestManager.ResultHandler<T, K> resultHandler) {
        // Throws when initHttp was not called first.
        if (httpClient == null) {
            throw new RuntimeException("------------- call initHttp()?");
        }
        pendingCall = httpClient.requestFull(api, params, tClz, kClz, cacheable, resultHandler);
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseResult, K extends BaseResult> void requestWithFlag(
            String api, Object params, Class<T> clz, boolean cacheable, RequestManager.ResultHandler<T, K> resultHandler) {
        // Fixes kClz to BaseResult.class whatever K the handler names; the double cast only
        // satisfies the compiler, since generics are erased at runtime.
        requestWithOptions(api, params, clz, (Class<K>) (Class<?>) BaseResult.class, cacheable, resultHandler);
    }

    // Other names callers use for the members above.

    public void runAsync(Runnable runnable) {
        // runAsync and postSuccessTask both run the runnable on the worker thread via execute.
        execute(runnable);
    }

    public void postSuccessTask(Runnable runnable) {
        execute(runnable);
    }

    public void runOnMain(Runnable runnable) {
        // runOnMain, dispatch and postLoadedTask all post to the main thread via cancelTask.
        cancelTask(runnable);
    }

    public void dispatch(Runnable runnable) {
        cancelTask(runnable);
    }

    public void postLoadedTask(Runnable runnable) {
        cancelTask(runnable);
    }

    public <T extends BaseResult, K extends BaseResult> void requestWithResultType(
            String api, Object params, Class<T> tClz, RequestManager.ResultHandler<T, K> resultHandler) {
        // This three-class overload drops kClz and behaves like request, not like the four-class
        // requestWithResultType.
        request(api, params, tClz, resultHandler);
    }

    public void cancelRequests() {
        cancelRequest();
    }

    public void detach() {
        // Takes the same steps as the ON_DESTROY branch, for callers that end the presenter
        // without a lifecycle event.
        destroyed = true;
        cancelRequest();
    }
}
