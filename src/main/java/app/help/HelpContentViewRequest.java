/*
 * Request for one help article; Gson writes its id under the name "help_id".
 */
package app.help;

import com.cc.jzlibrary.BaseRequest;

import com.google.gson.annotations.SerializedName;

public class HelpContentViewRequest extends BaseRequest {

    @SerializedName("help_id")
    public String helpId;

    public String getHelpId() {
        return helpId;
    }

    public void setHelpId(String helpId) {
        this.helpId = helpId;
    }

}
