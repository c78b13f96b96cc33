/*
 * Response wrapper holding the Expert under key "item"; the item is null when absent, which
 * handleExpert accepts.
 */
package app.expert;

import app.fina.Expert;

import com.cc.jzlibrary.BaseResult;

import com.google.gson.annotations.SerializedName;

public class ExpertViewResult extends BaseResult {

    @SerializedName("item")
    public Expert item;

    public Expert getItem() {
        return item;
    }
}
