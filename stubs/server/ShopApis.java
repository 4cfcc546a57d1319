/*
 * Stand-in server handlers (see AppServer) for the shop: goods lists and details of courses (type
 * 1), papers (2) and books (3), the course detail page, comments, the cart and the orders made
 * from it or by buying at once.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.AppServer.Api;
import server.AppServer.Fail;
import server.AppServer.Reply;
import server.AppServer.Req;

import static server.Store.*;

class ShopApis {

    static void register(AppServer server, Map<String, Api> apis) {
        final Store st = server.store;

        apis.put("jiaoyu/app/getSubjectsList", r -> {
            String type = goodsType(r.need("type"));
            String fid = r.get("fid");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : catalogue(st, type)) {
                // papers of the shop are those sold (ispay "0"); the others are free question banks
                if (!st.inCategory(s(g, "fid"), fid) || ("2".equals(type) && !"0".equals(s(g, "ispay")))) continue;
                out.add(goodsJson(type, g, 0));
            }
            return page(out, r.num("pageNo", 1), r.num("pageSize", 10), "list");
        });
        apis.put("jiaoyu/app/getSubjectsDetail", r -> {
            String type = goodsType(r.need("type"));
            JsonObject g = goods(st, type, r.get("id", "subjectsId", "subjectid"));
            String userId = r.get("userid", "userId");
            return obj("subject", goodsJson(type, g, st.collected(userId, type, s(g, "id")) ? 1 : 0),
                    "pingjia", firstComments(st, s(g, "id"), type));
        });
        apis.put("appClassifyModules/zhiboDateil", r -> {
            JsonObject c = HomeApis.course(st, r.get("subjectsId", "id"));
            String id = s(c, "id");
            JsonObject subject = obj("subjectsId", id, "img", s(c, "img"), "price", money(unitPrice(c)),
                    "title", s(c, "title"), "time", s(c, "time"), "keshi", s(c, "keshi"),
                    "isShoucang", st.collected(r.get("userid", "userId"), "1", id) ? 1 : 0);
            JsonObject out = obj("subject", subject, "pingjia", firstComments(st, id, "1"));
            List<JsonObject> papers = HomeApis.coursePapers(st, id);
            if (!papers.isEmpty()) out.add("shijuan", arr(papers)); // absent = "没有配套试卷"
            return out;
        });
        apis.put("jiaoyu/app/getPinglunList", r -> {
            String id = r.need("id");
            return page(st.commentPage(id, r.get("type")), Math.max(1, r.num("pageNo", 1)), r.num("pageSize", 10), "pingjia");
        });

        // ---- cart ----
        apis.put("jiaoyu/app/getCart", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject row : where(st.carts, "userId", UserApis.userId(st, r))) out.add(cartJson(st, row));
            return arr(out);
        });
        apis.put("jiaoyu/app/addCart", r -> {
            String userId = UserApis.userId(st, r);
            int numbers = r.num("numbers", 1);
            if (numbers < 1) throw new Fail("数量错误");
            JsonObject row;
            if (!r.get("Id", "id", "cartid").isEmpty()) {
                row = cartRow(st, userId, r.get("Id", "id", "cartid"));
                row.addProperty("numbers", numbers);
            } else {
                String type = goodsType(r.need("type"));
                String goodsId = goods(st, type, r.need("subjectid")).get("id").getAsString();
                row = null;
                for (JsonObject c : where(st.carts, "userId", userId)) {
                    if (s(c, "goodsId").equals(goodsId) && s(c, "type").equals(type)) row = c;
                }
                if (row == null) {
                    row = obj("cartid", nextId(st.carts, "cartid", 1), "userId", userId, "goodsId", goodsId,
                            "type", type, "numbers", 0);
                    st.carts.add(row);
                }
                row.addProperty("numbers", row.get("numbers").getAsInt() + numbers);
            }
            return new Reply("添加成功", cartJson(st, row));
        });
        apis.put("jiaoyu/app/delCart", r -> {
            JsonObject row = cartRow(st, UserApis.userId(st, r), r.get("cartid", "Id", "id"));
            st.carts.remove(row);
            return new Reply("删除成功", cartJson(st, row));
        });
        apis.put("jiaoyu/app/postCart", r -> {
            String userId = UserApis.userId(st, r);
            List<JsonObject> rows = new ArrayList<>();
            for (String id : r.get("cartids").split(",")) {
                if (!id.trim().isEmpty()) rows.add(cartRow(st, userId, id.trim()));
            }
            if (rows.isEmpty()) throw new Fail("请选择商品");
            JsonArray items = new JsonArray();
            for (JsonObject row : rows) items.add(item(st, s(row, "type"), s(row, "goodsId"), row.get("numbers").getAsInt()));
            st.carts.removeAll(rows);
            return obj("orderid", s(newOrder(st, userId, items), "id"));
        });
        apis.put("jiaoyu/app/directBuy", r -> {
            String userId = UserApis.userId(st, r);
            JsonArray items = new JsonArray();
            items.add(item(st, goodsType(r.need("type")), r.need("subjectid"), 1));
            return obj("orderid", s(newOrder(st, userId, items), "id"));
        });
    }

    // ---- helpers ----

    static List<JsonObject> catalogue(Store st, String type) throws Fail {
        switch (type) {
            case "1": return st.courses;
            case "2": return st.papers;
            case "3": return st.books;
            default: throw new Fail("商品类型错误");
        }
    }

    static JsonObject goods(Store st, String type, String id) throws Fail {
        catalogue(st, goodsType(type));
        JsonObject g = st.goods(type, id);
        if (g == null) throw new Fail("商品不存在");
        return g;
    }

    /** A goods item as SubjectBean (1), TestPagerBean (2) or BookBean (3). */
    static JsonObject goodsJson(String type, JsonObject g, int isShoucang) {
        if ("2".equals(type)) {
            JsonObject p = paperJson(g);
            p.addProperty("isShoucang", isShoucang);
            return p;
        }
        if ("3".equals(type)) {
            return obj("id", s(g, "id"), "img", s(g, "img"), "price", s(g, "price"), "isfree", s(g, "isfree"),
                    "zhekou", s(g, "zhekou"), "title", s(g, "title"), "number", s(g, "number"),
                    "datail", s(g, "datail"), "kucun", g.get("kucun").getAsInt(), "isShoucang", isShoucang);
        }
        return obj("id", s(g, "id"), "fid", s(g, "fid"), "title", s(g, "title"), "imgpath", s(g, "img"),
                "xuefei", s(g, "price"), "zhekou", s(g, "zhekou"), "isfree", s(g, "isfree"),
                "numbers", s(g, "numbers"), "xuexicount", s(g, "numbers"), "keshi", s(g, "keshi"),
                "teacher", s(g, "teacher"), "fname", s(g, "fname"), "kcjs", s(g, "kcjs"),
                "istuijian", s(g, "istuijian"), "iszhibo", HomeApis.isLive(g) ? "1" : "0", "keyword", s(g, "title"),
                "sktime", s(g, "time"), "bmtime", "", "address", "", "teacherid", "", "jxtdjs", "", "mubiao", "",
                "renyuan", "", "isShoucang", isShoucang);
    }

    /** The first comments of goods for a detail page: a PageBean of up to three under "pingjia". */
    private static JsonObject firstComments(Store st, String id, String type) {
        return page(st.commentPage(id, type), 1, 3, "pingjia");
    }

    private static JsonObject cartRow(Store st, String userId, String cartId) throws Fail {
        JsonObject row = find(where(st.carts, "userId", userId), "cartid", cartId);
        if (row == null) throw new Fail("购物车记录不存在");
        return row;
    }

    private static JsonObject cartJson(Store st, JsonObject row) {
        JsonObject g = st.goods(s(row, "type"), s(row, "goodsId"));
        int n = row.get("numbers").getAsInt();
        return obj("cartid", s(row, "cartid"), "goodsId", s(row, "goodsId"), "type", Integer.parseInt(s(row, "type")),
                "numbers", n, "totalall", unitPrice(g).multiply(BigDecimal.valueOf(n)).doubleValue(),
                "title", s(g, "title"), "imgPath", s(g, "img"));
    }

    private static JsonObject item(Store st, String type, String goodsId, int numbers) throws Fail {
        JsonObject g = goods(st, type, goodsId);
        JsonObject item = obj("goodsId", s(g, "id"), "type", type, "numbers", numbers);
        fillItem(item, g);
        return item;
    }

    /** A new unpaid order (status 1) of the items; total = sum of unit price x quantity. */
    private static JsonObject newOrder(Store st, String userId, JsonArray items) {
        JsonObject order = obj("id", nextId(st.orders, "id", 1001), "userId", userId, "status", "1",
                "createDate", now(), "items", items);
        order.addProperty("totalall", money(orderSum(order)));
        st.orders.add(order);
        return order;
    }
}
