/*
 * Gson data holder for a push message naming a media id, a mode, a source user with real name and
 * avatar, a target user and an order. SerializedName maps snake_case JSON keys onto camelCase
 * fields, while action and mode match by field name. The getters only read the public fields.
 */
package other.push.action;

import com.google.gson.annotations.SerializedName;

public class CallAction {

    public String action;

    @SerializedName("media_id")
    public String mediaId;
    public String mode;
    /**
     * If a JSON message lacks an int key, Gson leaves the field at its default of 0, so 0 cannot
     * be told apart from an absent id.
     */
    @SerializedName("source_user_id")
    public int sourceUserId;
    @SerializedName("source_realName")
    public String sourceRealName;
    @SerializedName("source_avatar")
    public String sourceAvatar;
    @SerializedName("target_user_id")
    public int targetUserId;
    @SerializedName("order_id")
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
