/*
 * Response body for the account refresh request: Gson maps the JSON item field into an Account,
 * which getItem returns.
 */
package app.archives;

import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.login.Account;

import com.google.gson.annotations.SerializedName;

public class UpToKenResult extends BaseResult{

    @SerializedName("item")
    public Account item;

    public Account getItem() {
        return item;
    }
}
