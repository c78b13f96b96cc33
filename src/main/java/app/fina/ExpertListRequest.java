/*
 * Paged expert-list request: PageRequest's paging plus an industry_id filter, which
 * FinaListFragment sets for each tab.
 */
package app.fina;

import com.cc.jzlibrary.PageRequest;

import com.google.gson.annotations.SerializedName;

public class ExpertListRequest extends PageRequest {

    public ExpertListRequest() {
    }

    @SerializedName("industry_id")
    public int industryId;

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }
}
