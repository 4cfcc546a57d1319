/*
 * In-memory state of one stand-in server instance (see AppServer): every list of data.json as
 * mutable JSON objects, plus verification codes and uploaded photos, and the lookups the
 * handlers share (goods by type, ownership, prices, category tree, paging, JSON building).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Store {
    final List<JsonObject> users, categories, banners, entrance, courses, chapters, papers, books,
            news, messages, comments, coupons, gifts, orders, addresses, collections, carts;
    final List<JsonObject> giftsSent = new ArrayList<>();
    /** "reg:" or "pwd:" + phone -> the last code issued by get_code / find_code. */
    final Map<String, String> codes = new HashMap<>();
    /** Uploaded photos by their served path. */
    final Map<String, byte[]> uploads = new HashMap<>();

    Store() {
        JsonObject root;
        try (InputStream in = open("data.json")) {
            root = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("server/data.json not readable", e);
        }
        users = list(root, "users");
        categories = list(root, "categories");
        banners = list(root, "banners");
        entrance = list(root, "entrance");
        courses = list(root, "courses");
        chapters = list(root, "chapters");
        papers = list(root, "papers");
        books = list(root, "books");
        news = list(root, "news");
        messages = list(root, "messages");
        comments = list(root, "comments");
        coupons = list(root, "coupons");
        gifts = list(root, "gifts");
        orders = list(root, "orders");
        addresses = list(root, "addresses");
        collections = list(root, "collections");
        carts = list(root, "carts");
        for (JsonObject order : orders) {
            for (JsonObject item : items(order)) {
                fillItem(item, goods(s(item, "type"), s(item, "goodsId")));
            }
            BigDecimal total = orderSum(order);
            JsonObject coupon = find(coupons, "id", s(order, "couponId"));
            order.addProperty("totalall", money(coupon == null ? total : lessCoupon(total, coupon)));
        }
    }

    /** A file of stubs/server: class-path resource /server/NAME, else the file from the project dir. */
    static InputStream open(String name) throws IOException {
        InputStream in = Store.class.getResourceAsStream("/server/" + name);
        return in != null ? in : new FileInputStream(new File("stubs/server/" + name));
    }

    private static List<JsonObject> list(JsonObject root, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (root.has(key)) {
            for (JsonElement e : root.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    // ---- generic helpers ----

    /** The member as text, "" when absent or null. */
    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject find(List<JsonObject> list, String key, String value) {
        for (JsonObject o : list) if (s(o, key).equals(value)) return o;
        return null;
    }

    static List<JsonObject> where(List<JsonObject> list, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) if (s(o, key).equals(value)) out.add(o);
        return out;
    }

    /** Next numeric id of a list: the largest "id"-like key + 1. */
    static String nextId(List<JsonObject> list, String key, int first) {
        int max = first - 1;
        for (JsonObject o : list) {
            try {
                max = Math.max(max, Integer.parseInt(s(o, key)));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    /** A JSON object from key/value pairs: Strings, Numbers, Booleans and JsonElements; nulls are skipped. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v != null) o.addProperty(k, v.toString());
        }
        return o;
    }

    static JsonArray arr(List<? extends JsonElement> list) {
        JsonArray a = new JsonArray();
        for (JsonElement e : list) a.add(e);
        return a;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String money(BigDecimal v) {
        return v.signum() == 0 ? "0" : v.stripTrailingZeros().toPlainString();
    }

    static BigDecimal dec(String v) {
        try {
            return new BigDecimal(v.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    /** One page: {pageNo, pageSize, totalPage, count, KEY:[...]}; pageNo < 1 means everything; no items is one empty page. */
    static JsonObject page(List<JsonObject> all, int pageNo, int pageSize, String key) {
        if (pageSize < 1) pageSize = 10;
        int totalPage = Math.max(1, (all.size() + pageSize - 1) / pageSize);
        List<JsonObject> part = all;
        if (pageNo >= 1) {
            int from = Math.min(all.size(), (pageNo - 1) * pageSize);
            part = all.subList(from, Math.min(all.size(), from + pageSize));
        }
        return obj("pageNo", pageNo, "pageSize", pageSize, "totalPage", totalPage, "count", all.size(),
                key, arr(part));
    }

    // ---- users and categories ----

    JsonObject user(String id) {
        return id == null || id.isEmpty() ? null : find(users, "id", id);
    }

    JsonObject userByPhone(String phone) {
        return phone == null || phone.isEmpty() ? null : find(users, "phone", phone);
    }

    static JsonObject userJson(JsonObject u) {
        return obj("id", s(u, "id"), "phone", s(u, "phone"), "name", s(u, "name"), "token", s(u, "token"),
                "photo", s(u, "photo"));
    }

    /** True when category catId is the item's category or one of its ancestors ("0"/"" = all). */
    boolean inCategory(String itemFid, String catId) {
        if (catId == null || catId.isEmpty() || "0".equals(catId)) return true;
        String id = itemFid;
        for (int depth = 0; id != null && !id.isEmpty() && depth < 10; depth++) {
            if (id.equals(catId)) return true;
            id = s(find(categories, "id", id), "parentId");
        }
        return false;
    }

    // ---- goods: type 1 course (4 = course opened as live course), 2 paper, 3 book ----

    static String goodsType(String type) {
        return "4".equals(type) ? "1" : type;
    }

    JsonObject goods(String type, String id) {
        switch (goodsType(type)) {
            case "1": return find(courses, "id", id);
            case "2": return find(papers, "id", id);
            case "3": return find(books, "id", id);
            default: return null;
        }
    }

    /** What one unit costs: 0 when free ("1"), the discount price when discounted ("2"). */
    static BigDecimal unitPrice(JsonObject g) {
        String isfree = s(g, "isfree");
        if ("1".equals(isfree)) return BigDecimal.ZERO;
        if ("2".equals(isfree) && !s(g, "zhekou").isEmpty()) return dec(s(g, "zhekou"));
        return dec(s(g, "price"));
    }

    /** Copies title, image and unit price of the goods into an order item. */
    static void fillItem(JsonObject item, JsonObject g) {
        item.addProperty("title", s(g, "title"));
        item.addProperty("img", s(g, "img"));
        item.addProperty("price", money(unitPrice(g)));
        if (!item.has("ispl")) item.addProperty("ispl", "0");
    }

    static List<JsonObject> items(JsonObject order) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("items")) out.add(e.getAsJsonObject());
        return out;
    }

    static BigDecimal orderSum(JsonObject order) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject item : items(order)) {
            total = total.add(dec(s(item, "price")).multiply(BigDecimal.valueOf(item.get("numbers").getAsInt())));
        }
        return total;
    }

    /** A total less a coupon's price, never below 0. */
    static BigDecimal lessCoupon(BigDecimal total, JsonObject coupon) {
        return total.subtract(dec(s(coupon, "price"))).max(BigDecimal.ZERO);
    }

    /** Bought: one of the user's orders past payment (status >= 2) holds the goods. */
    boolean bought(String userId, String type, String goodsId) {
        if (user(userId) == null) return false;
        for (JsonObject order : where(orders, "userId", userId)) {
            if (dec(s(order, "status")).intValue() < 2) continue;
            for (JsonObject item : items(order)) {
                if (s(item, "goodsId").equals(goodsId) && s(item, "type").equals(goodsType(type))) return true;
            }
        }
        return false;
    }

    /** Owned: bought, or free goods. */
    boolean owns(String userId, String type, String goodsId) {
        return "1".equals(s(goods(type, goodsId), "isfree")) || bought(userId, type, goodsId);
    }

    boolean collected(String userId, String type, String goodsId) {
        for (JsonObject c : where(collections, "userId", userId)) {
            if (s(c, "subjectid").equals(goodsId) && s(c, "type").equals(goodsType(type))) return true;
        }
        return false;
    }

    /** Comments of goods, newest first; type 1..3 narrows, anything else matches the id alone. */
    List<JsonObject> commentsOf(String goodsId, String type) {
        List<JsonObject> out = new ArrayList<>();
        String t = goodsType(type);
        for (JsonObject c : where(comments, "goodsId", goodsId)) {
            if (!t.matches("[123]") || s(c, "type").equals(t)) out.add(c);
        }
        return out;
    }

    static JsonObject commentJson(JsonObject c) {
        return obj("score", c.get("score").getAsFloat(), "content", s(c, "content"), "name", s(c, "name"),
                "createDate", s(c, "createDate"), "photo", s(c, "photo"));
    }

    List<JsonObject> commentPage(String goodsId, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : commentsOf(goodsId, type)) out.add(commentJson(c));
        return out;
    }

    /** A paper as the client's paper beans read it (ShijuanBean / TestPagerBean / TapListItemBean keys). */
    static JsonObject paperJson(JsonObject p) {
        return obj("id", s(p, "id"), "fid", s(p, "fid"), "tkc", s(p, "course"), "title", s(p, "title"),
                "price", p.get("price").getAsInt(), "tmoney", s(p, "price"), "zhekou", s(p, "zhekou"),
                "isfree", s(p, "isfree"), "ispay", s(p, "ispay"), "imgpath", s(p, "img"),
                "numbers", s(p, "numbers"), "llcount", s(p, "llcount"), "longtime", s(p, "longtime"),
                "totalpoints", s(p, "totalpoints"), "created", s(p, "created"), "createtime", s(p, "created"),
                "createtiem", s(p, "created"), "summary", s(p, "description"));
    }
}
