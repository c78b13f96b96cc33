/*
 * Gson data holder for an action's type and its user id, read from the JSON key user_id.
 */
package app.fina;

import com.google.gson.annotations.SerializedName;

public class ScanQrAction {
    // 动作类型
    public String type;
    // 用户ID
    @SerializedName("user_id")
    public int userId;

    public String getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }
}
