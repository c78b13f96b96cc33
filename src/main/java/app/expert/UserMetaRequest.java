package app.expert;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

/**
 * Toggles a user meta entry on an expert: type 1 = collect (follow), 2 = give (like); info_id is
 * the expert's user id.
 */
public class UserMetaRequest extends BaseRequest {
    @SerializedName("type")
    public int type;
    @SerializedName("info_id")
    public int infoId;

    public void setType(int type) {
        this.type = type;
    }

    public void setInfoId(int infoId) {
        this.infoId = infoId;
    }
}
