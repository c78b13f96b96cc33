/*
 * Carries the other party's avatar and name, the order id, the source and target user ids and the
 * media id for one call. It is Serializable so CallActivity can read it back from the "callInfo"
 * intent extra. CallFragment reads the ids for its order, call-data and hang-up requests and
 * writes mediaId once call data arrives.
 */
package app.call;

import java.io.Serializable;

public class AppCallInfo implements Serializable {

    public String userAvatar;
    public String userName;
    public int orderId;
    public int sourceUserId;
    public int targetUserId;
    /**
     * Replaced through setMediaId with the media id from the call-data response. CallFragment's
     * onHangUp matches incoming events against this value.
     */
    public String mediaId;

    public AppCallInfo(String userAvatar, String userName, int orderId, int sourceUserId, int targetUserId, String mediaId) {
        this.userAvatar = userAvatar;
        this.userName = userName;
        this.orderId = orderId;
        this.sourceUserId = sourceUserId;
        this.targetUserId = targetUserId;
        this.mediaId = mediaId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getSourceUserId() {
        return sourceUserId;
    }

    public void setSourceUserId(int sourceUserId) {
        this.sourceUserId = sourceUserId;
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(int targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }
}
