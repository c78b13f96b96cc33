/*
 * Plain request that adds one string parameter under the JSON key code.
 */
package app.fina;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class HotListRequest extends BaseRequest {

    public HotListRequest() {
    }

    @SerializedName("code")
    public String code;

    public void setCode(String code) {
        this.code = code;
    }
}
