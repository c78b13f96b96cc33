/*
 * Gson-mapped help list entry holding just an id and a title, read through getters.
 */
package app.help2;

import com.google.gson.annotations.SerializedName;

public class HelpItem {

    @SerializedName("help_id")
    public String helpId;

    @SerializedName("title")
    public String title;

    public String getHelpId() {
        return helpId;
    }

    public String getTitle() {
        return title;
    }
}
