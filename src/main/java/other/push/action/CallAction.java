package other.push.action;

import e.h.a.v.c_2;

public class CallAction {

    /**
     * Only action, mode and the string fields can be null.
     */
    public String action;

    @c_2("media_id")
    public String mediaId;
    public String mode;
    @c_2("source_user_id")
    public int sourceUserId;
    @c_2("source_realName")
    public String sourceRealName;
    @c_2("source_avatar")
    public String sourceAvatar;
    @c_2("target_user_id")
    public int targetUserId;
    @c_2("order_id")
    public int orderId;

    public String getAction() {
        return action;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMode() {
        return mode;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getSourceAvatar() {
        return sourceAvatar;
    }

    public String getSourceRealName() {
        return sourceRealName;
    }

    public int getSourceUserId() {
        return sourceUserId;
    }

    public int getTargetUserId() {
        return targetUserId;
    }
}
