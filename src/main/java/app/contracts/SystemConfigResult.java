/*
 * Response wrapper that adds the configuration under the key "item". The item is null when the
 * JSON lacks it, a case ContractsPresenter checks.
 */
package app.contracts;

import com.cc.jzlibrary.BaseResult;

import com.google.gson.annotations.SerializedName;

public class SystemConfigResult  extends BaseResult {
    @SerializedName("item")
    public SystemConfig item;

    public SystemConfig getItem() {
        return item;
    }
}
