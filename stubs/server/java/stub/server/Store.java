// Replacement of the app's HTTP backend for tests: in-memory state, seeded from seed.json. Start: java -cp <classes>:gson-2.10.1.jar stub.server.BackendServer [port]
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** All server state. Every access holds the Store's lock (the router synchronizes on it). */
final class Store {

    static final class User {
        int id;
        String phone, nickName = "", avatar = "", birth = "", description = "", resume = "", realName = "", idcard = "";
        String idcardFront = "", idcardBack = "", addr = "";
        int sex, areaId, industryId, grade = 1;
        float wallet;
        long addTime;
        String wxOpenId; // WeChat identity bound to this account, or null
        final Set<Integer> collects = new HashSet<>(); // experts this user collected (meta type 1)
        final Set<Integer> likes = new HashSet<>();    // experts this user liked (meta type 2)
    }

    static final class Item {
        int id, userId, textStatus = 2, textNum, avStatus = 2, avNum, isConfirm = 1, status = 1, sorting;
        float textPrice, avPrice;
        String title = "", content = "";
        long addTime, lastTime;
        boolean deleted;
    }

    static final class Chat {
        int id, userId, contentType = 1, avTime;
        String content = "", reply = "";
        List<String> pics = new ArrayList<>();
        long addTime, replyTime;
    }

    static final class Order {
        int id, itemId, userId, partnerId, itemType, status = 1, maxNum, payType, commentGrade;
        float price, balancePartner, balanceSystem;
        String content = "", reason = "", tradeNo = "", commentContent = "", commentReply = "";
        List<String> pics = new ArrayList<>();
        long addTime, confirmTime, payTime, finishTime, cancelTime, commentTime, commentReplyTime;
        final List<Chat> chats = new ArrayList<>();
    }

    static final class Wallet {
        int id, userId, orderId, status, type;
        String modules = "order", remark = "", name = "", bank = "", bankNo = "";
        float money;
        long addTime;
    }

    static final class Feedback {
        int id, userId;
        String content = "", reply = "";
        List<String> pics = new ArrayList<>();
        long addTime, replyTime;
    }

    /** A stored upload, served back by GET /files/name. */
    static final class FileData {
        final String type;
        final byte[] data;

