/*
 * Gson model of one hot item: id, title, linked info id, picture URL and modules. modules has no
 * explicit key and uses its field name.
 */
package app.fina;

import com.google.gson.annotations.SerializedName;

public class Hot {

    @SerializedName("hot_id")
    public int hotId;

    @SerializedName("title")
    public String title;

    @SerializedName("info_id")
    public int infoId;

    @SerializedName("pic")
    public String pic;

    public String modules;

    public int getHotId() {
        return hotId;
    }

    public String getTitle() {
        return title;
    }

    public int getInfoId() {
        return infoId;
    }

    public String getPic() {
        return pic;
    }

    public String getModules() {
        return modules;
    }
}
