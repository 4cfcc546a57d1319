/*
 * Stand-in server handlers (see AppServer) for accounts (codes, sign-up, sign-in, password,
 * profile and photo), addresses, messages and collections.
 */
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import server.AppServer.Api;
import server.AppServer.Fail;
import server.AppServer.Reply;
import server.AppServer.Req;
import server.AppServer.Upload;

import static server.Store.*;

class UserApis {
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(AppServer server, Map<String, Api> apis) {
        final Store st = server.store;

        apis.put("appUserModules/get_code", r -> {
            String phone = phone(r);
            if (st.userByPhone(phone) != null) throw new Fail("该手机号已注册");
            issue(st, "reg:" + phone);
            return new Reply("验证码已发送", new JsonObject());
        });
        apis.put("appUserModules/find_code", r -> {
            String phone = phone(r);
            if (st.userByPhone(phone) == null) throw new Fail("该手机号未注册");
            issue(st, "pwd:" + phone);
            return new Reply("验证码已发送", new JsonObject());
        });
        apis.put("appUserModules/add_user", r -> {
            String phone = phone(r);
            String password = r.get("password");
            if (password.isEmpty()) throw new Fail("请输入密码");
            if (st.userByPhone(phone) != null) throw new Fail("该手机号已注册");
            useCode(st, "reg:" + phone, r);
            JsonObject u = obj("id", nextId(st.users, "id", 1), "phone", phone, "password", password,
                    "name", "", "photo", "", "token", "im-token-" + Long.toHexString(RANDOM.nextLong()));
            st.users.add(u);
            return new Reply("注册成功", userJson(u));
        });
        apis.put("appUserModules/denglu", r -> {
            if (r.get("phone").isEmpty() || r.get("password").isEmpty()) throw new Fail("请输入账号和密码");
            JsonObject u = st.userByPhone(r.get("phone"));
            if (u == null || !s(u, "password").equals(r.get("password"))) throw new Fail("账号或密码错误");
            return new Reply("登录成功", userJson(u));
        });
        apis.put("appUserModules/updata_password", r -> {
            JsonObject u = st.userByPhone(phone(r));
            if (u == null) throw new Fail("该手机号未注册");
            if (r.get("password").isEmpty()) throw new Fail("请输入新密码");
            useCode(st, "pwd:" + s(u, "phone"), r);
            u.addProperty("password", r.get("password"));
            return new Reply("修改成功", userJson(u));
        });
        apis.put("appUserModules/user_dateil", r -> userJson(userByPhone(st, r)));
        apis.put("appUserModules/update_user", r -> {
            JsonObject u = userByPhone(st, r);
            if (!r.get("userName").isEmpty()) u.addProperty("name", r.get("userName"));
            Upload image = r.files.get("image");
            if (image != null && image.bytes.length > 0) {
                String path = "/upload/avatar/" + s(u, "id") + "-" + (st.uploads.size() + 1) + "." + extension(image);
                st.uploads.put(path, image.bytes);
                u.addProperty("photo", path);
            }
            return new Reply("修改成功", userJson(u));
        });

        // ---- addresses ----
        apis.put("jiaoyu/app/getDizhi", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : where(st.addresses, "userId", userId(st, r))) out.add(addressJson(a));
            return arr(out);
        });
        apis.put("jiaoyu/app/addDizhi", r -> {
            String userId = userId(st, r);
            String[] keys = {"name", "phone", "area", "address"};
            for (String k : keys) if (r.get(k).isEmpty()) throw new Fail("请填写完整的收货信息");
            JsonObject a;
            if (!r.get("id").isEmpty()) {
                a = address(st, userId, r.get("id"));
            } else {
                boolean first = where(st.addresses, "userId", userId).isEmpty();
                a = obj("id", nextId(st.addresses, "id", 1), "userId", userId, "ismain", first ? "1" : "0");
                st.addresses.add(a);
            }
            for (String k : keys) a.addProperty(k, r.get(k));
            return addressJson(a);
        });
        apis.put("jiaoyu/app/getDizhiDetail", r -> {
            String userId = userId(st, r);
            JsonObject a = address(st, userId, r.get("dizhiid", "id"));
            if (!"2".equals(r.get("type"))) return addressJson(a);
            st.addresses.remove(a);
            List<JsonObject> rest = where(st.addresses, "userId", userId);
            if ("1".equals(s(a, "ismain")) && !rest.isEmpty()) rest.get(0).addProperty("ismain", "1");
            return new JsonObject();
        });
        apis.put("jiaoyu/app/setDizhiMain", r -> {
            String userId = userId(st, r);
            JsonObject main = address(st, userId, r.get("dizhiid", "id"));
            for (JsonObject a : where(st.addresses, "userId", userId)) a.addProperty("ismain", a == main ? "1" : "0");
            return addressJson(main);
        });

        // ---- messages ----
        apis.put("appClassifyModules/appJpushList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : where(st.messages, "userId", userId(st, r))) {
                out.add(obj("msg", s(m, "msg"), "createtime", s(m, "createtime")));
            }
            return arr(out);
        });

        // ---- collections (courses are listed with type 4, which opens the course page) ----
        apis.put("jiaoyu/app/getShoucangList", r -> collectionPage(st, userId(st, r), r.num("pageNo", -1), r.num("pageSize", 8)));
        apis.put("jiaoyu/app/addShoucang", r -> {
            String userId = userId(st, r);
            String type = goodsType(r.need("type"));
            String id = r.need("subjectid");
            if (st.goods(type, id) == null) throw new Fail("商品不存在");
            if (!st.collected(userId, type, id)) {
                st.collections.add(obj("userId", userId, "subjectid", id, "type", type, "createDate", now()));
            }
            return new Reply("收藏成功", new JsonObject());
        });
        apis.put("jiaoyu/app/delShoucang", r -> {
            String userId = userId(st, r);
            String id = r.need("subjectid");
            String type = goodsType(r.get("type"));
            boolean removed = false;
            for (Iterator<JsonObject> it = st.collections.iterator(); it.hasNext(); ) {
                JsonObject c = it.next();
                if (s(c, "userId").equals(userId) && s(c, "subjectid").equals(id)
                        && (type.isEmpty() || s(c, "type").equals(type))) {
                    it.remove();
                    removed = true;
                }
            }
            if (!removed) throw new Fail("未收藏该商品");
            return new Reply("取消成功", collectionPage(st, userId, -1, 8));
        });
    }

    // ---- helpers ----

    private static String phone(Req r) throws Fail {
        String phone = r.get("phone");
        if (!phone.matches("1\\d{10}")) throw new Fail("请输入正确的手机号");
        return phone;
    }

    /** A new code for the key, kept here and printed: the phone's SMS would carry it (see AppServer.sentCode). */
    private static void issue(Store st, String key) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        st.codes.put(key, code);
        System.out.println("SMS code for " + key + ": " + code);
    }

    /** The request's "code" must be the one sent for the key, which it then uses up. */
    private static void useCode(Store st, String key, Req r) throws Fail {
        String sent = st.codes.get(key);
        if (sent == null) throw new Fail("请先获取验证码");
        if (!sent.equals(r.get("code"))) throw new Fail("验证码错误");
        st.codes.remove(key);
    }

    private static JsonObject userByPhone(Store st, Req r) throws Fail {
        JsonObject u = st.userByPhone(r.get("phone"));
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    /** The signed-in user's id (userid or userId), which must name a user. */
    static String userId(Store st, Req r) throws Fail {
        String id = r.get("userid", "userId");
        if (st.user(id) == null) throw new Fail("请先登录");
        return id;
    }

    private static String extension(Upload image) {
        String name = image.filename;
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        if (ext.matches("png|jpe?g|gif|webp")) return ext;
        return AppServer.imageType(image.bytes).equals("image/png") ? "png" : "jpg";
    }

    private static JsonObject address(Store st, String userId, String id) throws Fail {
        JsonObject a = find(where(st.addresses, "userId", userId), "id", id);
        if (a == null) throw new Fail("地址不存在");
        return a;
    }

    private static JsonObject addressJson(JsonObject a) {
        return obj("id", s(a, "id"), "name", s(a, "name"), "phone", s(a, "phone"), "area", s(a, "area"),
                "address", s(a, "address"), "ismain", "1".equals(s(a, "ismain")) ? "1" : "0");
    }

    private static JsonObject collectionPage(Store st, String userId, int pageNo, int pageSize) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : where(st.collections, "userId", userId)) {
            JsonObject g = st.goods(s(c, "type"), s(c, "subjectid"));
            if (g == null) continue;
            rows.add(obj("subjectid", s(c, "subjectid"), "type", "1".equals(s(c, "type")) ? 4 : Integer.parseInt(s(c, "type")),
                    "title", s(g, "title"), "price", money(unitPrice(g)), "imgPath", s(g, "img"),
                    "createDate", s(c, "createDate")));
        }
        return obj("shoucang", page(rows, pageNo, pageSize, "shoucang"));
    }
}
