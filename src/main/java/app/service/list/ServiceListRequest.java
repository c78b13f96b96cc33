package app.service.list;

import com.cc.jzlibrary.PageRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Paged query of one user's services; status 0 (unset) lists every status.
 */
public class ServiceListRequest extends PageRequest {
    @SerializedName("user_id")
    public int userId;
    @SerializedName("status")
    public int status;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
