/*
 * Stand-in server handlers (see AppServer) for the home screen (categories, banners, lives,
 * featured courses, entrance, news, question banks), the net-school screens (live list, my
 * courses and papers, bought-course detail, chapters, introduction, play check, gifts) and the
 * HTML pages of papers and news.
 */
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.AppServer.Api;
import server.AppServer.Fail;
import server.AppServer.Reply;
import server.AppServer.Req;

import static server.Store.*;

class HomeApis {

    static void register(AppServer server, Map<String, Api> apis) {
        final Store st = server.store;

        apis.put("appClassifyModules/classify_query", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : where(st.categories, "parentId", r.need("parentId"))) {
                out.add(obj("id", s(c, "id"), "parentId", s(c, "parentId"), "name", s(c, "name"),
                        "fax", s(c, "fax"), "filePath", s(c, "filePath")));
            }
            return arr(out);
        });
        apis.put("appClassifyModules/zhibo_query", r -> {
            String cat = r.get("parentId");
            String userId = r.get("userId", "userid");
            List<JsonObject> zhibo = new ArrayList<>();
            List<JsonObject> jingpin = new ArrayList<>();
            List<JsonObject> lunbotu = new ArrayList<>();
            for (JsonObject c : st.courses) {
                if (!st.inCategory(s(c, "fid"), cat)) continue;
                boolean owned = st.owns(userId, "1", s(c, "id"));
                if (isLive(c)) {
                    zhibo.add(obj("type", liveNow(c), "status", !owned ? 2 : "1".equals(liveNow(c)) ? 1 : 0,
                            "img", s(c, "img"), "subjectsId", s(c, "id"), "roomid", s(c, "roomid"),
                            "rtmpPullUrl", s(c, "rtmpPullUrl")));
                }
                if ("1".equals(s(c, "istuijian"))) {
                    jingpin.add(obj("status", owned ? "1" : "0", "subjectsId", s(c, "id"), "title", s(c, "title"),
                            "img", s(c, "img"), "price", s(c, "price"), "zhekou", s(c, "zhekou"),
                            "isfree", s(c, "isfree"), "time", s(c, "time"), "keshi", s(c, "keshi"),
                            "number", s(c, "numbers")));
                }
            }
            for (JsonObject b : st.banners) {
                if (st.inCategory(s(b, "fid"), cat)) lunbotu.add(obj("filepath", s(b, "filepath"), "url", s(b, "url")));
            }
            return obj("zhibo", arr(zhibo), "jingpin", arr(jingpin), "lunbotu", arr(lunbotu));
        });
        apis.put("appClassifyModules/entrance", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject e : st.entrance) {
                out.add(obj("title", s(e, "title"), "createtime", s(e, "createtime"), "url", s(e, "url")));
            }
            return arr(out);
        });
        apis.put("appClassifyModules/ziXun_list_query", r -> {
            String cat = r.need("zixunId");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : st.news) if (st.inCategory(s(n, "fid"), cat)) out.add(newsJson(n));
            return arr(out);
        });
        apis.put("appClassifyModules/get_classify", r -> {
            String cat = r.need("id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st.papers) if (st.inCategory(s(p, "fid"), cat)) out.add(paperJson(p));
            return arr(out);
        });
        apis.put("appClassifyModules/zixun_count", r -> {
            JsonObject n = find(st.news, "id", r.need("id"));
            if (n == null) throw new Fail("资讯不存在");
            n.addProperty("llcount", String.valueOf(dec(s(n, "llcount")).intValue() + 1));
            return newsJson(n);
        });
        apis.put("appClassifyModules/mytiKu", r -> {
            String userId = UserApis.userId(st, r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : st.papers) {
                String course = s(p, "course");
                if (st.bought(userId, "2", s(p, "id")) || (!course.isEmpty() && st.bought(userId, "1", course))) {
                    out.add(paperJson(p));
                }
            }
            return arr(out);
        });

        // ---- net school ----
        apis.put("appClassifyModules/zbroom", r -> {
            String userId = r.get("userId", "userid");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.courses) {
                if (isLive(c)) out.add(liveJson(c, st.owns(userId, "1", s(c, "id")) ? "1" : "2"));
            }
            return arr(out);
        });
        apis.put("appClassifyModules/myKeCheng", r -> {
            String userId = UserApis.userId(st, r);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.courses) if (st.bought(userId, "1", s(c, "id"))) out.add(liveJson(c, "1"));
            return arr(out);
        });
        apis.put("appClassifyModules/myKeChengDateil", r -> {
            JsonObject c = course(st, r.get("id", "subjectsId"));
            JsonObject dateil = obj("Fname", s(c, "fname"), "Teacher", s(c, "teacher"), "kcjs", s(c, "kcjs"),
                    "teacherIcon", s(c, "teacherIcon"), "type", liveNow(c), "roomid", s(c, "roomid"),
                    "rtmppullurl", s(c, "rtmpPullUrl"), "keshi", s(c, "keshi"), "httppullurl", "",
                    "hlspullurl", "", "pushurl", "");
            return obj("dateil", dateil, "shijuan", arr(coursePapers(st, s(c, "id"))));
        });
        apis.put("jiaoyu/app/kechengmulu", r -> {
            String id = course(st, r.need("id")).get("id").getAsString();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ch : where(st.chapters, "fid", id)) {
                out.add(obj("id", s(ch, "id"), "fid", id, "name", s(ch, "name"), "filepath", s(ch, "filepath")));
            }
            return arr(out);
        });
        apis.put("jiaoyu/app/kechengjieshao", r -> {
            JsonObject c = course(st, r.need("id"));
            return obj("id", s(c, "id"), "teacher", s(c, "teacher"), "teacherid", "", "keshi", s(c, "keshi"),
                    "kcjs", s(c, "kcjs"), "jxtdjs", "", "isfree", s(c, "isfree"),
                    "numbers", dec(s(c, "numbers")).intValue(), "xuefei", s(c, "price"), "mubiao", "",
                    "keyword", s(c, "title"), "istuijian", s(c, "istuijian"), "iszhibo", isLive(c) ? "1" : "0",
                    "imgpath", s(c, "img"), "renyuan", "", "bmtime", new JsonObject(), "sktime", new JsonObject());
        });
        apis.put("sysUserModules/record", r -> {
            JsonObject ch = find(st.chapters, "id", r.need("tzj"));
            if (ch == null || !s(ch, "fid").equals(r.get("tkc"))) throw new Fail("章节不存在");
            if (!st.owns(r.get("userid", "userId"), "1", s(ch, "fid"))) throw new Fail("请购买!");
            return new Reply("可以观看", obj("filepath", s(ch, "filepath")));
        });
        apis.put("appClassifyModules/zbgift", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : st.gifts) {
                out.add(obj("id", s(g, "id"), "name", s(g, "name"), "price", s(g, "price"), "img", s(g, "img")));
            }
            return arr(out);
        });
        apis.put("jiaoyu/app/givingGift", r -> {
            String userId = UserApis.userId(st, r);
            JsonObject g = find(st.gifts, "id", r.get("giftId", "giftid", "id"));
            if (g == null) throw new Fail("礼物不存在");
            int numbers = Math.max(1, r.num("numbers", r.num("number", 1)));
            JsonObject sent = obj("userId", userId, "giftId", s(g, "id"), "roomid", r.get("roomid", "roomId"),
                    "numbers", numbers, "createDate", now());
            st.giftsSent.add(sent);
            return new Reply("赠送成功", sent);
        });
    }

    // ---- helpers ----

    /** A live course: its data has a live state ("0" not started, "1" live now, "2" ended). */
    static boolean isLive(JsonObject c) {
        String live = s(c, "live");
        return "0".equals(live) || "1".equals(live);
    }

    /** The client's live "type": "1" while live now, else "0" (not started, ended or no live). */
    static String liveNow(JsonObject c) {
        return "1".equals(s(c, "live")) ? "1" : "0";
    }

    private static JsonObject liveJson(JsonObject c, String status) {
        return obj("cid", s(c, "id"), "name", s(c, "title"), "img", s(c, "img"), "type", liveNow(c),
                "status", status, "subjectsId", s(c, "id"), "roomid", s(c, "roomid"),
                "rtmpPullUrl", s(c, "rtmpPullUrl"));
    }

    static JsonObject course(Store st, String id) throws Fail {
        JsonObject c = find(st.courses, "id", id);
        if (c == null) throw new Fail("课程不存在");
        return c;
    }

    static List<JsonObject> coursePapers(Store st, String courseId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : where(st.papers, "course", courseId)) out.add(paperJson(p));
        return out;
    }

    private static JsonObject newsJson(JsonObject n) {
        return obj("id", s(n, "id"), "fid", s(n, "fid"), "title", s(n, "title"), "createtime", s(n, "createtime"),
                "createtiem", s(n, "createtime"), "content", s(n, "content"), "memo", s(n, "memo"),
                "llcount", s(n, "llcount"), "ispay", "1", "isNewRecord", false);
    }

    // ---- HTML pages ----

    /** The page of a paper (title, description, questions) or a news article; null when unknown. */
    static String page(Store st, boolean paper, String id) {
        JsonObject o = find(paper ? st.papers : st.news, "id", id);
        if (o == null) return null;
        if (!paper) return html(s(o, "title"), "<p>" + esc(s(o, "createtime")) + "</p>" + s(o, "content"));
        StringBuilder body = new StringBuilder("<p>" + esc(s(o, "description")) + "</p><p>时长 "
                + esc(s(o, "longtime")) + " 分钟，满分 " + esc(s(o, "totalpoints")) + " 分</p><ol>");
        if (o.has("questions")) {
            for (com.google.gson.JsonElement q : o.getAsJsonArray("questions")) body.append("<li>").append(esc(q.getAsString())).append("</li>");
        }
        return html(s(o, "title"), body.append("</ol>").toString());
    }

    static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                + "content=\"width=device-width\"><title>" + esc(title) + "</title></head><body><h2>"
                + esc(title) + "</h2>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
