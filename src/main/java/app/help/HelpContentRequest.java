/*
 * Request holding the help article id, which Gson names help_id when serialized.
 */
package app.help;

import com.cc.jzlibrary.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class HelpContentRequest extends BaseRequest {
    @SerializedName("help_id")
    public int helpId;

    public void setHelpId(int helpId) {
        this.helpId = helpId;
    }
}
