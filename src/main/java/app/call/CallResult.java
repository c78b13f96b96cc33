/*
 * Gson response wrapper whose item key holds the CallData with the media id.
 */
package app.call;

import com.cc.jzlibrary.BaseResult;

import com.google.gson.annotations.SerializedName;

public class CallResult extends BaseResult {

    @SerializedName("item")
    public CallData item;

    public CallData getItem() {
        return item;
    }

}
