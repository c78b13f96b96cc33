/*
 * Request body for a profile edit, filled through the setters and serialized by Gson under the
 * SerializedName keys, so those strings, not the Java names, must match the server's fields. Int
 * fields that are never set keep Java's default of 0 and are serialized like any other value.
 */
package app.archives;

import com.cc.jzlibrary.BaseRequest;

import app.request.PicInfo;
import com.google.gson.annotations.SerializedName;

import java.io.File;

public class UserEditRequest extends BaseRequest {

    @SerializedName("grade")
    public int grade;

    @SerializedName("realName")
    public String realName;

    @SerializedName("nickName")
    public String nickName;   // 昵称

    @SerializedName("birth")
    public String birth;      // 生日

    @SerializedName("sex")
    public int sex;          // 性别

    @SerializedName("avatar")
    public File avatar;         // 头像

    @SerializedName("resume")
    public String resume; // 个人简介

    @SerializedName("description")
    public String description;

    @SerializedName("industry_id")
    public int industryId; // 个人行业

    @SerializedName("idcard")
    public String idCard; // 身份证号

    /**
     * With Gson's default exclusion of transient fields, neither ID card image is written to the
     * body despite its SerializedName key. Code that needs them must read these fields from the
     * object directly.
     */
    @SerializedName("idcard_front")
    public transient PicInfo idCardFront; // 身份证正面

    @SerializedName("idcard_back")
    public transient PicInfo idCardBack; // 身份证反面

    @SerializedName("addr")
    public String addr; // 所在城市

    @SerializedName("area_id")
    public int areaId; // 地区id

    public String getRealName() {
        return realName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getBirth() {
        return birth;
    }

    public int getSex() {
        return sex;
    }

    public File getAvatar() {
        return avatar;
    }

    public String getResume() {
        return resume;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getAddr() {
        return addr;
    }

    public int getGrade() {
        return grade;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setAvatar(File avatar) {
        this.avatar = avatar;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    /**
     * description and industryId can be set but have no getters; nothing shown here reads them
     * except serialization.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardFront(PicInfo idCardFront) {
        this.idCardFront = idCardFront;
    }

    public void setIdCardBack(PicInfo idCardBack) {
        this.idCardBack = idCardBack;
    }
}
