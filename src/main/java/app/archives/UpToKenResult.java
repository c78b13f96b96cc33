package app.archives;

import com.cc.jzlibrary.BaseResult;
import com.cc.jzlibrary.login.Account;

import e.h.a.v.c_2;

/**
 * Reply to the uptoken request; its item carries the refreshed Account.
 */
public class UpToKenResult extends BaseResult{

    @c_2("item")
    public Account item;

    public Account getItem() {
        return item;
    }
}
