// Replacement of the app's HTTP backend for tests: every /api/ endpoint the app calls. Start: java -cp <classes>:gson-2.10.1.jar stub.server.BackendServer [port]
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Endpoint logic. Replies: {"code":"200"|"400"|"401"|"403"|"404","msg":..,"item":..,"page":{"toall":N}}.
 * Order status: 1 booked (to accept), 2 accepted (to pay), 3 paid (waiting for service), 4 finished (to evaluate),
 * 5 evaluated, 8 refused, 9 cancelled.
 */
final class Api {

    /** An error reply; the router turns it into {"code":code,"msg":msg,...extra}. */
    static final class ApiError extends RuntimeException {
        final String code;
        final JsonObject extra = new JsonObject();

        ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private interface Handler {
        JsonObject handle(Req r);
    }

    private static final Map<Integer, String> STATUS = Map.of(1, "待接单", 2, "待支付", 3, "待服务", 4, "待评价",
            5, "已完成", 8, "已拒绝", 9, "已取消");
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    private static final Pattern SHARE = Pattern.compile("/share/expert/(\\d+)");

    private final Store s;
    private final BackendServer server;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    Api(Store store, BackendServer server) {
        this.s = store;
        this.server = server;
        routes.put("/api/user/sendsms/", this::sendSms);
        routes.put("/api/user/login/", this::login);
        routes.put("/api/user/wxapplogin/", this::wxLogin);
        routes.put("/api/user/uptoken/", r -> item(account(me(r), r.str("token"))));
        routes.put("/api/user/edit/", this::userEdit);
        routes.put("/api/user/editphone/", this::editPhone);
        routes.put("/api/user/meta/", this::userMeta);
        routes.put("/api/upload/pic/", this::uploadPic);
        routes.put("/api/config/system/", r -> item(s.config.deepCopy()));
        routes.put("/api/industry/lists/", r -> list(copies(s.industries, o -> true), r, false));
        routes.put("/api/area/lists/", r -> list(copies(s.areas, o -> o.get("pid").getAsInt() == r.num("pid")), r, false));
        routes.put("/api/hot/view/", this::hotView);
        routes.put("/api/scan/qr/", this::scanQr);
        routes.put("/api/expert/lists/", this::expertList);
        routes.put("/api/expert/view/", r -> item(expert(expertUser(r.num("user_id")), r.user)));
        routes.put("/api/comment/lists/", this::commentList);
        routes.put("/api/item/lists/", this::itemList);
        routes.put("/api/item/view/", r -> item(item(liveItem(r.num("item_id")))));
        routes.put("/api/item/add/", r -> saveItem(r, false));
        routes.put("/api/item/edit/", r -> saveItem(r, true));
        routes.put("/api/item/del/", this::deleteItem);
        routes.put("/api/item/booking/", this::booking);
        routes.put("/api/order/my/", r -> orderList(r, false));
        routes.put("/api/order/partner/", r -> orderList(r, true));
        routes.put("/api/order/view/", r -> item(order(participantOrder(r))));
        routes.put("/api/order/confirm/", this::confirm);
        routes.put("/api/order/pay/", this::pay);
        routes.put("/api/order/finish/", this::finish);
        routes.put("/api/order/cancel/", this::cancel);
        routes.put("/api/order/chat_add/", this::chatAdd);
        routes.put("/api/order/chat_reply/", this::chatReply);
        routes.put("/api/order/comment/", this::comment);
        routes.put("/api/order/comment_reply/", this::commentReply);
        routes.put("/api/call/send/", this::callSend);
        routes.put("/api/call/hangup/", this::callHangup);
        routes.put("/api/push/callback/", this::pushCallback);
        routes.put("/api/wallet/lists/", this::walletList);
        routes.put("/api/wallet/withdraw/", this::withdraw);
        routes.put("/api/help/lists/", this::helpList);
        routes.put("/api/help/view/", this::helpView);
        routes.put("/api/feedback/lists/", this::feedbackList);
        routes.put("/api/feedback/add/", this::feedbackAdd);
        routes.put("/api/app/update/", this::appUpdate);
    }

    /** Runs one request; the caller holds the Store lock. */
    JsonObject dispatch(String path, Req r) {
        Handler h = routes.get(path.endsWith("/") ? path : path + "/");
        try {
            if (h == null) throw new ApiError("404", "接口不存在: " + path);
            String token = r.str("token");
            r.user = token == null || token.isEmpty() ? null : s.tokens.get(token);
            return h.handle(r);
        } catch (ApiError e) {
            JsonObject o = reply(e.code, e.getMessage());
            for (Map.Entry<String, JsonElement> x : e.extra.entrySet()) o.add(x.getKey(), x.getValue());
            return o;
        }
    }

    // ------------------------------------------------------------------ replies and checks

    static JsonObject reply(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject ok() {
        return reply("200", "成功");
    }

    static JsonObject item(JsonElement item) {
        JsonObject o = ok();
        o.add("item", item);
        return o;
    }

    /** One page of all (page 1-based, page_size default 10) with page.toall = all.size(); paged=false returns all. */
    static JsonObject list(List<JsonObject> all, Req r, boolean paged) {
        int size = r.num("page_size") > 0 ? r.num("page_size") : r.num("pageSize") > 0 ? r.num("pageSize") : 10;
        int page = Math.max(1, r.num("page"));
        JsonArray arr = new JsonArray();
        int from = paged ? (page - 1) * size : 0, to = paged ? Math.min(all.size(), from + size) : all.size();
        for (int i = from; i < to; i++) arr.add(all.get(i));
        JsonObject o = ok();
        o.add("item", arr);
        JsonObject p = new JsonObject();
        p.addProperty("toall", all.size());
        p.addProperty("page", page);
        p.addProperty("page_size", size);
        o.add("page", p);
        return o;
    }

    static ApiError bad(String msg) {
        return new ApiError("400", msg);
    }

    static void require(boolean ok, String msg) {
        if (!ok) throw bad(msg);
    }

    static Store.User me(Req r) {
        if (r.user == null) throw new ApiError("401", "请先登录");
        return r.user;
    }

    private static List<JsonObject> copies(JsonArray a, Predicate<JsonObject> keep) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) if (keep.test(e.getAsJsonObject())) l.add(e.getAsJsonObject().deepCopy());
        return l;
    }

