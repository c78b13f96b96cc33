/*
 * Holds one expert record as parsed by Gson from a JSON response: each field maps to a snake_case
 * key through @SerializedName, and the getters only read the public fields. ExpertListResult
 * carries lists of these records. ExpertListAdapter shows the avatar, nickname and description in
 * a grid cell, and FinaListFragment reads the user id to open the expert's page on a tap.
 */
package app.fina;

import com.google.gson.annotations.SerializedName;

public class Expert {

    @SerializedName("user_id")
    public int userId;

    @SerializedName("avatar")
    public String avatar;

    public String nickName;



    @SerializedName("share_url")
    public String shareUrl;

    @SerializedName("industry_id")
    public int industryId;

    @SerializedName("meta_arr_1")
    public int metaArr1;
    @SerializedName("meta_arr_2")
    public int metaArr2;
    @SerializedName("follow_total")
    public int followTotal;
    @SerializedName("area_id")
    public int areaId;
    @SerializedName("area_str")
    public String areaStr;

    @SerializedName("industr_str")
    public String industrStr;

    @SerializedName("sex")
    public String sex;

    @SerializedName("sex_str")
    public String sexStr;


    @SerializedName("order_num_total")
    public int orderNumTotal;

    @SerializedName("comment_total")
    public int commentTotal;

    /**
     * The only non-integer number in the record, so a fractional score from the server keeps its
     * fraction when parsed.
     */
    @SerializedName("comment_score")
    public float commentScore;

    @SerializedName("give_total")
    public int giveTotal;

    /**
     * Like nickName, resume has no explicit key and relies on its field name.
     */
    public String resume;
    @SerializedName("description")
    public String description;

    public int getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }


    public String getNickName() {
        return nickName;
    }



    public String getShareUrl() {
        return shareUrl;
    }


    public int getIndustryId() {
        return industryId;
    }

    public int getMetaArr1() {
        return metaArr1;
    }

    /**
     * metaArr1 and metaArr2 are the only fields with setters, so code can overwrite them after
     * parsing.
     */
    public void setMetaArr1(int metaArr1) {
        this.metaArr1 = metaArr1;
    }

    public int getMetaArr2() {
        return metaArr2;
    }

    public void setMetaArr2(int metaArr2) {
        this.metaArr2 = metaArr2;
    }

    public int getFollowTotal() {
        return followTotal;
    }



    public int getAreaId() {
        return areaId;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public String getIndustrStr() {
        return industrStr;
    }

    public String getSex() {
        return sex;
    }

    public String getSexStr() {
        return sexStr;
    }



    public int getOrderNumTotal() {
        return orderNumTotal;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public float getCommentScore() {
        return commentScore;
    }

    public int getGiveTotal() {
        return giveTotal;
    }

    public String getResume() {
        return resume;
    }

    public String getDescription() {
        return description;
    }



}
