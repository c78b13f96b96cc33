package app.order;

import com.cc.jzlibrary.PageRequest;

import com.google.gson.annotations.SerializedName;

/**
 * A page of the user's or the expert's orders; status 0 lists every status.
 */
public class OrderListRequest extends PageRequest {

    @SerializedName("status")
    public int status;

    public void setStatus(int status) {
        this.status = status;
    }
}
