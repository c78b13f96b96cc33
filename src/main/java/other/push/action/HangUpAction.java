/*
 * Gson data holder shaped like CallAction, but it carries the target user's real name and avatar
 * instead of the source user's. SerializedName maps snake_case keys such as target_realName onto
 * camelCase fields. Absent int keys leave those fields at 0. The getters only return the stored
 * values.
 */
package other.push.action;

import com.google.gson.annotations.SerializedName;

public class HangUpAction {
    public String action;

    @SerializedName("media_id")
    public String mediaId;
    public String mode;
    @SerializedName("source_user_id")
    public int sourceUserId;
    @SerializedName("target_realName")
    public String targetRealName;
    @SerializedName("target_avatar")
    public String targetAvatar;
    @SerializedName("target_user_id")
    public int targetUserId;
    @SerializedName("order_id")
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