    private static String time(long epochSeconds) {
        return epochSeconds <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(epochSeconds * 1000));
    }

    private static String money(float f) {
        return String.format(Locale.US, "%.2f", f);
    }

    private String url(String path) {
        return path == null || path.isEmpty() || !path.startsWith("/") ? (path == null ? "" : path) : server.baseUrl() + path;
    }

    private String upload(Req.Part p) {
        return s.storeFile(p.fileName, p.contentType, p.data);
    }

    private List<String> uploads(List<Req.Part> parts) {
        List<String> l = new ArrayList<>();
        for (Req.Part p : parts) if (p.data.length > 0) l.add(upload(p));
        return l;
    }

    private JsonArray urls(List<String> paths) {
        JsonArray a = new JsonArray();
        for (String p : paths) a.add(url(p));
        return a;
    }

    private JsonObject find(JsonArray a, String key, int id) {
        for (JsonElement e : a) if (e.getAsJsonObject().get(key).getAsInt() == id) return e.getAsJsonObject();
        return null;
    }

    private String areaStr(int areaId) {
        JsonObject a = find(s.areas, "area_id", areaId);
        if (a == null) return "";
        JsonObject p = find(s.areas, "area_id", a.get("pid").getAsInt());
        return (p == null ? "" : p.get("name").getAsString() + " ") + a.get("name").getAsString();
    }

    private String industryStr(int id) {
        JsonObject i = find(s.industries, "industry_id", id);
        return i == null ? "" : i.get("name").getAsString();
    }

    // ------------------------------------------------------------------ JSON shapes

    /** The short user object used as user_arr / partner_arr (Account keys). */
    private JsonObject brief(Store.User u) {
        JsonObject o = new JsonObject();
        if (u == null) return o;
        o.addProperty("user_id", u.id);
        o.addProperty("avatar", url(u.avatar));
        o.addProperty("nickName", u.nickName);
        o.addProperty("realName", u.realName);
        o.addProperty("grade", u.grade);
        o.addProperty("sex", u.sex);
        o.addProperty("sex_str", u.sex == 1 ? "男" : u.sex == 2 ? "女" : "");
        o.addProperty("description", u.description);
        o.addProperty("area_str", areaStr(u.areaId));
        o.addProperty("industr_str", industryStr(u.industryId));
        return o;
    }

    private JsonObject statusCounts(Store.User u, boolean partner) {
        JsonObject o = new JsonObject();
        int total = 0;
        int[] counts = new int[10];
        for (Store.Order od : s.orders.values()) {
            if ((partner ? od.partnerId : od.userId) != u.id) continue;
            total++;
            counts[od.status]++;
        }
        o.addProperty("total", total);
        for (int st : new int[]{1, 2, 3, 4, 5, 8, 9}) o.addProperty("status_" + st, counts[st]);
        return o;
    }

    /** The caller's Account (com.cc.jzlibrary.login.Account keys). */
    JsonObject account(Store.User u, String token) {
        JsonObject o = brief(u);
        o.addProperty("token", token);
        o.addProperty("phone", u.phone == null ? "" : u.phone);
        o.addProperty("status", "1");
        o.addProperty("status_str", "正常");
        o.addProperty("grade_str", u.grade == 2 ? "行家" : "普通用户");
        o.addProperty("is_verify", certified(u) ? 2 : 0);
        o.addProperty("is_admin", "0");
        o.addProperty("wallet_total", Float.parseFloat(money(u.wallet)));
        o.addProperty("add_time", String.valueOf(u.addTime));
        o.addProperty("add_time_str", time(u.addTime));
        o.addProperty("last_login_time", String.valueOf(Store.now()));
        o.addProperty("weixin_openid", u.wxOpenId == null ? 0 : 1);
        if (u.wxOpenId != null) o.addProperty("weixin_nickName", "微信用户");
        o.addProperty("birth", u.birth);
        o.addProperty("resume", u.resume);
        o.addProperty("addr", u.addr);
        o.addProperty("area_id", String.valueOf(u.areaId));
        o.addProperty("industry_id", u.industryId);
        o.addProperty("idcard", u.idcard);
        o.addProperty("idcard_front", url(u.idcardFront));
        o.addProperty("idcard_back", url(u.idcardBack));
        o.addProperty("fans_total", fans(u, true));
        o.addProperty("partner_item_total", itemsOf(u.id).size());
        o.add("partner_order_status_arr", statusCounts(u, true));
        o.add("user_order_status_arr", statusCounts(u, false));
        return o;
    }

    private static boolean certified(Store.User u) {
        return !u.realName.isEmpty() && !u.idcard.isEmpty() && !u.idcardFront.isEmpty() && !u.idcardBack.isEmpty();
    }

    private int fans(Store.User expert, boolean collects) {
        int n = 0;
        for (Store.User u : s.users.values()) if ((collects ? u.collects : u.likes).contains(expert.id)) n++;
        return n;
    }

    private List<Store.Order> comments(Predicate<Store.Order> keep) {
        List<Store.Order> l = new ArrayList<>();
        for (Store.Order o : s.orders.values()) if (o.commentGrade > 0 && keep.test(o)) l.add(o);
        l.sort(Comparator.comparingLong((Store.Order o) -> o.commentTime).reversed());
        return l;
    }

    private static float score(List<Store.Order> commented) {
        if (commented.isEmpty()) return 0f;
        float sum = 0;
        for (Store.Order o : commented) sum += o.commentGrade;
        return Math.round(sum * 10f / commented.size()) / 10f;
    }

    private int orderCount(Predicate<Store.Order> keep) {
        int n = 0;
        for (Store.Order o : s.orders.values()) if (o.status != 8 && o.status != 9 && keep.test(o)) n++;
        return n;
    }

    private JsonObject expert(Store.User u, Store.User viewer) {
        JsonObject o = brief(u);
        List<Store.Order> cs = comments(c -> c.partnerId == u.id);
        o.addProperty("share_url", server.baseUrl() + "/share/expert/" + u.id);
        o.addProperty("industry_id", u.industryId);
        o.addProperty("area_id", u.areaId);
        o.addProperty("resume", u.resume);
        o.addProperty("meta_arr_1", viewer != null && viewer.collects.contains(u.id) ? 1 : 0);
        o.addProperty("meta_arr_2", viewer != null && viewer.likes.contains(u.id) ? 1 : 0);
        o.addProperty("follow_total", fans(u, true));
        o.addProperty("give_total", fans(u, false));
        o.addProperty("order_num_total", orderCount(x -> x.partnerId == u.id));
        o.addProperty("comment_total", cs.size());
        o.addProperty("comment_score", score(cs));
        return o;
    }

    private JsonObject item(Store.Item it) {
        JsonObject o = new JsonObject();
        o.addProperty("item_id", it.id);
        o.addProperty("user_id", it.userId);
        o.addProperty("title", it.title);
        o.addProperty("content", it.content);
        float min = Float.MAX_VALUE;
        if (it.textStatus == 1) min = it.textPrice;
        if (it.avStatus == 1) min = Math.min(min, it.avPrice);
        o.addProperty("show_price", min == Float.MAX_VALUE ? "" : "¥" + money(min));
        o.addProperty("is_confirm", it.isConfirm);
        o.addProperty("is_confirm_str", it.isConfirm == 2 ? "直接支付" : "先确认后支付");
        o.addProperty("text_status", it.textStatus);
        o.addProperty("text_status_str", it.textStatus == 1 ? "支持" : "不支持");
        o.addProperty("text_price", it.textPrice);
        o.addProperty("text_num", it.textNum);
        o.addProperty("av_status", it.avStatus);
        o.addProperty("av_status_str", it.avStatus == 1 ? "支持" : "不支持");
        o.addProperty("av_price", it.avPrice);
        o.addProperty("av_num", it.avNum);
        o.addProperty("add_time", it.addTime);
        o.addProperty("add_time_str", time(it.addTime));
        o.addProperty("last_time", it.lastTime);
        o.addProperty("last_time_str", time(it.lastTime));
        o.addProperty("status", it.deleted ? 0 : it.status);
        o.addProperty("status_str", it.deleted ? "已删除" : "正常");
        o.addProperty("sorting", it.sorting);
        o.add("user_arr", brief(s.users.get(it.userId)));
        List<Store.Order> cs = comments(c -> c.itemId == it.id);
        o.addProperty("order_num_total", orderCount(x -> x.itemId == it.id));
        o.addProperty("comment_total", cs.size());
        o.addProperty("comment_score", score(cs));
        return o;
    }

    private JsonObject chat(Store.Chat c) {
        JsonObject o = new JsonObject();
        o.addProperty("order_chat_id", c.id);
        o.addProperty("user_id", c.userId);
        o.addProperty("content", c.content);
        o.addProperty("content_type", c.contentType);
        if (!c.pics.isEmpty()) o.add("content_pics", urls(c.pics));
        o.addProperty("av_time", c.avTime);
        o.addProperty("add_time", c.addTime);
        o.addProperty("add_time_str", time(c.addTime));
        o.addProperty("content_reply", c.reply);
        o.addProperty("content_reply_time", c.replyTime);
        o.addProperty("content_reply_time_str", time(c.replyTime));
        return o;
    }

    JsonObject order(Store.Order od) {
        JsonObject o = new JsonObject();
        o.addProperty("order_id", od.id);
        o.addProperty("trade_no", od.tradeNo);
        o.addProperty("item_id", od.itemId);
        o.addProperty("item_type", od.itemType);
        o.addProperty("item_type_str", od.itemType == 2 ? "音视频通话" : "图文咨询");
        o.addProperty("user_id", od.userId);
        o.addProperty("partner_id", od.partnerId);
        o.addProperty("status", od.status);
        o.addProperty("status_str", STATUS.getOrDefault(od.status, ""));
        o.addProperty("reason", od.reason);
        o.addProperty("price", od.price);
        o.addProperty("max_num", od.maxNum);
        o.addProperty("content", od.content);
        if (!od.pics.isEmpty()) o.add("content_pics", urls(od.pics));
        o.add("user_arr", brief(s.users.get(od.userId)));
        o.add("partner_arr", brief(s.users.get(od.partnerId)));
        o.add("item_arr", item(s.items.get(od.itemId)));
        long[] times = {od.addTime, od.confirmTime, od.payTime, od.finishTime, od.commentTime};
        String[] names = {"add_time", "confirm_time", "pay_time", "finish_time", "comment_time"};
        for (int i = 0; i < names.length; i++) {
            o.addProperty(names[i], times[i]);
            o.addProperty(names[i] + "_str", time(times[i]));
        }
        o.addProperty("pay_type", od.payType);
        o.addProperty("balance_status", od.status >= 4 && od.status <= 5 ? 1 : 0);
        o.addProperty("balance_status_str", od.status >= 4 && od.status <= 5 ? "已结算" : "未结算");
        o.addProperty("balance_partner", od.balancePartner);
        o.addProperty("balance_system", od.balanceSystem);
        o.addProperty("comment_grade", od.commentGrade);
        o.addProperty("comment_content", od.commentContent);
        o.addProperty("comment_reply", od.commentReply);
        o.addProperty("comment_reply_time_str", time(od.commentReplyTime));
        if (od.status == 2 && od.price > 0) { // what a pay SDK would be handed
            // A fixed label, unlike Alipay, whose app SDK expects an order string that the
            // merchant server has signed.
            o.addProperty("alipay_payinfo", "stub_alipay_order_" + od.id);
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx_stub");
            wx.addProperty("partnerid", "stub_partner");
            wx.addProperty("prepayid", "prepay_" + od.id);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Long.toHexString(s.random.nextLong()));
            wx.addProperty("timestamp", String.valueOf(Store.now()));
            // A fixed sign, unlike WeChat Pay, where the merchant server computes the signature
            // over these fields with its key. With appid wx_stub as well, this payload can
            // exercise the app's handling of the fields but not a real WeChat Pay call.
            wx.addProperty("sign", "stub");
            o.add("weixin_payinfo", wx);
        }
        JsonArray chats = new JsonArray();
        int questions = 0, avTotal = 0;
        for (Store.Chat c : od.chats) {
            chats.add(chat(c));
            if (c.contentType == 1 && c.userId == od.userId) questions++;
            if (c.contentType == 2) avTotal += c.avTime;
        }
        o.add("order_chat_arr", chats);
        JsonObject all = new JsonObject();
        all.addProperty("page", 1);
        all.addProperty("total_page", 1);
        all.addProperty("toall", od.chats.size());
        all.addProperty("pageSize", od.chats.size());
        all.addProperty("questions_total", questions);
        all.addProperty("av_time_total", avTotal);
        o.add("order_chat_toall_arr", all);
        return o;
    }

    private JsonObject comment(Store.Order od) {
        JsonObject o = new JsonObject();
        o.addProperty("order_id", od.id);
        o.addProperty("item_id", od.itemId);
        o.addProperty("partner_id", od.partnerId);
        o.addProperty("user_id", od.userId);
        o.addProperty("item_type", od.itemType);
        o.addProperty("item_type_str", od.itemType == 2 ? "音视频通话" : "图文咨询");
        o.addProperty("comment_content", od.commentContent);
        o.addProperty("comment_grade", od.commentGrade);
        o.addProperty("comment_pics", "");
        o.addProperty("comment_time", od.commentTime);
        o.addProperty("comment_time_str", time(od.commentTime));
        o.addProperty("comment_reply", od.commentReply);
        o.addProperty("comment_reply_time", time(od.commentReplyTime));
        o.add("user_arr", brief(s.users.get(od.userId)));
        o.add("partner_arr", brief(s.users.get(od.partnerId)));
        o.add("item_arr", item(s.items.get(od.itemId)));
        return o;
    }

    // ------------------------------------------------------------------ user

    private JsonObject sendSms(Req r) {
        String phone = r.str("phone");
        require(phone != null && PHONE.matcher(phone).matches(), "手机号格式不正确");
        String code = String.format("%04d", s.random.nextInt(10_000)); // the app's code box takes 4 digits
        s.smsCodes.put(phone, code);
        return reply("200", "模拟短信发送成功，验证码：" + code);
    }

    private void checkCode(Req r, String phone) {
        require(phone != null && PHONE.matcher(phone).matches(), "手机号格式不正确");
        require(!r.blank("code"), "请输入验证码");
        require(r.str("code").equals(s.smsCodes.get(phone)), "验证码错误");
    }

    private JsonObject login(Req r) {
        String phone = r.str("phone");
        checkCode(r, phone);
        String openId = null;
        if (!r.blank("loginkey")) {
            openId = s.loginKeys.get(r.str("loginkey"));
            require(openId != null, "loginkey 无效，请重新微信登录");
        }
        Store.User u = s.userByPhone(phone);
        if (u == null) u = s.newUser(phone);
        if (openId != null) {
            s.loginKeys.remove(r.str("loginkey"));
            Store.User old = s.userByOpenId(openId);
            if (old != null) old.wxOpenId = null;
            u.wxOpenId = openId;
        }
        return item(account(u, s.issueToken(u)));
    }

    private JsonObject wxLogin(Req r) {
        require(!r.blank("code"), "微信授权 code 不能为空");
        String openId = "wx_" + r.str("code"); // the stand-in's auth code names the WeChat user
        Store.User u = s.userByOpenId(openId);
        if (u != null) return item(account(u, r.user == u ? r.str("token") : s.issueToken(u)));
        if (r.user != null) { // logged in: bind this WeChat to the caller
            r.user.wxOpenId = openId;
            return item(account(r.user, r.str("token")));
        }
        String key = s.newToken();
        s.loginKeys.put(key, openId);
        ApiError e = bad("该微信未绑定手机号，请绑定手机号");
        e.extra.addProperty("loginkey", key);
        throw e;
    }

    private JsonObject userEdit(Req r) {
        Store.User u = me(r);
        // Validate everything first, then apply: a rejected edit changes nothing.
        if (r.str("nickName") != null) require(!r.blank("nickName"), "昵称不能为空");
        int sex = r.num("sex"), area = r.num("area_id"), industry = r.num("industry_id"), grade = r.num("grade");
        require(sex == 0 || sex == 1 || sex == 2 || sex == 9, "性别不正确");
        require(area == 0 || find(s.areas, "area_id", area) != null, "地区不存在");
        require(industry == 0 || find(s.industries, "industry_id", industry) != null, "行业不存在");
        require(grade == 0 || grade == 1 || grade == 2, "等级不正确");
        if (!r.blank("birth")) require(r.str("birth").matches("\\d{4}-\\d{2}-\\d{2}"), "生日格式应为 yyyy-MM-dd");
        if (r.str("realName") != null) require(!r.blank("realName"), "请填写真实姓名");
        if (r.str("idcard") != null) require(!r.blank("idcard"), "请填写身份证号");
        if (r.str("nickName") != null) u.nickName = r.str("nickName");
        if (sex > 0) u.sex = sex;
        if (area > 0) u.areaId = area;
        if (industry > 0) u.industryId = industry;
        if (grade > 0) u.grade = grade;
        if (r.str("birth") != null) u.birth = r.str("birth");
        if (r.str("description") != null) u.description = r.str("description");
        if (r.str("resume") != null) u.resume = r.text.get("resume");
        if (r.str("realName") != null) u.realName = r.str("realName");
        if (r.str("idcard") != null) u.idcard = r.str("idcard");
        if (r.str("addr") != null) u.addr = r.str("addr");
        if (r.file("avatar") != null) u.avatar = upload(r.file("avatar"));
        if (r.file("idcard_front") != null) u.idcardFront = upload(r.file("idcard_front"));
        if (r.file("idcard_back") != null) u.idcardBack = upload(r.file("idcard_back"));
        return item(account(u, r.str("token")));
    }

    private JsonObject editPhone(Req r) {
        Store.User u = me(r);
        String phone = r.str("phone");
        checkCode(r, phone);
        Store.User other = s.userByPhone(phone);
        require(other == null || other == u, "该手机号已被其他账号使用");
        u.phone = phone;
        s.smsCodes.remove(phone);
        return ok();
    }

    private JsonObject userMeta(Req r) {
        Store.User u = me(r);
        int type = r.num("type");
        require(type == 1 || type == 2, "type 应为 1（收藏）或 2（点赞）");
        Store.User expert = expertUser(r.num("info_id"));
        java.util.Set<Integer> set = type == 1 ? u.collects : u.likes;
        boolean on = !set.remove(expert.id);
        if (on) set.add(expert.id);
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("info_id", expert.id);
        o.addProperty("status", on ? 1 : 0);
        o.addProperty("total", fans(expert, type == 1));
        JsonObject res = item(o);
        res.addProperty("msg", on ? (type == 1 ? "已收藏" : "已点赞") : (type == 1 ? "已取消收藏" : "已取消点赞"));
        return res;
    }

    private JsonObject uploadPic(Req r) {
        me(r);
        Req.Part p = r.file("file");
        require(p != null && p.data.length > 0, "请选择图片");
        JsonObject o = ok();
        o.addProperty("file", url(upload(p)));
        return o;
    }

    // ------------------------------------------------------------------ experts, hot, items, comments

    private Store.User expertUser(int id) {
        Store.User u = s.users.get(id);
        if (u == null || u.grade != 2) throw new ApiError("404", "行家不存在");
        return u;
    }

    private JsonObject hotView(Req r) {
        List<JsonObject> l = copies(s.hot, o -> true);
        for (JsonObject o : l) if (o.has("pic")) o.addProperty("pic", url(o.get("pic").getAsString()));
        return list(l, r, false);
    }

    private JsonObject scanQr(Req r) {
        require(!r.blank("content"), "二维码内容为空");
        String content = r.str("content");
        Matcher m = SHARE.matcher(content);
        if (m.find() && s.users.containsKey(Integer.parseInt(m.group(1))) && s.users.get(Integer.parseInt(m.group(1))).grade == 2) {
            JsonObject o = reply("200", "成功");
            o.addProperty("action", "web");
            o.addProperty("item", sharePage(Integer.parseInt(m.group(1))));
            return o;
        }
        JsonObject o = reply("200", "无法识别的二维码：" + content);
        o.addProperty("action", "msg");
        return o;
    }

    /** The HTML behind an expert's share_url (also served by GET /share/expert/ID); null when unknown. */
    String sharePage(int expertId) {
        Store.User u = s.users.get(expertId);
        if (u == null || u.grade != 2) return null;
        StringBuilder sb = new StringBuilder("<h2>").append(esc(u.nickName)).append("</h2><p>")
                .append(esc(industryStr(u.industryId))).append(" · ").append(esc(areaStr(u.areaId))).append("</p><p>")
                .append(esc(u.description)).append("</p><ul>");
        for (Store.Item it : itemsOf(u.id)) sb.append("<li>").append(esc(it.title)).append("</li>");
        return sb.append("</ul>").toString();
    }

    private static String esc(String t) {
        return t == null ? "" : t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private JsonObject expertList(Req r) {
        int industry = r.num("industry_id");
        String kw = r.blank("keyword") ? null : r.str("keyword").toLowerCase();
        List<JsonObject> l = new ArrayList<>();
        for (Store.User u : s.users.values()) {
            if (u.grade != 2 || (industry > 0 && u.industryId != industry)) continue;
            if (kw != null) {
                StringBuilder text = new StringBuilder(u.nickName + " " + u.description + " " + industryStr(u.industryId));
                for (Store.Item it : itemsOf(u.id)) text.append(' ').append(it.title);
                if (!text.toString().toLowerCase().contains(kw)) continue;
            }
            l.add(expert(u, r.user));
        }
        return list(l, r, true);
    }

    private List<Store.Item> itemsOf(int userId) {
        List<Store.Item> l = new ArrayList<>();
        for (Store.Item it : s.items.values()) if (it.userId == userId && !it.deleted) l.add(it);
        return l;
    }

    private Store.Item liveItem(int id) {
        Store.Item it = s.items.get(id);
        if (it == null || it.deleted) throw new ApiError("404", "服务不存在");
        return it;
    }

    private JsonObject itemList(Req r) {
        int userId = r.num("user_id"), status = r.num("status");
        require(userId > 0, "缺少 user_id");
        List<JsonObject> l = new ArrayList<>();
        for (Store.Item it : itemsOf(userId)) if (status == 0 || it.status == status) l.add(item(it));
        return list(l, r, true);
    }

    private JsonObject saveItem(Req r, boolean edit) {
        Store.User u = me(r);
        Store.Item it;
        if (edit) {
            it = liveItem(r.num("item_id"));
            if (it.userId != u.id) throw new ApiError("403", "只能编辑自己的服务");
        } else {
            require(itemsOf(u.id).size() < 5, "最多只能添加 5 个服务");
            it = new Store.Item();
        }
        require(!r.blank("title"), "请输入标题");
        require(!r.blank("content"), "请输入内容");
        int textStatus = r.num("text_status") == 1 ? 1 : 2, avStatus = r.num("av_status") == 1 ? 1 : 2;
        require(textStatus == 1 || avStatus == 1, "请至少开启一种服务方式");
        require(r.dec("text_price") >= 0 && r.dec("av_price") >= 0, "价格不能为负");
        require(textStatus != 1 || r.num("text_num") > 0, "请输入提问次数");
        require(avStatus != 1 || r.num("av_num") > 0, "请输入通话时长");
        it.title = r.str("title");
        it.content = r.text.get("content");
        it.textStatus = textStatus;
        it.textPrice = r.dec("text_price");
        it.textNum = r.num("text_num");
        it.avStatus = avStatus;
        it.avPrice = r.dec("av_price");
        it.avNum = r.num("av_num");
        it.isConfirm = r.num("is_confirm") == 2 ? 2 : 1;
        it.lastTime = Store.now();
        if (!edit) {
            it.id = s.nextItem++;
            it.userId = u.id;
            it.addTime = it.lastTime;
            s.items.put(it.id, it);
        }
        return item(item(it));
    }

    private JsonObject deleteItem(Req r) {
        Store.User u = me(r);
        Store.Item it = liveItem(r.num("item_id"));
        if (it.userId != u.id) throw new ApiError("403", "只能删除自己的服务");
        it.deleted = true;
        return ok();
    }

    private JsonObject commentList(Req r) {
        int partner = r.num("partner_id") > 0 ? r.num("partner_id") : r.num("user_id"), itemId = r.num("item_id");
        require(partner > 0 || itemId > 0, "缺少 partner_id 或 item_id");
        List<JsonObject> l = new ArrayList<>();
        for (Store.Order o : comments(c -> (partner == 0 || c.partnerId == partner) && (itemId == 0 || c.itemId == itemId))) {
            l.add(comment(o));
        }
        return list(l, r, true);
    }

    // ------------------------------------------------------------------ orders

    private JsonObject booking(Req r) {
        Store.User u = me(r);
        Store.Item it = liveItem(r.num("item_id"));
        int type = r.num("item_type");
        require(type == 1 || type == 2, "请选择服务方式");
        require(it.userId != u.id, "不能预约自己的服务");
        require(type == 1 ? it.textStatus == 1 : it.avStatus == 1, "该服务不支持此方式");
        require(!r.blank("content"), "请描述您的问题");
        Store.Order od = new Store.Order();
        od.id = s.nextOrder++;
        od.itemId = it.id;
        od.userId = u.id;
        od.partnerId = it.userId;
        od.itemType = type;
        od.price = type == 1 ? it.textPrice : it.avPrice;
        od.maxNum = type == 1 ? it.textNum : it.avNum * 60; // questions, or call seconds
        od.content = r.text.get("content").trim();
        od.pics = uploads(r.files("content_pics"));
        od.addTime = Store.now();
        od.status = it.isConfirm == 2 ? 2 : 1; // "pay directly" services skip the expert's confirmation
        if (od.status == 2) od.confirmTime = od.addTime;
        Store.Chat c = new Store.Chat();
        c.id = s.nextChat++;
        c.userId = u.id;
        c.content = od.content;
        c.pics = new ArrayList<>(od.pics);
        c.addTime = od.addTime;
        od.chats.add(c);
        s.orders.put(od.id, od);
        tellOrder(od.partnerId, od, u.nickName + " 预约了您的服务「" + it.title + "」");
        return item(order(od));
    }

    private JsonObject orderList(Req r, boolean partner) {
        Store.User u = me(r);
        int status = r.num("status");
        List<Store.Order> l = new ArrayList<>();
        for (Store.Order o : s.orders.values()) {
            if ((partner ? o.partnerId : o.userId) == u.id && (status == 0 || o.status == status)) l.add(o);
        }
        l.sort(Comparator.comparingInt((Store.Order o) -> o.id).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Store.Order o : l) out.add(order(o));
        return list(out, r, true);
    }

    private Store.Order participantOrder(Req r) {
        Store.User u = me(r);
        Store.Order o = s.orders.get(r.num("order_id"));
        if (o == null) throw new ApiError("404", "订单不存在");
        if (o.userId != u.id && o.partnerId != u.id) throw new ApiError("403", "无权访问该订单");
        return o;
    }

    private Store.Order ownOrder(Req r, boolean asPartner, int status, String wrongStatus) {
        Store.Order o = participantOrder(r);
        if ((asPartner ? o.partnerId : o.userId) != r.user.id) throw new ApiError("403", asPartner ? "只有行家可以操作" : "只有下单用户可以操作");
        require(status == 0 || o.status == status, wrongStatus);
        return o;
    }

    private JsonObject confirm(Req r) {
        Store.Order o = ownOrder(r, true, 1, "订单不是待接单状态");
        int option = r.num("option");
        require(option == 1 || option == 2, "option 应为 1（接单）或 2（拒绝）");
        if (option == 2) {
            require(!r.blank("reason"), "请填写拒绝原因");
            o.reason = r.str("reason");
            o.status = 8;
        } else {
            o.status = 2;
        }
        o.confirmTime = Store.now();
        tellOrder(o.userId, o, option == 1 ? "行家已接单，请完成支付" : "行家未接单，" + o.reason);
        return item(order(o));
    }

    private JsonObject pay(Req r) {
        Store.Order o = ownOrder(r, false, 2, "订单不是待支付状态");
        require(o.price <= 0, "请通过支付渠道付款");
        o.status = 3;
        o.payTime = Store.now();
        tellOrder(o.partnerId, o, "用户已支付，请为其服务");
        return item(order(o));
    }

    /** What a payment callback does: a priced order waiting for payment becomes paid. */
    boolean markPaid(int orderId) {
        Store.Order o = s.orders.get(orderId);
        if (o == null || o.status != 2) return false;
        o.status = 3;
        o.payTime = Store.now();
        o.payType = 2;
        o.tradeNo = "STUB" + o.payTime + o.id;
        tellOrder(o.partnerId, o, "用户已支付，请为其服务");
        return true;
    }

    private JsonObject finish(Req r) {
        Store.Order o = ownOrder(r, false, 3, "订单不是待服务状态");
        o.status = 4;
        o.finishTime = Store.now();
        o.balancePartner = o.price;
        Store.User partner = s.users.get(o.partnerId);
        if (o.price > 0 && partner != null) {
            partner.wallet += o.price;
            Store.Wallet w = new Store.Wallet();
            w.id = s.nextWallet++;
            w.userId = partner.id;
            w.orderId = o.id;
            w.modules = "order";
            w.money = o.price;
            w.status = 1;
            w.remark = "订单 " + o.id + " 服务收入";
            w.addTime = o.finishTime;
            s.wallets.add(w);
            JsonObject entry = walletEntry(w);
            entry.addProperty("type", "wallet");
            s.pushNotification("user_" + partner.id, "收入到账", w.remark + String.format(" ¥%.2f", w.money), gson.toJson(entry));
        }
        tellOrder(o.partnerId, o, "用户已确认服务完成");
        return item(order(o));
    }

    private JsonObject cancel(Req r) {
        Store.Order o = ownOrder(r, false, 0, "");
        require(o.status == 1 || o.status == 2, "当前状态的订单不能取消");
        o.status = 9;
        o.cancelTime = Store.now();
        return item(order(o));
    }

    private JsonObject chatAdd(Req r) {
        Store.Order o = participantOrder(r);
        require(o.status == 3, "订单不是待服务状态");
        int type = r.num("content_type") == 2 ? 2 : 1;
        List<String> pics = uploads(r.files("content_pics"));
        String content = r.text.getOrDefault("content", "").trim();
        require(!content.isEmpty() || !pics.isEmpty(), "请输入内容");
        if (type == 1 && o.itemType == 1 && r.user.id == o.userId) {
            int asked = 0;
            for (Store.Chat c : o.chats) if (c.contentType == 1 && c.userId == o.userId) asked++;
            require(asked < o.maxNum, "提问次数已用完");
        }
        Store.Chat c = new Store.Chat();
        c.id = s.nextChat++;
        c.userId = r.user.id;
        c.contentType = type;
        c.content = content;
        c.pics = pics;
        c.avTime = type == 2 ? Math.max(0, r.num("av_time")) : 0;
        c.addTime = type == 2 && r.num("add_time") > 0 ? r.num("add_time") : Store.now();
        o.chats.add(c);
        boolean byUser = r.user.id == o.userId;
        tellOrder(byUser ? o.partnerId : o.userId, o, (byUser ? "用户" : "行家") + (type == 2 ? "发来通话记录" : "发来新留言"));
        return item(chat(c));
    }

    private JsonObject chatReply(Req r) {
        Store.User u = me(r);
        int chatId = r.num("order_chat_id");
        for (Store.Order o : s.orders.values()) {
            for (Store.Chat c : o.chats) {
                if (c.id != chatId) continue;
                if (o.partnerId != u.id) throw new ApiError("403", "只有行家可以回复");
                require(o.status == 3, "订单不是待服务状态");
                require(c.userId == o.userId, "只能回复用户的提问");
                require(c.reply.isEmpty(), "已经回复过了");
                require(!r.blank("content_reply"), "请输入回复内容");
                c.reply = r.str("content_reply");
                c.replyTime = Store.now();
                tellOrder(o.userId, o, "行家回复了您的提问");
                return item(chat(c));
            }
        }
        throw new ApiError("404", "留言不存在");
    }

    private JsonObject comment(Req r) {
        Store.Order o = ownOrder(r, false, 4, "订单不是待评价状态");
        int grade = r.num("comment_grade");
        require(grade >= 1 && grade <= 5, "评分应为 1 到 5");
        require(!r.blank("comment_content"), "请输入评价内容");
        o.commentGrade = grade;
        o.commentContent = r.str("comment_content");
        o.commentTime = Store.now();
        o.status = 5;
        tellOrder(o.partnerId, o, "用户评价了您的服务");
        return item(order(o));
    }

    private JsonObject commentReply(Req r) {
        Store.Order o = ownOrder(r, true, 0, "");
        require(o.commentGrade > 0, "该订单还没有评价");
        require(o.commentReply.isEmpty(), "已经回复过了");
        require(!r.blank("comment_reply"), "请输入回复内容");
        o.commentReply = r.str("comment_reply");
        o.commentReplyTime = Store.now();
        tellOrder(o.userId, o, "行家回复了您的评价");
        return item(order(o));
    }

    /** Tells the party who didn't act of the order's change, as the push service shows it: a notification that opens the order. */
    private void tellOrder(int userId, Store.Order o, String text) {
        JsonObject extras = new JsonObject();
        extras.addProperty("type", "order");
        extras.addProperty("order_id", o.id);
        s.pushNotification("user_" + userId, "订单提醒", text, gson.toJson(extras));
    }

    // ------------------------------------------------------------------ calls and push

    private Store.Order callOrder(Req r) {
        Store.Order o = participantOrder(r);
        String mode = r.str("mode");
        require("voice".equals(mode) || "video".equals(mode), "mode 应为 voice 或 video");
        return o;
    }

    private JsonObject callMessage(String action, Req r, Store.Order o, String mediaId, Store.User source, Store.User target,
                                   Store.User named, String prefix) {
        JsonObject m = new JsonObject();
        m.addProperty("type", "call");
        m.addProperty("action", action);
        m.addProperty("mode", r.str("mode"));
        m.addProperty("media_id", mediaId);
        m.addProperty("order_id", o.id);
        m.addProperty("source_user_id", source.id);
        m.addProperty("target_user_id", target.id);
        m.addProperty(prefix + "_realName", named.realName.isEmpty() ? named.nickName : named.realName);
        m.addProperty(prefix + "_avatar", url(named.avatar));
        return m;
    }

    private JsonObject callSend(Req r) {
        Store.Order o = callOrder(r);
        require(o.itemType == 2, "该订单不是通话服务");
        require(o.status == 3, "订单不是待服务状态");
        int used = 0;
        for (Store.Chat c : o.chats) if (c.contentType == 2) used += c.avTime;
        require(used < o.maxNum, "通话时长已用完");
        Store.User caller = r.user, target = s.users.get(caller.id == o.userId ? o.partnerId : o.userId);
        String mediaId = "order" + o.id + "_" + (s.nextMedia++) + "_" + Long.toHexString(s.random.nextLong() & 0xffffffL);
        s.push("user_" + target.id, gson.toJson(callMessage("send", r, o, mediaId, caller, target, caller, "source")));
        JsonObject data = new JsonObject();
        data.addProperty("media_id", mediaId);
        return item(data);
    }

    private JsonObject callHangup(Req r) {
        Store.Order o = callOrder(r);
        require(!r.blank("media_id"), "缺少 media_id");
        Store.User me = r.user, other = s.users.get(me.id == o.userId ? o.partnerId : o.userId);
        // For the receiver the peer is the one hanging up; PushMessageHandler reads it from target_*.
        s.push("user_" + other.id, gson.toJson(callMessage("hangup", r, o, r.str("media_id"), other, me, me, "target")));
        return ok();
    }

    private JsonObject pushCallback(Req r) {
        JsonObject rec = new JsonObject();
        for (Map.Entry<String, String> e : r.text.entrySet()) if (!e.getKey().equals("token")) rec.addProperty(e.getKey(), e.getValue());
        if (r.user != null) rec.addProperty("caller_id", r.user.id);
        s.pushCallbacks.add(rec);
        return ok();
    }

    // ------------------------------------------------------------------ wallet

    private static final String[] WITHDRAW_TYPES = {"", "支付宝", "微信", "银行卡"};

    private JsonObject walletList(Req r) {
        Store.User u = me(r);
        List<JsonObject> l = new ArrayList<>();
        for (int i = s.wallets.size() - 1; i >= 0; i--) {
            Store.Wallet w = s.wallets.get(i);
            if (w.userId == u.id) l.add(walletEntry(w));
        }
        return list(l, r, true);
    }

    /** One wallet record as the list shows it (and the push of a credited income carries it). */
    private JsonObject walletEntry(Store.Wallet w) {
        JsonObject o = new JsonObject();
        boolean wd = "withdraw".equals(w.modules);
        o.addProperty("wallet_id", w.id);
        o.addProperty("info_id", wd ? w.id : w.orderId);
        o.addProperty("modules", w.modules);
        o.addProperty("modules_str", wd ? "提现" : "订单收入");
        o.addProperty("money", w.money);
        o.addProperty("remark", w.remark);
        o.addProperty("status", w.status);
        o.addProperty("status_str", wd ? (w.status == 0 ? "审核中" : "已到账") : "已入账");
        o.addProperty("add_time", w.addTime);
        o.addProperty("add_time_str", time(w.addTime));
        if (wd) {
            JsonObject a = new JsonObject();
            a.addProperty("withdraw_id", w.id);
            a.addProperty("type", w.type);
            a.addProperty("type_str", WITHDRAW_TYPES[w.type]);
            a.addProperty("bank", w.bank);
            a.addProperty("name", w.name);
            a.addProperty("bank_no", w.bankNo);
            a.addProperty("money", -w.money);
            a.addProperty("status", w.status);
            a.addProperty("status_str", w.status == 0 ? "审核中" : "已到账");
            a.addProperty("add_time", w.addTime);
            a.addProperty("add_time_str", time(w.addTime));
            a.addProperty("remark", w.remark);
            o.add("withdraw_arr", a);
        } else {
            Store.Order od = s.orders.get(w.orderId);
            JsonObject a = new JsonObject();
            a.addProperty("order_id", w.orderId);
            if (od != null) {
                a.addProperty("user_id", od.userId);
                a.addProperty("partner_id", od.partnerId);
                a.addProperty("price", od.price);
                a.addProperty("balance_partner", od.balancePartner);
                a.addProperty("balance_system", od.balanceSystem);
                a.add("user_arr", brief(s.users.get(od.userId)));
                a.add("partner_arr", brief(s.users.get(od.partnerId)));
            }
            o.add("order_arr", a);
        }
        return o;
    }

    private JsonObject withdraw(Req r) {
        Store.User u = me(r);
        float money = r.dec("money");
        int type = r.num("type");
        require(money > 0, "请输入提现金额");
        require(type >= 1 && type <= 3, "提现方式不正确");
        require(money <= u.wallet + 0.001f, "余额不足");
        if (type == 2) require(u.wxOpenId != null, "请先绑定微信");
        if (type != 2) require(!r.blank("name"), "请输入姓名");
        if (type != 2) require(!r.blank("bank_no"), type == 1 ? "请输入支付宝账号" : "请输入银行卡号");
        if (type == 3) require(!r.blank("bank"), "请输入开户银行");
        u.wallet -= money;
        Store.Wallet w = new Store.Wallet();
        w.id = s.nextWallet++;
        w.userId = u.id;
        w.modules = "withdraw";
        w.type = type;
        w.money = -money;
        w.status = 0;
        w.name = r.blank("name") ? "" : r.str("name");
        w.bank = r.blank("bank") ? "" : r.str("bank");
        w.bankNo = r.blank("bank_no") ? "" : r.str("bank_no");
        w.remark = "提现到" + WITHDRAW_TYPES[type];
        w.addTime = Store.now();
        s.wallets.add(w);
        return reply("200", "提现申请已提交，等待审核");
    }

    // ------------------------------------------------------------------ help, feedback, update

    private JsonObject helpList(Req r) {
        String kw = r.blank("keyword") ? null : r.str("keyword").toLowerCase();
        List<JsonObject> l = copies(s.help, o -> kw == null || (o.get("title").getAsString() + " "
                + o.get("content").getAsString()).toLowerCase().contains(kw));
        for (JsonObject o : l) o.remove("content");
        return list(l, r, true);
    }

    private JsonObject helpView(Req r) {
        JsonObject o = find(s.help, "help_id", r.num("help_id"));
        if (o == null) throw new ApiError("404", "帮助内容不存在");
        return item(o.deepCopy());
    }

    private JsonObject feedbackList(Req r) {
        Store.User u = me(r);
        int isReply = r.num("is_reply");
        List<JsonObject> l = new ArrayList<>();
        for (int i = s.feedbacks.size() - 1; i >= 0; i--) {
            Store.Feedback f = s.feedbacks.get(i);
            boolean replied = !f.reply.isEmpty();
            if (f.userId != u.id || (isReply == 1 && !replied) || (isReply == 2 && replied)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("feedback_id", f.id);
            o.addProperty("user_id", String.valueOf(f.userId));
            o.addProperty("content", f.content);
            o.add("pics", urls(f.pics));
            o.addProperty("add_time", String.valueOf(f.addTime));
            o.addProperty("add_time_str", time(f.addTime));
            o.addProperty("is_reply", replied ? "1" : "0");
            o.addProperty("is_reply_str", replied ? "已回复" : "未回复");
            o.addProperty("reply", f.reply);
            if (replied) o.addProperty("reply_time_str", time(f.replyTime)); // the app shows the reply block when this key is present
            o.add("user_arr", brief(u));
            l.add(o);
        }
        return list(l, r, true);
    }

    private JsonObject feedbackAdd(Req r) {
        require(!r.blank("content"), "请输入反馈内容");
        Store.Feedback f = new Store.Feedback();
        f.id = s.nextFeedback++;
        f.userId = r.user == null ? 0 : r.user.id;
        f.content = r.str("content");
        f.pics = uploads(r.files("pics"));
        f.addTime = Store.now();
        s.feedbacks.add(f);
        return reply("200", "感谢您的反馈");
    }

    private JsonObject appUpdate(Req r) {
        String client = null;
        for (Map.Entry<String, String> e : r.text.entrySet()) {
            String k = e.getKey().toLowerCase();
            if ((k.contains("ver") && !k.contains("name") && !k.contains("sys")) && e.getValue().matches("\\d+(\\.\\d+)*")) client = e.getValue();
        }
        if (!s.newerVersionSet || (client != null && compareVersions(s.latestVer, client) <= 0)) {
            return reply("200", "已是最新版本");
        }
        JsonObject it = new JsonObject();
        it.addProperty("ver", s.latestVer);
        it.addProperty("url", s.latestUrl);
        it.addProperty("content", s.latestContent);
        return item(it);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    private static long parse(String v) {
        try {
            return Long.parseLong(v.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