        FileData(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    final SecureRandom random = new SecureRandom();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Integer, Item> items = new LinkedHashMap<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final List<Wallet> wallets = new ArrayList<>();
    final List<Feedback> feedbacks = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();       // phone -> last code
    final Map<String, String> loginKeys = new HashMap<>();      // loginkey -> WeChat openid waiting for a phone
    final Map<String, Deque<BackendServer.Push>> pushes = new HashMap<>();  // alias -> queued pushes
    final List<JsonObject> pushCallbacks = new ArrayList<>();
    final Map<String, FileData> files = new HashMap<>();
    JsonArray industries = new JsonArray(), areas = new JsonArray(), hot = new JsonArray(), help = new JsonArray();
    JsonObject config = new JsonObject();
    String latestVer = "1", latestUrl = "", latestContent = "";
    boolean newerVersionSet;
    int nextUser = 1, nextItem = 1, nextOrder = 1, nextChat = 1, nextWallet = 1, nextFeedback = 1, nextFile = 1, nextMedia = 1;

    /** A 1x1 PNG stored under each seed image name. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    User userByPhone(String phone) {
        for (User u : users.values()) if (phone.equals(u.phone)) return u;
        return null;
    }

    User userByOpenId(String openId) {
        for (User u : users.values()) if (openId.equals(u.wxOpenId)) return u;
        return null;
    }

    User newUser(String phone) {
        User u = new User();
        u.id = nextUser++;
        u.phone = phone;
        u.nickName = phone == null ? "微信用户" + u.id : "用户" + phone.substring(Math.max(0, phone.length() - 4));
        u.addTime = now();
        users.put(u.id, u);
        return u;
    }

    String issueToken(User u) {
        String t = newToken();
        tokens.put(t, u);
        return t;
    }

    /** Queues a custom message (the JSON payload) for a JPush alias. */
    void push(String alias, String json) {
        pushes.computeIfAbsent(alias, k -> new ArrayDeque<>()).add(new BackendServer.Push(null, null, json));
    }

    /** Queues a notification (title, text and the extras JSON) for a JPush alias. */
    void pushNotification(String alias, String title, String text, String extrasJson) {
        pushes.computeIfAbsent(alias, k -> new ArrayDeque<>()).add(new BackendServer.Push(title, text, extrasJson));
    }

    String storeFile(String originalName, String type, byte[] data) {
        String ext = "";
        if (originalName != null && originalName.lastIndexOf('.') > 0) {
            ext = originalName.substring(originalName.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "");
        }
        String name = "f" + (nextFile++) + "_" + Long.toHexString(random.nextLong() & 0xffffffL) + ext;
        files.put(name, new FileData(type == null ? "application/octet-stream" : type, data));
        return "/files/" + name;
    }

    // ---------------------------------------------------------------- seed

    /** Reads the seed: -Dstub.seed=path, else the class-path resource stub/server/seed.json, else the source tree copy. */
    static String readSeed() throws IOException {
        String prop = System.getProperty("stub.seed");
        if (prop != null) return Files.readString(Paths.get(prop));
        try (InputStream in = Store.class.getResourceAsStream("/stub/server/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String p : new String[]{"stubs/server/resources/stub/server/seed.json", "/work/main/stubs/server/resources/stub/server/seed.json"}) {
            Path path = Paths.get(p);
            if (Files.exists(path)) return Files.readString(path);
        }
        throw new IOException("seed.json not found");
    }

    void load(String seedJson) {
        JsonObject s = JsonParser.parseString(seedJson).getAsJsonObject();
        industries = arr(s, "industries");
        areas = arr(s, "areas");
        hot = arr(s, "hot");
        help = arr(s, "help");
        config = s.has("config") ? s.getAsJsonObject("config") : new JsonObject();
        if (s.has("app_version")) {
            JsonObject v = s.getAsJsonObject("app_version");
            latestVer = str(v, "ver", "1");
            latestUrl = str(v, "url", "");
            latestContent = str(v, "content", "");
        }
        for (JsonElement e : arr(s, "images")) files.put(e.getAsString(), new FileData("image/png", PIXEL));
        long t0 = now() - 30 * 86400L;
        for (JsonElement e : arr(s, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("user_id").getAsInt();
            u.phone = str(o, "phone", null);
            u.nickName = str(o, "nickName", "");
            u.avatar = str(o, "avatar", "");
            u.sex = num(o, "sex");
            u.birth = str(o, "birth", "");
            u.description = str(o, "description", "");
            u.resume = str(o, "resume", "");
            u.realName = str(o, "realName", "");
            u.idcard = str(o, "idcard", "");
            u.industryId = num(o, "industry_id");
            u.areaId = num(o, "area_id");
            u.grade = o.has("grade") ? num(o, "grade") : 1;
            u.wallet = o.has("wallet_total") ? o.get("wallet_total").getAsFloat() : 0f;
            u.wxOpenId = str(o, "weixin_openid", null);
            u.addTime = t0;
            users.put(u.id, u);
            nextUser = Math.max(nextUser, u.id + 1);
        }
        for (JsonElement e : arr(s, "items")) {
            Item it = readItem(e.getAsJsonObject());
            it.addTime = it.lastTime = t0 + it.id * 3600L;
            items.put(it.id, it);
            nextItem = Math.max(nextItem, it.id + 1);
        }
        // Finished, commented orders: the source of the seeded comments.
        for (JsonElement e : arr(s, "orders")) {
            JsonObject o = e.getAsJsonObject();
            Item it = items.get(num(o, "item_id"));
            Order od = new Order();
            od.id = nextOrder++;
            od.itemId = it.id;
            od.partnerId = it.userId;
            od.userId = num(o, "user_id");
            od.itemType = o.has("item_type") ? num(o, "item_type") : 1;
            od.price = od.itemType == 2 ? it.avPrice : it.textPrice;
            od.maxNum = od.itemType == 2 ? it.avNum * 60 : it.textNum;
            od.content = str(o, "content", "");
            od.status = o.has("status") ? num(o, "status") : 5;
            od.addTime = t0 + 86400L * od.id;
            od.confirmTime = od.payTime = od.addTime + 600;
            od.finishTime = od.addTime + 3600;
            od.payType = od.price > 0 ? 2 : 0;
            od.tradeNo = od.price > 0 ? "SEED" + od.id : "";
            od.commentGrade = num(o, "comment_grade");
            od.commentContent = str(o, "comment_content", "");
            od.commentTime = od.commentGrade > 0 ? od.finishTime + 600 : 0;
            od.commentReply = str(o, "comment_reply", "");
            od.commentReplyTime = od.commentReply.isEmpty() ? 0 : od.commentTime + 600;
            od.balancePartner = od.price;
            Chat c = new Chat();
            c.id = nextChat++;
            c.userId = od.userId;
            c.content = od.content;
            c.addTime = od.addTime;
            od.chats.add(c);
            orders.put(od.id, od);
        }
    }

    private static Item readItem(JsonObject o) {
        Item it = new Item();
        it.id = num(o, "item_id");
        it.userId = num(o, "user_id");
        it.title = str(o, "title", "");
        it.content = str(o, "content", "");
        it.textStatus = o.has("text_status") ? num(o, "text_status") : 2;
        it.textPrice = o.has("text_price") ? o.get("text_price").getAsFloat() : 0f;
        it.textNum = num(o, "text_num");
        it.avStatus = o.has("av_status") ? num(o, "av_status") : 2;
        it.avPrice = o.has("av_price") ? o.get("av_price").getAsFloat() : 0f;
        it.avNum = num(o, "av_num");
        it.isConfirm = o.has("is_confirm") ? num(o, "is_confirm") : 1;
        return it;
    }

    static JsonArray arr(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static String str(JsonObject o, String k, String def) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : def;
    }

    static int num(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }
}
