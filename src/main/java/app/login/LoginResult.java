/*
 * Holds a login response. Gson maps its "item" object into an Account.
 */
package app.login;

import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.login.Account;

import com.google.gson.annotations.SerializedName;

public class LoginResult extends BaseResult {

    @SerializedName("item")
    public Account account;

    public Account getAccount() {
        return account;
    }
}
