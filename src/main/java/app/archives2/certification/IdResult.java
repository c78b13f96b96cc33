/*
 * Response fields read by Gson, each with a plain getter. errCode, errMsg and addR come from the
 * errcode, errmsg and addr keys; the rest come from keys matching their names. A missing errcode
 * leaves errCode at 0.
 */
package app.archives2.certification;

import com.cc.jzlibrary.BaseResult;
import com.google.gson.annotations.SerializedName;

public class IdResult extends BaseResult {
    @SerializedName("errcode")
    public int errCode;
    @SerializedName("errmsg")
    public String errMsg;
    public String type;
    public String name;
    public String gender;
    public String nationality;
    public String id;
    @SerializedName("addr")
    public String addR;

    public String getAddR() {
        return addR;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getGender() {
        return gender;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNationality() {
        return nationality;
    }

    public String getType() {
        return type;
    }
}
