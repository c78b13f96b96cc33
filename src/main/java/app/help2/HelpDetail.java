/*
 * Gson-mapped help article with an id, title, body content and two time fields, each paired with a
 * *_str variant. Only the title and content have getters.
 */
package app.help2;

import com.google.gson.annotations.SerializedName;

public class HelpDetail {

    @SerializedName("help_id")
    public String helpId;

    @SerializedName("title")
    public String title;

    @SerializedName("content")
    public String content;

    @SerializedName("add_time")
    public String addTime;

    @SerializedName("add_time_str")
    public String addTimeStr;

    @SerializedName("last_time")
    public String lastTime;

    @SerializedName("last_time_str")
    public String lastTimeStr;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
