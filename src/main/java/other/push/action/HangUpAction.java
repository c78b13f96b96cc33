package other.push.action;

import e.h.a.v.c_2;

public class HangUpAction {
    /**
     * Unlike CallAction, this carries the target's name and avatar rather than the source's, and
     * action has no getter.
     */
    public String action;

    @c_2("media_id")
    public String mediaId;
    public String mode;
    @c_2("source_user_id")
    public int sourceUserId;
    @c_2("target_realName")
    public String targetRealName;
    @c_2("target_avatar")
    public String targetAvatar;
    @c_2("target_user_id")
    public int targetUserId;
    /**
     * orderId and both user ids default to 0 when never set.
     */
    @c_2("order_id")
    public int orderId;

    public String getMediaId() {
        return mediaId;
    }

    public String getMode() {
        return mode;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getSourceUserId() {
        return sourceUserId;
    }

    public String getTargetAvatar() {
        return targetAvatar;
    }

    public String getTargetRealName() {
        return targetRealName;
    }

    public int getTargetUserId() {
        return targetUserId;
    }
}
