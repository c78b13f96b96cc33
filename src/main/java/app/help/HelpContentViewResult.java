/*
 * Response for one help article; Gson fills item from the "item" key.
 */
package app.help;

import app.help2.HelpDetail;

import com.cc.jzlibrary.BaseResult;

import com.google.gson.annotations.SerializedName;

public class HelpContentViewResult extends BaseResult {

    @SerializedName("item")
    public HelpDetail item;

    public HelpDetail getItem() {
        return item;
    }

}
