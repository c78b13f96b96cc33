/*
 * Gson model of one industry. FinaFragment builds a tab for each industry, titles it with name and
 * matches tabs across reloads by industryId. FinaListFragment sends the id as its filter.
 */
package app.fina;

import com.google.gson.annotations.SerializedName;

public class Industry {


    @SerializedName("industry_id")
    public int industryId;

    @SerializedName("name")
    public String name;

    @SerializedName("status")
    public int status;

    @SerializedName("status_str")
    public String statusStr;

    @SerializedName("pid")
    public int pid;

    public int getIndustryId() {
        return industryId;
    }


    public String getName() {
        return name;
    }


    public int getPid() {
        return pid;
    }


    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }


}
