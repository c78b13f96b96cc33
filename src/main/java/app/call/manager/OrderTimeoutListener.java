/*
 * A single callback, fired by OrderTimeoutTimer when the order's time is used up.
 */
package app.call.manager;

/**
 * 视频时间耗尽时的回调
 */
public interface OrderTimeoutListener {

    void onTimeout();

}
