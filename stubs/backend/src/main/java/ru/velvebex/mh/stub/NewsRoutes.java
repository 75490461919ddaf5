/*
 * Backend stand-in for this app's servers, written from the app's callers: city news, the
 * administration's announcements, management-company news and likes (CityNewsWidgetViewModel,
 * AdministrationNewsWidgetViewModel, NewsDetailsViewModel, the old news interactors, the shared
 * ArticleApi: CityNewsArticle, AdministrationArticle, *ArticleContent, LikeArticleResponse).
 */
package ru.velvebex.mh.stub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class NewsRoutes {
    private NewsRoutes() {
    }

    static void register(Router r, Store s) {
        for (String v : new String[]{"v1", "v2"}) {
            r.get(v + "/city/{cityId}/news/categories", q -> {
                long cityId = q.pLong("cityId");
                List<JsonObject> cats = Json.filter(s.all("newsCategories"), c -> Json.lng(c, "cityId", cityId) == cityId);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : cats) {
                    out.add(Json.obj("id", Json.lng(c, "id", 0), "title", Json.str(c, "title"), "name", Json.str(c, "title"),
                            "back", c.get("back")));
                }
                return Env.ok("categories", out);
            });
            // count, to, from (epoch seconds), newest first.
            r.get(v + "/city/{cityId}/news/{categoryId}", q -> cityNews(s, q, q.pLong("cityId"), q.pLong("categoryId")));
            r.get(v + "/city/{cityId}/news", q -> cityNews(s, q, q.pLong("cityId"), null));
            r.get(v + "/city/news/{articleId}", q -> {
                JsonObject user = s.userOpt(q);
                JsonObject a = s.require("articles", q.pLong("articleId"));
                a.addProperty("viewCnt", Json.integer(a, "viewCnt", 0) + 1);
                return Env.ok("city", cityInfo(s, Json.lng(a, "cityId", 1)), "article", articleDetails(s, user, "city", a));
            });
            r.post(v + "/city/news/fav", q -> like(s, q, "articles", "city", q.qLong("articleId")));

            // the administration's news (old list).
            r.get(v + "/administration/{id}/news", q -> {
                JsonObject user = s.userOpt(q);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject n : byDate(s.all("notices"), q, n -> Json.lng(Json.objAt(n, "data"), "date", 0))) {
                    out.add(articlePreview(s, user, "admin", Json.objAt(n, "data")));
                }
                return Env.ok("administration", administration(s), "articles", out);
            });
            r.get(v + "/administration/news/{articleId}", q -> {
                JsonObject user = s.userOpt(q);
                JsonObject n = s.require("notices", q.pLong("articleId"));
                JsonObject data = Json.objAt(n, "data");
                data.addProperty("viewCnt", Json.integer(data, "viewCnt", 0) + 1);
                n.addProperty("isUnread", false);
                JsonObject art = articleDetails(s, user, "admin", data);
                art.addProperty("isArchive", Json.bool(n, "isArchive", false));
                return Env.ok("administration", administration(s), "article", art);
            });
            r.post(v + "/administration/news/fav", q -> like(s, q, "notices", "admin", q.qLong("articleId")));
        }

        // announcements feed (count, to; type=archive for the archive tab).
        r.get("v2/notifications/adm", q -> {
            JsonObject user = s.userOpt(q);
            boolean archive = "archive".equals(q.q("type"));
            List<JsonObject> pool = Json.filter(s.all("notices"), n -> Json.bool(n, "isArchive", false) == archive);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : byDate(pool, q, n -> Json.lng(Json.objAt(n, "data"), "date", 0))) {
                JsonObject data = articlePreview(s, user, "admin", Json.objAt(n, "data"));
                data.addProperty("isUnread", Json.bool(n, "isUnread", false));
                data.addProperty("isArchive", Json.bool(n, "isArchive", false));
                out.add(Json.obj("id", Json.lng(n, "id", 0), "type", Json.str(n, "type"),
                        "lastModified", Json.lng(n, "lastModified", Json.lng(data, "date", 0)),
                        "isUnread", Json.bool(n, "isUnread", false), "unread", Json.bool(n, "isUnread", false),
                        "isArchive", Json.bool(n, "isArchive", false), "data", data));
            }
            int unread = Json.filter(s.all("notices"), n -> Json.bool(n, "isUnread", false)).size();
            return Env.ok("totalNotices", unread, "notifications", out);
        });
        for (String v : new String[]{"v1", "v2"}) {
            r.post(v + "/notifications/readAll", q -> {
                s.userOpt(q);
                for (JsonObject n : s.all("notices")) n.addProperty("isUnread", false);
                return Env.ok();
            });
            r.post(v + "/notifications/read", q -> {
                s.userOpt(q);
                Long id = q.qLong("id");
                JsonObject n = id == null ? null : s.find("notices", id);
                if (n != null) n.addProperty("isUnread", false);
                return Env.ok();
            });
        }

        // management-company news item.
        r.get("v2/company/news/{articleId}", q -> {
            JsonObject user = s.userOpt(q);
            JsonObject a = s.require("companyNews", q.pLong("articleId"));
            a.addProperty("viewCount", Json.integer(a, "viewCount", 0) + 1);
            a.addProperty("unread", false);
            return Env.ok("article", companyArticle(s, user, a, true));
        });
        r.post("v2/company/news/{articleId}/fav", q -> {
            JsonObject user = s.user(q);
            JsonObject a = s.require("companyNews", q.pLong("articleId"));
            boolean fav = toggleFavorite(s, user, "company:" + Json.lng(a, "id", 0));
            int count = Math.max(0, Json.integer(a, "favCount", 0) + (fav ? 1 : -1));
            a.addProperty("favCount", count);
            return Env.ok("isFavorite", fav, "favCount", count, "favCnt", count, "countLike", count, "countFavorite", count);
        });
    }

    // ---- shapes ----

    static JsonObject cityNews(Store s, Req q, long cityId, Long categoryId) {
        JsonObject user = s.userOpt(q);
        List<JsonObject> pool = Json.filter(s.all("articles"), a -> Json.lng(a, "cityId", cityId) == cityId
                && (categoryId == null || categoryId <= 0 || Json.lng(Json.objAt(a, "cat"), "id", -1) == categoryId));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : byDate(pool, q, a -> Json.lng(a, "date", 0))) {
            out.add(articlePreview(s, user, "city", a));
        }
        return Env.ok("city", cityInfo(s, cityId), "articles", out);
    }

    /** Newest first, filtered by "to"/"from" (seconds, inclusive) and limited by "count". */
    static List<JsonObject> byDate(List<JsonObject> in, Req q, java.util.function.ToLongFunction<JsonObject> date) {
        Long to = q.qLong("to");
        Long from = q.qLong("from");
        int count = q.qInt("count", 20);
        List<JsonObject> sorted = new ArrayList<>(in);
        sorted.sort(Comparator.comparingLong(date).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : sorted) {
            long d = date.applyAsLong(o);
            if (to != null && d > to) continue;
            if (from != null && d < from) continue;
            out.add(o);
            if (out.size() >= count) break;
        }
        return out;
    }

    static JsonObject cityInfo(Store s, long cityId) {
        JsonObject c = CoreRoutes.findCity(s, cityId);
        return Json.obj("id", cityId, "title", c == null ? "" : Json.str(c, "name"));
    }

    static JsonObject administration(Store s) {
        return s.doc("administration").deepCopy();
    }

    /** CityNewsArticle / AdministrationArticle (+ the legacy list keys countLike, countView). */
    static JsonObject articlePreview(Store s, JsonObject user, String kind, JsonObject a) {
        long id = Json.lng(a, "id", 0);
        JsonObject o = Json.obj("id", id, "date", Json.lng(a, "date", 0), "title", Json.str(a, "title"),
                "prevText", Json.str(a, "prevText"), "prevImage", Json.str(a, "prevImage"),
                "favCnt", Json.integer(a, "favCnt", 0), "viewCnt", Json.integer(a, "viewCnt", 0),
                "countLike", Json.integer(a, "favCnt", 0), "countView", Json.integer(a, "viewCnt", 0),
                "isFavorite", isFavorite(s, user, kind + ":" + id));
        if (a.has("cat")) {
            o.add("cat", a.get("cat").deepCopy());
            o.add("category", a.get("cat").deepCopy());
        }
        if (a.has("caption")) o.add("caption", a.get("caption"));
        if (a.has("source")) o.add("source", a.get("source").deepCopy());
        return o;
    }

    /** *ArticleContent / ArticleCityExtGson / ArticleAdminExtGson. */
    static JsonObject articleDetails(Store s, JsonObject user, String kind, JsonObject a) {
        JsonObject o = articlePreview(s, user, kind, a);
        o.addProperty("titleNews", Json.str(a, "title"));
        o.addProperty("previewImage", Json.str(a, "prevImage"));
        o.addProperty("showPreviewImage", Json.bool(a, "showPreviewImage", true));
        o.addProperty("shareUrl", Json.str(a, "shareUrl") != null ? Json.str(a, "shareUrl")
                : "https://city.example/news/" + Json.lng(a, "id", 0));
        o.add("content", a.has("content") ? a.get("content").deepCopy() : Json.arr());
        o.add("contentEditorJs", a.has("contentEditorJs") ? a.get("contentEditorJs").deepCopy() : editorJs(Json.str(a, "prevText")));
        if (a.get("source") != null && a.get("source").isJsonPrimitive()) o.add("source", a.get("source"));
        return o;
    }

    /** An EditorJs document with one paragraph. */
    static JsonObject editorJs(String text) {
        return Json.obj("time", 1740000000000L, "version", "2.28.0", "blocks",
                Json.arr(Json.obj("id", "p1", "type", "paragraph", "data", Json.obj("text", text == null ? "" : text))));
    }

    static JsonObject companyArticle(Store s, JsonObject user, JsonObject a, boolean details) {
        JsonObject o = a.deepCopy();
        long id = Json.lng(a, "id", 0);
        boolean fav = isFavorite(s, user, "company:" + id);
        o.addProperty("isFavorite", fav);
        o.addProperty("favCnt", Json.integer(a, "favCount", 0));
        o.addProperty("countLike", Json.integer(a, "favCount", 0));
        o.addProperty("viewCnt", Json.integer(a, "viewCount", 0));
        o.addProperty("createdAt", Json.lng(a, "date", 0));
        if (details) {
            o.addProperty("titleNews", Json.str(a, "title"));
            if (!o.has("contentEditorJs")) o.add("contentEditorJs", editorJs(Json.str(a, "previewText")));
            if (!o.has("content")) o.add("content", Json.arr(Json.obj("type", "Text", "html", Json.str(a, "previewText"))));
            if (!o.has("shareUrl")) o.addProperty("shareUrl", "https://city.example/spravochnik/company/news/" + id);
        }
        return o;
    }

    static boolean isFavorite(Store s, JsonObject user, String key) {
        return user != null && s.userDoc(user, "favorites").has(key);
    }

    /** Flips a like of the user; returns the new state. */
    static boolean toggleFavorite(Store s, JsonObject user, String key) {
        JsonObject favs = s.userDoc(user, "favorites");
        if (favs.has(key)) {
            favs.remove(key);
            return false;
        }
        favs.addProperty(key, true);
        return true;
    }

    static JsonObject like(Store s, Req q, String collection, String kind, Long id) {
        JsonObject user = s.user(q);
        if (id == null) throw HttpError.bad("Не указана статья");
        JsonObject a = s.require(collection, id);
        JsonObject target = collection.equals("notices") ? Json.objAt(a, "data") : a;
        boolean fav = toggleFavorite(s, user, kind + ":" + id);
        int count = Math.max(0, Json.integer(target, "favCnt", 0) + (fav ? 1 : -1));
        target.addProperty("favCnt", count);
        return Env.ok("isFavorite", fav, "favCnt", count, "favCount", count, "countLike", count, "countFavorite", count);
    }
}
