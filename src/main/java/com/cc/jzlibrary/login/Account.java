/*
 * Serializable Gson model of a user profile, covering account, WeChat, VIP, identity and
 * order-summary data. Each JSON key maps to one public field through @SerializedName. Most fields
 * have a plain getter and many have a setter, so callers can read or patch the object after
 * parsing. Keys absent from the JSON leave object fields null and numeric fields 0. The two
 * OrderStatusArr fields hold nested JSON objects of per-status counts.
 */
package com.cc.jzlibrary.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Account implements Serializable {

    /**
     * An int field; Gson accepts a JSON number or a numeric string here, and fails the whole parse
     * on a non-numeric value.
     */
    @SerializedName("user_id")
    public int userId; //用户            ID
    @SerializedName("avatar")
    public String avatar; //用户头像
    /**
     * status and statusStr are read from separate keys, and nothing in this class keeps them in
     * step, so setStatus leaves statusStr unchanged; the same holds for every other *_str
     * companion field below.
     */
    @SerializedName("status")
    public String status; //账号状态
    @SerializedName("status_str")
    public String statusStr; //账号状态
    @SerializedName("phone")
    public String phone; //手机号
    /**
     * A numeric flag, unlike isAdmin, which is kept as a String, so compare each with a value of
     * its own type.
     */
    @SerializedName("is_verify")
    public int isVerify; //是否                授权
    @SerializedName("grade")
    public int grade;//用户等级
    @SerializedName("grade_str")
    public String gradeStr;//用户等级
    @SerializedName("is_admin")
    public String isAdmin;
    @SerializedName("is_admin_str")
    public String isAdminStr;
    /**
     * Parsed as a float, which keeps about seven significant digits: a balance of 12345678.9 is
     * stored as 12345679.0.
     */
    @SerializedName("wallet_total")
    public float walletTotal; //钱包余额
    @SerializedName("purviewgroup_id")
    public String purviewgroupId; //账号类型
    @SerializedName("add_time")
    public String addTime; //注册时间
    @SerializedName("add_time_str")
    public String addTimeStr; //注册时间
    @SerializedName("last_time")
    public String lastTime; //最后一次登录时间
    @SerializedName("last_time_str")
    public String lastTimeStr; //最后一次登录时间
    /**
     * A third time field read from its own key; setLastLoginTime does not touch lastTime or
     * lastTimeStr.
     */
    @SerializedName("last_login_time")
    public String lastLoginTime; //最后一次登录时间
    /**
     * Parsed as an int, so the same numeric-or-numeric-string rule as userId applies.
     */
    @SerializedName("weixin_openid")
    public int weiXinOpenId; //微信openId
    /**
     * The JSON key mixes case (nickName) and must match exactly, as must realName and nickName
     * further down.
     */
    @SerializedName("weixin_nickName")
    public String weixinNickname; //微信名
    @SerializedName("weixin_headimgurl")
    public String weixinHeadimgurl; //微信头像地址
    @SerializedName("weixin_sex")
    public String weixinSex; //微信性别
    @SerializedName("weixin_sex_str")
    public String weixinSexStr; //微信性别
    @SerializedName("weixin_city")
    public String weixinCity;//微信所在城市
    @SerializedName("weixin_country")
    public String weixinCountry;//微信所在国家
    @SerializedName("weixin_province")
    public String weixinProvince;//微信所在省份
    @SerializedName("weixin_language")
    public String weixinLanguage; //微信前端显示的语言
    @SerializedName("weixin_subscribe_time")
    public String weixinSubscribeTime; //用户关注时间
    @SerializedName("weixin_lastupdate_time")
    public String weixinLastupdateTime; //微信最后一次更新时间
    /**
     * Read from key token; the response envelope's new_token lands in BaseResult.newToken, a
     * separate field, so neither overwrites the other.
     */
    @SerializedName("token")
    public String token;

    /**
     * The VIP expiry is kept as raw text plus a separate _str form; no parsing or date check
     * happens here.
     */
    @SerializedName("vip_end_time")
    public String vipEndTime;
    @SerializedName("vip_end_time_str")
    public String vipEndTimeStr;

    @SerializedName("fans_total")
    public int fansTotal; //粉丝总数
    /**
     * fansTotal is numeric while orderPayTotal and orderNum stay Strings, so sums or comparisons
     * on the latter need parsing by the caller.
     */
    @SerializedName("order_pay_total")
    public String orderPayTotal; //支付总金额
    @SerializedName("order_num")
    public String orderNum; // 订单数量

    @SerializedName("area_str")
    public String areaStr;//地域信息

    /**
     * Identity fields; idcardFront and idcardBack come from keys idcard_front and idcard_back and
     * have getters but no setters.
     */
    @SerializedName("realName")
    public String realname;
    @SerializedName("idcard")
    public String idCard;
    @SerializedName("idcard_front")
    public String idcardFront;
    @SerializedName("idcard_back")
    public String idcardBack;
    @SerializedName("sex_str")
    public String sexStr;
    @SerializedName("nickName")
    public String nickname;
    @SerializedName("description")
    public String description;
    @SerializedName("resume")
    public String resume;
    @SerializedName("birth")
    public String birth;
    @SerializedName("addr")
    public String addr;
    @SerializedName("area_id")
    public String areaId;
    /**
     * The JSON key is spelled industr_str; since only that exact key is mapped, a server key
     * spelled out in full would not be read.
     */
    @SerializedName("industr_str")
    public String industryStr;

    //合作者
    @SerializedName("partner_order_status_arr")
    public OrderStatusArr partnerOrderStatusArr;
    /**
     * partnerOrderStatusArr above and userOrderStatusArr below stay null when their keys are
     * absent, so their getters may return null; partnerItemTotal defaults to 0.
     */
    @SerializedName("partner_item_total")
    public int partnerItemTotal;

    //普通用户
    @SerializedName("user_order_status_arr")
    public OrderStatusArr userOrderStatusArr;

    /**
     * Read from key meta_arr_3 as an int and exposed only through getMetaArr3.
     */
    @SerializedName("meta_arr_3")
    public int metaArr3;

    public OrderStatusArr getPartnerOrderStatusArr() {
        return partnerOrderStatusArr;
    }
    public int getPartnerItemTotal() {
        return partnerItemTotal;
    }

    public OrderStatusArr getUserOrderStatusArr() {
        return userOrderStatusArr;
    }

    public int getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getStatus() {
        return status;
    }

    public String getPhone() {
        return phone;
    }

    public int getIsVerify() {
        return isVerify;
    }

    public int getGrade() {
        return grade;
    }

    public String getGradeStr() {
        return gradeStr;
    }

    public String getIsAdmin() {
        return isAdmin;
    }

    public float getWalletTotal() {
        return walletTotal;
    }

    public String getPurviewgroupId() {
        return purviewgroupId;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getLastTime() {
        return lastTime;
    }

    public String getLastLoginTime() {
        return lastLoginTime;
    }

    public int getWeiXinOpenId() {
        return weiXinOpenId;
    }

    public String getWeixinNickname() {
        return weixinNickname;
    }

    public String getWeixinHeadimgurl() {
        return weixinHeadimgurl;
    }

    public String getWeixinSex() {
        return weixinSex;
    }

    public String getWeixinCity() {
        return weixinCity;
    }

    public String getWeixinCountry() {
        return weixinCountry;
    }

    public String getWeixinProvince() {
        return weixinProvince;
    }

    public String getWeixinLanguage() {
        return weixinLanguage;
    }

    public String getWeixinSubscribeTime() {
        return weixinSubscribeTime;
    }

    public String getWeixinLastupdateTime() {
        return weixinLastupdateTime;
    }

    public String getToken() {
        return token;
    }

    public String getVipEndTime() {
        return vipEndTime;
    }

    public String getVipEndTimeStr() {
        return vipEndTimeStr;
    }

    public int getFansTotal() {
        return fansTotal;
    }

    public String getOrderPayTotal() {
        return orderPayTotal;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public String getRealname() {
        return realname;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getAddr() {
        return addr;
    }

    public String getNickname() {
        return nickname;
    }

    public String getDescription() {
        return description;
    }

    public String getResume() {
        return resume;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getBirth() {
        return birth;
    }

    public String getIndustryStr() {
        return industryStr;
    }

    /**
     * Reads the sex field declared further down among the setters; Java field order does not
     * affect the Gson mapping.
     */
    public int getSex() {
        return sex;
    }

    public String getIdcardFront() {
        return idcardFront;
    }

    public String getIdcardBack() {
        return idcardBack;
    }

    public String getSexStr() {
        return sexStr;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getIsAdminStr() {
        return isAdminStr;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public String getLastTimeStr() {
        return lastTimeStr;
    }

    public int getMetaArr3() {
        return metaArr3;
    }

    public String getWeixinSexStr() {
        return weixinSexStr;
    }

    /**
     * Setters only assign; none validates input or updates the matching _str or time fields, so a
     * caller that changes one value must set its companions too.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAreaStr(String areaStr) {
        this.areaStr = areaStr;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    /**
     * Changes only the numeric sex; call setSexStr as well if sexStr must match.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSexStr(String sexStr) {
        this.sexStr = sexStr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    /**
     * Mapped from key sex; declared here but used by getSex and setSex above like any other field.
     */
    @SerializedName("sex")
    public int sex;

    public void setIsAdmin(String isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setLastLoginTime(String lastLoginTime) {
        this.lastLoginTime = lastLoginTime;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setVipEndTime(String vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public void setIsAdminStr(String isAdminStr) {
        this.isAdminStr = isAdminStr;
    }

    public void setGradeStr(String gradeStr) {
        this.gradeStr = gradeStr;
    }

    /**
     * Stores the float as given; see walletTotal for the precision limit.
     */
    public void setWalletTotal(float walletTotal) {
        this.walletTotal = walletTotal;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOrderPayTotal(String orderPayTotal) {
        this.orderPayTotal = orderPayTotal;
    }

    public void setAddTimeStr(String addTimeStr) {
        this.addTimeStr = addTimeStr;
    }

    public void setWeixinNickname(String weixinNickname) {
        this.weixinNickname = weixinNickname;
    }

    public void setWeixinHeadimgurl(String weixinHeadimgurl) {
        this.weixinHeadimgurl = weixinHeadimgurl;
    }

    public void setWeixinSex(String weixinSex) {
        this.weixinSex = weixinSex;
    }

    public void setWeixinSexStr(String weixinSexStr) {
        this.weixinSexStr = weixinSexStr;
    }

    public void setWeixinCity(String weixinCity) {
        this.weixinCity = weixinCity;
    }

    public void setWeixinCountry(String weixinCountry) {
        this.weixinCountry = weixinCountry;
    }

    public void setWeixinProvince(String weixinProvince) {
        this.weixinProvince = weixinProvince;
    }

    public void setWeixinLanguage(String weixinLanguage) {
        this.weixinLanguage = weixinLanguage;
    }

    public void setWeixinSubscribeTime(String weixinSubscribeTime) {
        this.weixinSubscribeTime = weixinSubscribeTime;
    }

    public void setWeixinLastupdateTime(String weixinLastupdateTime) {
        this.weixinLastupdateTime = weixinLastupdateTime;
    }

    public void setPurviewgroupId(String purviewgroupId) {
        this.purviewgroupId = purviewgroupId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setLastTimeStr(String lastTimeStr) {
        this.lastTimeStr = lastTimeStr;
    }

    /**
     * Replaces the token held in this object only.
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * userId may be set to any int, including 0, which is also what a missing user_id key leaves.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * As with the other pairs, setStatus and setStatusStr must both be called to keep status and
     * statusStr in step.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }
}
