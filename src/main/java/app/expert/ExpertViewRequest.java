/*
 * Request body for the expert view endpoint, sending the user id under user_id; it stays 0 unless
 * setUserId is called.
 */
package app.expert;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class ExpertViewRequest extends BaseRequest {
    @SerializedName("user_id")
    public int userId;

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
