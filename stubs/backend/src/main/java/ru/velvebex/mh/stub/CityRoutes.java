/*
 * Backend stand-in for this app's servers, written from the app's callers: the city's modules —
 * city programs (with ratings and questions), roads, honor board, users' rating, open data
 * (reference book) with ratings, digital twin, investment, useful links, construction works and
 * initiatives (CityProgramRepository, CityProgramManager, RatingRepository, RoadManager,
 * HonorBoardManager, UserRatingRepository, UserRatingHistoryRepository, OpenDataManager,
 * dgtwin repositories, InvestmentManager, InitiativeTypeRepository and the matching shared APIs).
 */
package ru.velvebex.mh.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class CityRoutes {
    private CityRoutes() {
    }

    static void register(Router r, Store s) {
        programs(r, s);
        roads(r, s);
        honorBoard(r, s);
        rating(r, s);
        openData(r, s);
        digitalTwin(r, s);
        other(r, s);
    }

    // ---------------------------------------------------------------- city programs

    static void programs(Router r, Store s) {
        r.get("v2/city-program/list", q -> {
            s.userOpt(q);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.all("programs")) out.add(program(s, p));
            return Env.list(out, Math.max(1, q.qInt("page", 1)), q.qInt("count", 20));
        });
        // the active programs' and the finished ones' counts, the two the home block reads.
        r.get("v2/city-program/stats", q -> {
            s.userOpt(q);
            List<JsonObject> programs = s.all("programs");
            int finished = Json.filter(programs, p -> Json.bool(s.find("programStatuses", Json.lng(p, "statusId", -1)), "finished", false)).size();
            JsonArray stats = new JsonArray();
            stats.add(Json.obj("name", "Активные", "count", programs.size() - finished, "id", 1));
            stats.add(Json.obj("name", "Завершённые", "count", finished, "id", 2));
            return Env.response(Json.obj("program", stats, "total", stats.size(), "count", stats.size(), "list", stats));
        });
        r.get("v2/city-program/{programId}", q -> {
            s.userOpt(q);
            return Env.response(program(s, s.require("programs", q.pLong("programId"))));
        });
        r.get("v2/city-program/{programId}/assessments", q -> {
            s.userOpt(q);
            long id = q.pLong("programId");
            s.require("programs", id);
            List<JsonObject> list = Json.filter(s.all("ratings"), x -> "program".equals(Json.str(x, "target")) && Json.lng(x, "targetId", -1) == id);
            list.sort(Comparator.comparingLong((JsonObject x) -> Json.lng(x, "dateCreate", 0)).reversed());
            return Env.list(ratingsOut(list), Math.max(1, q.qInt("page", 1)), 20);
        });
        // rate a program.
        r.post("v2/city-program/{programId}/assessment", q -> {
            JsonObject user = s.user(q);
            long id = q.pLong("programId");
            JsonObject p = s.require("programs", id);
            JsonObject rating = postRating(s, user, "program", id, q);
            p.addProperty("assessmentCount", Json.filter(s.all("ratings"), x -> "program".equals(Json.str(x, "target")) && Json.lng(x, "targetId", -1) == id).size());
            return Env.response(rating);
        });
        // a question about a program {text, phone?, email?, files}.
        r.post("v2/city-program/{programId}/question", q -> {
            JsonObject user = s.user(q);
            long id = q.pLong("programId");
            JsonObject p = s.require("programs", id);
            String text = q.q("text");
            if (text == null || text.isBlank()) throw HttpError.bad("Введите вопрос");
            JsonArray files = new JsonArray();
            for (Map<String, String> f : q.indexed("files")) files.add(FileRoutes.attachedFile(f));
            s.col("programQuestions").add(Json.obj("id", s.nextId("programQuestions"), "programId", id, "userId", s.userId(user),
                    "text", text.trim(), "phone", q.q("phone"), "email", q.q("email"), "files", files, "dateCreate", s.now()));
            p.addProperty("questionCount", Json.integer(p, "questionCount", 0) + 1);
            return Env.ok();
        });
    }

    /** CityProgram (legacy and shared share the keys). */
    static JsonObject program(Store s, JsonObject p) {
        JsonObject kind = s.find("programTypes", Json.lng(p, "typeId", -1));
        JsonObject status = s.find("programStatuses", Json.lng(p, "statusId", -1));
        JsonArray images = new JsonArray();
        for (JsonObject im : Json.objects(Json.arrAt(p, "images"))) images.add(im.deepCopy());
        return Json.obj("id", Json.lng(p, "id", 0), "name", Json.str(p, "name"),
                "previewImage", Json.str(p, "previewImage"),
                "type", kind == null ? Json.obj("id", 0, "name", "Программа") : Json.obj("id", Json.lng(kind, "id", 0), "name", Json.str(kind, "name")),
                "status", status == null ? Json.obj("id", 0, "name", "—", "color", "#828282")
                        : Json.obj("id", Json.lng(status, "id", 0), "name", Json.str(status, "name"), "color", Json.str(status, "color")),
                "properties", p.has("properties") ? p.get("properties").deepCopy() : Json.arr(),
                "dateCreate", Json.lng(p, "dateCreate", 0), "dateUpdate", Json.lng(p, "dateUpdate", 0),
                "geoObject", point(p, Json.obj("id", Json.lng(p, "id", 0), "type", "program")),
                "imageMap", Json.str(p, "imageMap"), "url", "https://city.example/programs/p/program-" + Json.lng(p, "id", 0),
                "assessmentCount", Json.integer(p, "assessmentCount", 0), "questionCount", Json.integer(p, "questionCount", 0),
                "files", p.has("files") ? p.get("files").deepCopy() : Json.arr(), "images", images,
                "address", Json.str(p, "address"),
                "content", p.has("content") ? p.get("content").deepCopy() : Json.arr());
    }

    /** A GeoJSON Feature (string) for a point [lat, lon] stored under "point". */
    static String point(JsonObject o, JsonObject properties) {
        JsonArray p = Json.arrAt(o, "point");
        if (p == null || p.size() < 2) return null;
        return Json.write(Json.obj("type", "Feature",
                "geometry", Json.obj("type", "Point", "coordinates", Json.arr(p.get(1).getAsDouble(), p.get(0).getAsDouble())),
                "properties", properties));
    }

    /** A GeoJSON Feature (string) for an area, a ring of [lat, lon] points stored under "area". */
    static String area(JsonObject o, JsonObject properties) {
        JsonArray ring = new JsonArray();
        for (JsonElement p : Json.arrAt(o, "area")) {
            ring.add(Json.arr(p.getAsJsonArray().get(1).getAsDouble(), p.getAsJsonArray().get(0).getAsDouble()));
        }
        ring.add(ring.get(0).deepCopy());
        return Json.write(Json.obj("type", "Feature",
                "geometry", Json.obj("type", "Polygon", "coordinates", Json.arr(ring)), "properties", properties));
    }

    static List<JsonObject> ratingsOut(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : list) {
            out.add(Json.obj("id", Json.lng(x, "id", 0), "rating", Json.integer(x, "rating", 0), "comment", Json.str(x, "comment"),
                    "userProfile", x.get("userProfile").deepCopy(), "dateCreate", Json.lng(x, "dateCreate", 0),
                    "dateUpdate", Json.lng(x, "dateUpdate", Json.lng(x, "dateCreate", 0))));
        }
        return out;
    }

    /** Stores (or replaces) the user's rating of a target; answers it as Rating / ObjectComment. */
    static JsonObject postRating(Store s, JsonObject user, String target, long targetId, Req q) {
        String raw = q.q("rating");
        int value;
        try {
            value = (int) Math.round(Double.parseDouble(raw));
        } catch (RuntimeException e) {
            throw HttpError.bad("Поставьте оценку");
        }
        if (value < 1 || value > 5) throw HttpError.bad("Оценка от 1 до 5");
        long uid = s.userId(user);
        JsonArray all = s.col("ratings");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject x = all.get(i).getAsJsonObject();
            if (target.equals(Json.str(x, "target")) && Json.lng(x, "targetId", -1) == targetId && Json.lng(x, "userId", -1) == uid) all.remove(i);
        }
        JsonObject p = Json.objAt(user, "profile");
        String fio = ((Json.str(p, "firstName") == null ? "" : Json.str(p, "firstName")) + " "
                + (Json.str(p, "lastName") == null ? "" : Json.str(p, "lastName"))).trim();
        long now = s.now();
        JsonObject x = Json.obj("id", s.nextId("ratings"), "target", target, "targetId", targetId, "userId", uid,
                "rating", value, "comment", q.q("comment") == null ? null : q.q("comment").trim(),
                "userProfile", Json.obj("id", uid, "fio", fio.isEmpty() ? "Житель" : fio, "avatar", Json.str(p, "avatar")),
                "dateCreate", now, "dateUpdate", now);
        all.add(x);
        return ratingsOut(List.of(x)).get(0);
    }

    // ---------------------------------------------------------------- roads

    static void roads(Router r, Store s) {
        r.get("v2/road/incident/map", q -> {
            s.userOpt(q);
            JsonArray out = new JsonArray();
            for (JsonObject road : s.all("roads")) {
                out.add(Json.obj("geoObject", point(road, Json.obj("id", Json.lng(road, "id", 0), "title", Json.str(road, "name")))));
            }
            return Env.response(out);
        });
        r.get("v2/road/incident/{id}", q -> {
            s.userOpt(q);
            JsonObject road = s.require("roads", q.pLong("id"));
            return Env.response(Json.obj("id", Json.lng(road, "id", 0), "name", Json.str(road, "name"), "data", Json.str(road, "data"),
                    "type", road.has("type") ? road.get("type").deepCopy() : null,
                    "properties", road.has("properties") ? road.get("properties").deepCopy() : Json.arr(),
                    "files", road.has("files") ? road.get("files").deepCopy() : Json.arr()));
        });
    }

    // ---------------------------------------------------------------- honor board

    static void honorBoard(Router r, Store s) {
        r.get("v2/honor-roll", q -> {
            s.userOpt(q);
            return Env.listAll(s.all("honorBoards"));
        });
        r.get("v2/honor-roll/{id}/residents", q -> {
            s.userOpt(q);
            long id = q.pLong("id");
            s.require("honorBoards", id);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : s.all("honorPersons")) {
                if (Json.lng(p, "boardId", -1) == id) out.add(person(p));
            }
            return Env.listAll(out);
        });
        r.get("v2/honor-roll/{boardId}/residents/{personId}", q -> {
            s.userOpt(q);
            JsonObject p = s.require("honorPersons", q.pLong("personId"));
            if (Json.lng(p, "boardId", -1) != q.pLong("boardId")) throw HttpError.notFound("житель " + q.p("personId"));
            return Env.response(person(p));
        });
    }

    static JsonObject person(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.remove("boardId");
        if (!o.has("properties")) o.add("properties", new JsonArray());
        if (!o.has("withoutBackgroundImage")) o.addProperty("withoutBackgroundImage", false);
        if (!o.has("content")) o.add("content", new JsonArray());
        return o;
    }

    // ---------------------------------------------------------------- users' rating

    static void rating(Router r, Store s) {
        // the leaderboard, places from the points.
        r.get("v2/rating/list", q -> {
            s.userOpt(q);
            List<JsonObject> list = leaderboard(s);
            List<JsonObject> out = new ArrayList<>();
            int place = 0;
            for (JsonObject x : list) {
                place++;
                out.add(Json.obj("id", Json.str(x, "id"), "value", Json.integer(x, "value", 0), "place", place,
                        "profile", x.get("profile").deepCopy()));
            }
            return Env.listAll(out);
        });
        // my points and places.
        r.get("v2/rating/stat", q -> {
            JsonObject user = s.user(q);
            int total = myPoints(s, user);
            int place = 1;
            for (JsonObject x : leaderboard(s)) {
                if (Json.integer(x, "value", 0) > total) place++;
            }
            return Env.response(Json.obj("total", total, "position", Json.obj("month", place, "all", place)));
        });
        // my history.
        r.get("v2/rating/history", q -> {
            JsonObject user = s.user(q);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject h : Json.objects(s.userArr(user, "ratingHistory"))) {
                JsonObject x = h.deepCopy();
                if (!x.has("status")) x.add("status", Json.obj("name", "append", "color", "#27AE60"));
                out.add(x);
            }
            out.sort(Comparator.comparingLong((JsonObject x) -> Json.lng(x, "dateCreate", 0)).reversed());
            return Env.listAll(out);
        });
    }

    static int myPoints(Store s, JsonObject user) {
        int total = 0;
        for (JsonObject h : Json.objects(s.userArr(user, "ratingHistory"))) total += Json.integer(h, "value", 0);
        return total;
    }

    /** Seed leaders plus every user with points, highest first. */
    static List<JsonObject> leaderboard(Store s) {
        List<JsonObject> list = new ArrayList<>(s.all("ratingUsers"));
        for (JsonObject u : s.all("users")) {
            int points = myPoints(s, u);
            if (points <= 0) continue;
            JsonObject p = Json.objAt(u, "profile");
            String name = ((Json.str(p, "firstName") == null ? "" : Json.str(p, "firstName")) + " "
                    + (Json.str(p, "lastName") == null ? "" : Json.str(p, "lastName").charAt(0) + ".")).trim();
            list.add(Json.obj("id", "u" + Json.lng(u, "id", 0), "value", points,
                    "profile", Json.obj("id", Json.lng(u, "id", 0), "fullName", name,
                            "avatar", Json.str(p, "avatar") == null ? "" : Json.str(p, "avatar"))));
        }
        list.sort(Comparator.comparingInt((JsonObject x) -> Json.integer(x, "value", 0)).reversed());
        return list;
    }

    // ---------------------------------------------------------------- open data (reference book)

    static void openData(Router r, Store s) {
        r.get("v2/open-data/category", q -> {
            s.userOpt(q);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.all("openDataCategories")) out.add(category(s, c));
            return Env.list(out, Math.max(1, q.qInt("page", 1)), 20);
        });
        r.get("v2/open-data/category/{categoryId}/object", q -> {
            s.userOpt(q);
            long cid = q.pLong("categoryId");
            JsonObject c = s.require("openDataCategories", cid);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : s.all("openDataObjects")) {
                if (Json.lng(o, "categoryId", -1) == cid) out.add(object(s, o, c));
            }
            return Env.list(out, Math.max(1, q.qInt("page", 1)), 20);
        });
        r.get("v2/open-data/category/{categoryId}/object/{objectId}", q -> {
            s.userOpt(q);
            JsonObject c = s.require("openDataCategories", q.pLong("categoryId"));
            JsonObject o = s.require("openDataObjects", q.pLong("objectId"));
            return Env.response(object(s, o, c));
        });
        r.get("v2/open-data/category/{categoryId}/object/{objectId}/assessment", q -> {
            s.userOpt(q);
            long oid = q.pLong("objectId");
            List<JsonObject> list = Json.filter(s.all("ratings"), x -> "object".equals(Json.str(x, "target")) && Json.lng(x, "targetId", -1) == oid);
            list.sort(Comparator.comparingLong((JsonObject x) -> Json.lng(x, "dateCreate", 0)).reversed());
            return Env.list(ratingsOut(list), Math.max(1, q.qInt("page", 1)), 20);
        });
        r.post("v2/open-data/category/{categoryId}/object/{objectId}/assessment", q -> {
            JsonObject user = s.user(q);
            long oid = q.pLong("objectId");
            s.require("openDataObjects", oid);
            return Env.response(postRating(s, user, "object", oid, q));
        });
    }

    static JsonObject category(Store s, JsonObject c) {
        long id = Json.lng(c, "id", 0);
        JsonObject o = c.deepCopy();
        o.addProperty("countObjects", Json.filter(s.all("openDataObjects"), x -> Json.lng(x, "categoryId", -1) == id).size());
        for (String k : new String[]{"iconSvg", "iconUrl", "url", "mapUrl"}) if (!o.has(k)) o.add(k, null);
        if (!o.has("isHidden")) o.addProperty("isHidden", false);
        if (!o.has("isInsideDictionary")) o.addProperty("isInsideDictionary", true);
        if (!o.has("dateCreate")) o.addProperty("dateCreate", 1735700000L);
        if (!o.has("dateUpdate")) o.addProperty("dateUpdate", 1740000000L);
        return o;
    }

    /** CategoryObject (legacy) / Object (shared). */
    static JsonObject object(Store s, JsonObject o, JsonObject c) {
        JsonObject out = o.deepCopy();
        out.remove("categoryId");
        out.remove("point");
        out.add("category", category(s, c));
        out.addProperty("geoObject", point(o, Json.obj("id", Json.lng(o, "id", 0), "categoryId", Json.lng(c, "id", 0))));
        for (String k : new String[]{"addressStr", "type", "imageMap", "url", "color", "previewImage", "cardType"}) if (!out.has(k)) out.add(k, null);
        for (String k : new String[]{"properties", "images", "content", "files"}) if (!out.has(k)) out.add(k, new JsonArray());
        return out;
    }

    // ---------------------------------------------------------------- digital twin

    static void digitalTwin(Router r, Store s) {
        r.get("v2/digital-twin/slides", q -> {
            s.userOpt(q);
            return Env.response(Json.obj("slides", Json.copies(s.all("dgtSlides")), "total", s.all("dgtSlides").size(),
                    "count", s.all("dgtSlides").size(), "list", Json.copies(s.all("dgtSlides"))));
        });
        r.get("v2/digital-twin/categories", q -> {
            s.userOpt(q);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.all("dgtCategories")) out.add(dgtCategory(q, s, c));
            return Env.response(out);
        });
        r.get("v2/digital-twin/category", q -> {
            s.userOpt(q);
            return Env.response(dgtCategory(q, s, dgtCategoryByName(s, q.q("categoryUrlName"))));
        });
        r.get("v2/digital-twin/page", q -> {
            s.userOpt(q);
            return Env.response(dgtPage(s, dgtPageByName(s, q.q("categoryUrlName"), q.q("pageUrlName"))));
        });
        // passports of a page (page 1-based, sortBy, filters JSON).
        r.get("v2/digital-twin/page/items", q -> {
            s.userOpt(q);
            JsonObject page = dgtPageByName(s, q.q("categoryUrlName"), q.q("pageUrlName"));
            List<JsonObject> items = filterPassports(s, page, q.q("filters"));
            String sortBy = q.q("sortBy");
            if (sortBy != null) {
                Comparator<JsonObject> cmp = sortBy.startsWith("name")
                        ? Comparator.comparing((JsonObject x) -> String.valueOf(Json.str(x, "title")))
                        : Comparator.comparingLong((JsonObject x) -> Json.lng(x, "sort", 0));
                if (sortBy.endsWith("desc")) cmp = cmp.reversed();
                items.sort(cmp);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject x : items) out.add(passportPreview(s, x));
            return Env.list(out, Math.max(1, q.qInt("page", 1)), 20);
        });
        r.get("v2/digital-twin/page/item", q -> {
            s.userOpt(q);
            JsonObject x = s.require("dgtPassports", q.q("itemId"));
            return Env.response(passportDetails(s, x));
        });
        r.get("v2/digital-twin/page/map", q -> {
            s.userOpt(q);
            JsonObject page = dgtPageByName(s, q.q("categoryUrlName"), q.q("pageUrlName"));
            return Env.response(geoObjects(filterPassports(s, page, q.q("filters"))));
        });
        r.get("v2/digital-twin/category/map", q -> {
            s.userOpt(q);
            String cat = q.q("categoryUrlName");
            return Env.response(geoObjects(Json.filter(s.all("dgtPassports"), x -> cat == null || cat.equals(Json.str(x, "categoryUrlName")))));
        });
        r.get("v2/digital-twin/category/items-by-ids", q -> {
            s.userOpt(q);
            List<JsonObject> out = new ArrayList<>();
            for (String id : q.qs("ids")) {
                JsonObject x = s.find("dgtPassports", id);
                if (x != null) out.add(passportPreview(s, x));
            }
            return Env.response(out);
        });
    }

    static JsonObject dgtCategoryByName(Store s, String name) {
        for (JsonObject c : s.all("dgtCategories")) {
            if (Json.str(Json.objAt(c, "name"), "urlName").equals(name)) return c;
        }
        throw HttpError.notFound("категория " + name);
    }

    static JsonObject dgtPageByName(Store s, String cat, String page) {
        for (JsonObject p : s.all("dgtPages")) {
            JsonObject id = Json.objAt(p, "identity");
            if (Json.str(id, "categoryUrlName").equals(cat) && Json.str(id, "pageUrlName").equals(page)) return p;
        }
        throw HttpError.notFound("раздел " + cat + "/" + page);
    }

    static JsonObject dgtPage(Store s, JsonObject p) {
        JsonObject o = p.deepCopy();
        JsonObject id = Json.objAt(p, "identity");
        o.addProperty("countItems", Json.filter(s.all("dgtPassports"), x -> Json.str(id, "categoryUrlName").equals(Json.str(x, "categoryUrlName"))
                && Json.str(id, "pageUrlName").equals(Json.str(x, "pageUrlName"))).size());
        if (!o.has("filters")) o.add("filters", new JsonArray());
        return o;
    }

    /** The shared host's Category reads description as the editor.js JSON text in a string; the legacy host's reads the object. */
    static JsonObject dgtCategory(Req q, Store s, JsonObject c) {
        JsonObject o = dgtCategory(s, c);
        if (Router.SHARED.contains(q.host)) o.addProperty("description", o.get("description").toString());
        return o;
    }

    static JsonObject dgtCategory(Store s, JsonObject c) {
        JsonObject o = c.deepCopy();
        String url = Json.str(Json.objAt(c, "name"), "urlName");
        JsonArray pages = new JsonArray();
        for (JsonObject p : s.all("dgtPages")) {
            if (url.equals(Json.str(Json.objAt(p, "identity"), "categoryUrlName"))) pages.add(dgtPage(s, p));
        }
        o.add("pages", pages);
        o.addProperty("countPages", pages.size());
        if (!o.has("description")) o.add("description", NewsRoutes.editorJs(""));
        return o;
    }

    /** filters = JSON [{"identity": id, "value": "text" | ["option", ...]}] against "attributes". */
    static List<JsonObject> filterPassports(Store s, JsonObject page, String filters) {
        JsonObject id = Json.objAt(page, "identity");
        List<JsonObject> items = Json.filter(s.all("dgtPassports"), x -> Json.str(id, "categoryUrlName").equals(Json.str(x, "categoryUrlName"))
                && Json.str(id, "pageUrlName").equals(Json.str(x, "pageUrlName")));
        if (filters == null || filters.isBlank()) return new ArrayList<>(items);
        JsonElement parsed = Json.parse(filters);
        if (!parsed.isJsonArray()) return new ArrayList<>(items);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : items) {
            boolean ok = true;
            JsonObject attrs = Json.objAt(x, "attributes");
            for (JsonObject f : Json.objects(parsed.getAsJsonArray())) {
                String key = Json.str(f, "identity");
                JsonElement v = f.get("value");
                if (key == null || v == null) continue;
                String have = Json.str(attrs, key);
                if (v.isJsonArray()) {
                    boolean any = false;
                    for (JsonElement e : v.getAsJsonArray()) any |= e.getAsString().equals(have);
                    ok &= any;
                } else {
                    String want = v.getAsString().toLowerCase();
                    ok &= String.valueOf(Json.str(x, "title")).toLowerCase().contains(want)
                            || (have != null && have.toLowerCase().contains(want));
                }
            }
            if (ok) out.add(x);
        }
        return out;
    }

    static JsonObject identity(JsonObject x) {
        return Json.obj("categoryUrlName", Json.str(x, "categoryUrlName"), "pageUrlName", Json.str(x, "pageUrlName"));
    }

    static JsonObject style(String mode) {
        return Json.obj("viewMode", mode);
    }

    static JsonObject image(String url, String mode) {
        return Json.obj("@type", "image", "value", Json.obj("url", url), "style", style(mode), "useWhiteBackground", false);
    }

    /** Passport with a "preview-card-layout" card. */
    static JsonObject passportPreview(Store s, JsonObject x) {
        JsonArray left = Json.arr(Json.obj("@type", "title", "value", Json.str(x, "title")));
        if (Json.str(x, "address") != null) left.add(Json.obj("@type", "address", "value", Json.obj("address", Json.str(x, "address"))));
        if (Json.str(x, "description") != null) left.add(Json.obj("@type", "description", "value", Json.str(x, "description")));
        JsonArray right = Json.arr(Json.obj("@type", "button", "size", "m", "title", "Подробнее",
                "action", Json.obj("@type", "open-card", "script", null)));
        JsonObject card = Json.obj("@type", "preview-card-layout",
                "column1", Json.obj("@type", "column", "elements", left, "style", style("default"), "image", null),
                "column2", Json.obj("@type", "column", "elements", right, "style", style("default"),
                        "image", Json.str(x, "image") == null ? null : image(Json.str(x, "image"), "square")));
        return Json.obj("id", Json.str(x, "id"), "card", card, "pageIdentity", identity(x), "title", Json.str(x, "title"),
                "name", Json.str(x, "title"));
    }

    /** Passport with a "main-card-layout" card (header with image and map, tabs). */
    static JsonObject passportDetails(Store s, JsonObject x) {
        JsonArray info = Json.arr(Json.obj("@type", "title", "value", Json.str(x, "title")));
        if (Json.str(x, "address") != null) info.add(Json.obj("@type", "address", "value", Json.obj("address", Json.str(x, "address"))));
        JsonArray contacts = Json.arrAt(x, "contacts");
        if (contacts != null && !contacts.isEmpty()) {
            info.add(Json.obj("@type", "contact", "value", contacts.deepCopy(), "title", "Контакты", "style", style("default"), "showIcons", true));
        }
        JsonArray rows = new JsonArray();
        JsonObject attrsTitles = Json.objAt(x, "properties");
        if (attrsTitles != null) {
            for (String k : attrsTitles.keySet()) rows.add(Json.obj("@type", "text-row-element", "value", attrsTitles.get(k).getAsString(), "title", k));
        }
        JsonArray tab = Json.arr();
        if (Json.str(x, "description") != null) {
            tab.add(Json.obj("@type", "text", "value", Json.str(x, "description"), "title", "Описание", "icon", null, "showIcon", false, "style", style("default")));
        }
        if (!rows.isEmpty()) tab.add(Json.obj("@type", "table", "title", "Характеристики", "rows", rows));
        String geo = point(x, Json.obj("id", Json.str(x, "id")));
        JsonObject header = Json.obj("@type", "header",
                "imageColumn", Json.str(x, "image") == null ? null : Json.obj("@type", "image-column",
                        "elements", Json.arr(image(Json.str(x, "image"), "rectangle")), "style", style("default")),
                "defaultColumn", Json.obj("@type", "default-column", "elements", info),
                "mapColumn", geo == null ? null : Json.obj("@type", "map-column",
                        "mapElement", Json.obj("@type", "map", "value", Json.obj("geoObject", geo))));
        JsonObject content = Json.obj("@type", "content", "tabs", Json.arr(Json.obj("id", "main", "name", "Основное",
                "mainColumn", Json.obj("@type", "column", "elements", tab, "style", style("default"), "image", null))));
        JsonObject card = Json.obj("@type", "main-card-layout", "header", header, "content", content);
        return Json.obj("id", Json.str(x, "id"), "card", card, "pageIdentity", identity(x), "title", Json.str(x, "title"),
                "name", Json.str(x, "title"));
    }

    static JsonObject geoObjects(List<JsonObject> items) {
        JsonArray objects = new JsonArray();
        for (JsonObject x : items) {
            JsonObject properties = Json.obj("id", Json.str(x, "id"), "title", Json.str(x, "title"),
                    "categoryUrlName", Json.str(x, "categoryUrlName"), "pageUrlName", Json.str(x, "pageUrlName"));
            String geo = x.has("area") ? area(x, properties) : point(x, properties);
            if (geo != null) objects.add(Json.obj("geoObject", geo));
        }
        return Json.obj("objects", objects);
    }

    // ---------------------------------------------------------------- investment, links, construction, initiative

    static void other(Router r, Store s) {
        r.get("v2/investment", q -> {
            s.userOpt(q);
            return Env.response(s.doc("investment").deepCopy());
        });
        r.get("v2/external-links/slides", q -> {
            s.userOpt(q);
            List<JsonObject> links = new ArrayList<>(s.all("externalLinks"));
            links.sort(Comparator.comparingInt(l -> Json.integer(l, "sort", 0)));
            return Env.response(Json.copies(links));
        });
        r.get("v2/construction-work/{cityId}/init-data", q -> {
            s.userOpt(q);
            JsonObject cw = s.doc("constructionWorks");
            return Env.ok("cityId", q.pLong("cityId"), "statuses", cw.get("statuses").deepCopy(),
                    "categories", cw.get("categories").deepCopy(), "executors", cw.get("executors").deepCopy());
        });
        r.get("v2/construction-work/map/{cityId}", q -> {
            s.userOpt(q);
            JsonArray objects = new JsonArray();
            for (JsonObject w : Json.objects(Json.arrAt(s.doc("constructionWorks"), "works"))) {
                String geo = point(w, Json.obj("id", Json.str(w, "id"), "categoryId", Json.str(w, "category")));
                if (geo != null) objects.add(Json.obj("geoObject", geo));
            }
            return Env.ok("objects", objects);
        });
        // page, ids[], type, sorting, statuses[], categories[], executors[].
        r.get("v2/construction-work/all/{cityId}", q -> {
            s.userOpt(q);
            List<String> ids = q.qs("ids");
            List<String> statuses = q.qs("statuses");
            List<String> categories = q.qs("categories");
            List<String> executors = q.qs("executors");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject w : Json.objects(Json.arrAt(s.doc("constructionWorks"), "works"))) {
                if (!ids.isEmpty() && !ids.contains(Json.str(w, "id"))) continue;
                if (!statuses.isEmpty() && !statuses.contains(Json.str(w, "status"))) continue;
                if (!categories.isEmpty() && !categories.contains(Json.str(w, "category"))) continue;
                if (!executors.isEmpty() && !executors.contains(Json.str(w, "executor"))) continue;
                JsonObject o = w.deepCopy();
                for (String k : new String[]{"point", "geometry", "executorTypeId", "contentEditorJs", "history", "hasNoExactEndDate", "author"}) o.remove(k);
                out.add(o);
            }
            if ("desc".equalsIgnoreCase(q.q("sorting"))) java.util.Collections.reverse(out);
            return Env.list(out, Math.max(1, q.qInt("page", 1)), 20);
        });
        r.get("v2/construction-work/{cityId}/view/{workId}", q -> {
            s.userOpt(q);
            for (JsonObject w : Json.objects(Json.arrAt(s.doc("constructionWorks"), "works"))) {
                if (q.p("workId").equals(Json.str(w, "id"))) {
                    JsonObject o = w.deepCopy();
                    o.remove("point");
                    // ConstructionWorkDetails.geometry: a GeoJSON geometry (not a Feature)
                    JsonArray at = Json.arrAt(w, "point");
                    if (!o.has("geometry")) o.addProperty("geometry", Json.write(Json.obj("type", "Point", "coordinates", Json.arr(at.get(1).getAsDouble(), at.get(0).getAsDouble()))));
                    return Env.okWith(o);
                }
            }
            throw HttpError.notFound("объект " + q.p("workId"));
        });
        // initiative types of a city (CreateInitiativeDataResponseGson: response.types).
        r.get("v2/initiative/city/{cityId}/init-create-data", q -> {
            s.userOpt(q);
            return Env.response(Json.obj("types", Json.copies(s.all("initiativeTypes"))));
        });
    }
}
