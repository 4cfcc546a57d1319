/*
 * Stand-in server handlers (see AppServer) for orders: the order to confirm, coupons, submitting
 * for payment (answers the pay data; the order stays unpaid, as no payment notice ever arrives),
 * the order list, receipt, deletion and reviews.
 */
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.AppServer.Api;
import server.AppServer.Fail;
import server.AppServer.Reply;
import server.AppServer.Req;

import static server.Store.*;

class OrderApis {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(AppServer server, Map<String, Api> apis) {
        final Store st = server.store;

        apis.put("jiaoyu/app/getOrdersDetail", r -> {
            JsonObject order = order(st, UserApis.userId(st, r), r.need("orderid"));
            int count = 0;
            for (JsonObject item : items(order)) count += item.get("numbers").getAsInt();
            List<JsonObject> out = new ArrayList<>();
            out.add(obj("id", s(order, "id"), "numbers", String.valueOf(count), "totalall", s(order, "totalall")));
            return arr(out);
        });
        apis.put("appUserModules/orderCoupon", r -> {
            String userId = UserApis.userId(st, r);
            String code = r.need("couponId");
            JsonObject c = find(st.coupons, "code", code);
            if (c == null || !s(c, "userId").equals(userId)) throw new Fail("优惠码无效");
            if ("1".equals(s(c, "used"))) throw new Fail("该优惠码已使用");
            return couponJson(c);
        });
        apis.put("appUserModules/updataCoupon", r -> {
            String userId = UserApis.userId(st, r);
            JsonObject order = unpaid(st, userId, r.need("orderId"));
            JsonObject c = coupon(st, userId, r.need("couponId"), s(order, "id"));
            if (!"1".equals(s(c, "used"))) {
                order.addProperty("totalall", money(lessCoupon(dec(s(order, "totalall")), c)));
                order.addProperty("couponId", s(c, "id"));
                c.addProperty("used", "1");
                c.addProperty("orderId", s(order, "id"));
            }
            JsonObject out = couponJson(c);
            out.addProperty("orderid", s(order, "id"));
            return new Reply("优惠券已使用", out);
        });
        apis.put("jiaoyu/app/postOrder", r -> {
            String userId = UserApis.userId(st, r);
            JsonObject order = unpaid(st, userId, r.need("orderid"));
            String payType = r.get("type");
            if (!"1".equals(payType) && !"2".equals(payType)) throw new Fail("请选择支付方式");
            String dizhiid = r.get("dizhiid");
            if (!dizhiid.isEmpty() && find(where(st.addresses, "userId", userId), "id", dizhiid) == null) {
                throw new Fail("收货地址不存在");
            }
            BigDecimal amount = dec(s(order, "totalall"));
            if (!r.get("couponId").isEmpty()) {
                JsonObject c = coupon(st, userId, r.get("couponId"), s(order, "id"));
                if (!s(c, "orderId").equals(s(order, "id"))) amount = lessCoupon(amount, c);
                order.addProperty("couponId", s(c, "id"));
            }
            order.addProperty("payType", payType);
            order.addProperty("dizhiid", dizhiid);
            order.addProperty("buyermessage", r.get("buyermessage"));
            return new Reply("订单已提交，等待支付", payData(order, payType, money(amount)));
        });
        apis.put("jiaoyu/app/getOrdersList", r -> {
            List<JsonObject> mine = where(st.orders, "userId", UserApis.userId(st, r));
            List<JsonObject> out = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0; i--) out.add(orderJson(mine.get(i)));
            return arr(out);
        });
        apis.put("jiaoyu/app/isGood", r -> {
            JsonObject order = find(st.orders, "id", r.need("orderid"));
            String userId = r.get("userid", "userId");
            if (order == null || (!userId.isEmpty() && !s(order, "userId").equals(userId))) throw new Fail("订单不存在");
            if (!"3".equals(s(order, "status"))) throw new Fail("该订单不是待收货状态");
            order.addProperty("status", "4");
            return new Reply("已确认收货", orderJson(order));
        });
        apis.put("jiaoyu/app/delOrders", r -> {
            JsonObject order = order(st, UserApis.userId(st, r), r.need("orderid"));
            st.orders.remove(order);
            return new Reply("删除成功", orderJson(order));
        });
        apis.put("jiaoyu/app/addPingjia", r -> {
            String userId = UserApis.userId(st, r);
            JsonObject order = order(st, userId, r.need("orderid"));
            if (!"4".equals(s(order, "status"))) throw new Fail("该订单暂不能评价");
            String type = goodsType(r.get("type"));
            JsonObject item = null;
            for (JsonObject i : items(order)) {
                if (s(i, "goodsId").equals(r.get("subjectid")) && s(i, "type").equals(type)) item = i;
            }
            if (item == null) throw new Fail("订单中没有该商品");
            if ("1".equals(s(item, "ispl"))) throw new Fail("该商品已评价");
            if (r.get("content").isEmpty()) throw new Fail("请填写评价内容");
            int score = r.num("score", 0);
            if (score < 1 || score > 5) throw new Fail("请选择评分");
            JsonObject u = st.user(userId);
            st.comments.add(0, obj("goodsId", s(item, "goodsId"), "type", type, "userId", userId,
                    "name", s(u, "name").isEmpty() ? s(u, "phone") : s(u, "name"), "photo", s(u, "photo"),
                    "score", score, "content", r.get("content"), "createDate", now()));
            item.addProperty("ispl", "1");
            boolean all = true;
            for (JsonObject i : items(order)) all &= "1".equals(s(i, "ispl"));
            if (all) order.addProperty("status", "5");
            return new Reply("评价成功", orderJson(order));
        });
    }

    // ---- helpers ----

    private static JsonObject order(Store st, String userId, String id) throws Fail {
        JsonObject o = find(where(st.orders, "userId", userId), "id", id);
        if (o == null) throw new Fail("订单不存在");
        return o;
    }

    private static JsonObject unpaid(Store st, String userId, String id) throws Fail {
        JsonObject order = order(st, userId, id);
        if (!"1".equals(s(order, "status"))) throw new Fail("该订单已支付");
        return order;
    }

    /** The user's coupon by id (or code), unused or already used by this order. */
    private static JsonObject coupon(Store st, String userId, String id, String orderId) throws Fail {
        JsonObject c = find(st.coupons, "id", id);
        if (c == null) c = find(st.coupons, "code", id);
        if (c == null || !s(c, "userId").equals(userId)) throw new Fail("优惠码无效");
        if ("1".equals(s(c, "used")) && !s(c, "orderId").equals(orderId)) throw new Fail("该优惠码已使用");
        return c;
    }

    private static JsonObject couponJson(JsonObject c) {
        return obj("id", s(c, "id"), "title", s(c, "title"), "img", s(c, "img"), "price", s(c, "price"));
    }

    static JsonObject orderJson(JsonObject order) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonObject i : items(order)) {
            objects.add(obj("goodsId", s(i, "goodsId"), "type", s(i, "type"), "title", s(i, "title"),
                    "imgPath", s(i, "img"), "price", s(i, "price"), "numbers", s(i, "numbers"), "ispl", s(i, "ispl")));
        }
        return obj("id", s(order, "id"), "status", s(order, "status"), "totalall", s(order, "totalall"),
                "createDate", s(order, "createDate"), "objects", arr(objects));
    }

    /** Pay data for the app's pay SDKs: WeChat fields for type 1, an Alipay order string otherwise. */
    private static JsonObject payData(JsonObject order, String payType, String amount) {
        String nonce = Long.toHexString(RANDOM.nextLong());
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        if ("1".equals(payType)) {
            String prepayId = "wx" + time + s(order, "id");
            String signed = "noncestr=" + nonce + "&package=Sign=WXPay&partnerid=standin&prepayid=" + prepayId
                    + "&timestamp=" + time + "&total_fee=" + amount;
            return obj("type", "1", "partnerId", "standin", "prepayId", prepayId, "nonceStr", nonce,
                    "timeStamp", time, "packageName", "Sign=WXPay", "sign", md5(signed).toUpperCase());
        }
        String biz = "{\"out_trade_no\":\"" + s(order, "id") + "\",\"total_amount\":\"" + amount
                + "\",\"subject\":\"订单" + s(order, "id") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String params = "app_id=standin&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + time + "&version=1.0";
        return obj("type", payType, "orderString", params + "&sign=" + enc(md5(params + nonce)));
    }

    private static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
