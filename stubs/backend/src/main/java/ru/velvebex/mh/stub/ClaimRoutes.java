/*
 * Backend stand-in for this app's servers, written from the app's callers: claims ("обращения")
 * — list, details, create, comment/confirm/reject/close, map, types, phone confirmation
 * (ClaimsManager, MainTabInteractor, ClaimMapViewModel, ConfirmPhoneDialogFragment, the old claim
 * wizard interactors, the shared ClaimApi: Claim, ClaimDetails, ClaimResponse, ClaimTypes,
 * ClaimMapData, CreateClaimResponse).
 */
package ru.velvebex.mh.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ClaimRoutes {
    private ClaimRoutes() {
    }

    static final Set<String> ACTIVE = Set.of("new", "work", "wait");

    static void register(Router r, Store s) {
        // filter=all|active|archive, house, page (1-based), count.
        r.get("v2/request", q -> {
            JsonObject user = s.user(q);
            List<JsonObject> mine = userClaims(s, user);
            String filter = q.q("filter") == null ? "all" : q.q("filter");
            Long house = q.qLong("house");
            List<JsonObject> pool = Json.filter(mine, c -> matches(c, filter)
                    && (house == null || Json.lng(c, "houseId", -1) == house));
            int page = Math.max(1, q.qInt("page", 1));
            int count = q.qInt("count", 20);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : Json.page(pool, page, count)) out.add(claimItem(s, c));
            JsonObject conf = claimModuleConfig(s, user);
            boolean showMap = Json.bool(conf, "isPublicMapEnable", true);
            return Env.ok("hasRequests", !mine.isEmpty(), "hasClaims", !mine.isEmpty(),
                    "isPublicMapEnable", showMap, "showMap", showMap,
                    "requests", out, "claims", out, "totalCount", pool.size(),
                    "maxLimitActive", Json.integer(conf, "maxLimitActive", 0));
        });

        r.get("v2/request/stat", q -> {
            JsonObject user = s.user(q);
            List<JsonObject> mine = userClaims(s, user);
            int active = Json.filter(mine, c -> matches(c, "active")).size();
            int archive = Json.filter(mine, c -> matches(c, "archive")).size();
            return Env.response(Json.obj(
                    "active", Json.obj("count", active, "name", "Активные"),
                    "archive", Json.obj("count", archive, "name", "Архив")));
        });

        // groups and types of a city (query: search text).
        r.get("v2/request/type", q -> {
            s.userOpt(q);
            Long cityId = q.qLong("cityId");
            JsonObject building = q.qLong("house") == null ? null : s.find("buildings", q.qLong("house"));
            JsonObject street = building == null ? null : s.find("streets", Json.lng(building, "streetId", -1));
            if (cityId == null && street != null) cityId = Json.lng(street, "cid", 1);
            String text = CoreRoutes.lower(q.q("query"));
            List<JsonObject> types = Json.filter(s.all("claimTypes"), t ->
                    text == null || CoreRoutes.lower(Json.str(t, "title")).contains(text));
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject g : s.all("claimGroups")) {
                if (cityId != null && Json.lng(g, "cityId", cityId) != cityId) continue;
                long gid = Json.lng(g, "id", 0);
                if (text != null && Json.filter(types, t -> Json.lng(t, "group", -1) == gid).isEmpty()) continue;
                groups.add(g.deepCopy());
            }
            List<JsonObject> outTypes = new ArrayList<>();
            for (JsonObject t : types) {
                long gid = Json.lng(t, "group", -1);
                if (groups.stream().anyMatch(g -> Json.lng(g, "id", 0) == gid)) {
                    JsonObject o = t.deepCopy();
                    o.addProperty("groupId", gid);
                    outTypes.add(o);
                }
            }
            return Env.ok("groups", groups, "types", outTypes, "cityId", cityId == null ? -1 : cityId);
        });

        // create a claim from the form.
        r.post("v2/request/create", q -> createClaim(s, q));

        // claims on the map.
        r.get("v2/request/map", q -> {
            s.userOpt(q);
            return mapData(s, null);
        });
        r.get("v2/request/map/{cityId}", q -> {
            s.userOpt(q);
            return mapData(s, q.pLong("cityId"));
        });

        // similar claims for a house and group (old wizard).
        r.get("v2/request/check", q -> {
            s.user(q);
            Long house = q.qLong("house");
            Long group = q.qLong("group");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.all("claims")) {
                if (house != null && Json.lng(c, "houseId", -1) != house) continue;
                if (group != null && Json.lng(c, "groupId", -1) != group) continue;
                if (matches(c, "active")) out.add(claimItem(s, c));
            }
            // Both lists absent tell the wizard that nothing similar is open.
            return Env.ok("requests", out.isEmpty() ? null : out);
        });

        // claims by ids ("1,2,3").
        r.get("v2/request/map-list", q -> {
            s.userOpt(q);
            List<JsonObject> out = new ArrayList<>();
            String ids = q.q("ids");
            if (ids != null) {
                for (String id : ids.split(",")) {
                    JsonObject c = id.isBlank() ? null : s.find("claims", id.trim());
                    if (c != null) out.add(claimItem(s, c));
                }
            }
            return Env.response(out);
        });

        // details; opening marks the claim and its updates read.
        r.get("v2/request/v1/{id}", q -> {
            JsonObject user = s.user(q);
            JsonObject c = s.require("claims", q.pLong("id"));
            JsonObject out = claimDetails(s, user, c);
            if (Json.lng(c, "userId", -1) == s.userId(user)) {
                c.addProperty("unread", false);
                for (JsonObject u : Json.objects(Json.arrAt(c, "updates"))) u.addProperty("unread", false);
            }
            return Env.ok("request", out);
        });

        // a comment.
        r.post("v2/request/comment/{id}", q -> {
            JsonObject user = s.user(q);
            JsonObject c = ownClaim(s, user, q.pLong("id"));
            String text = q.q("text");
            List<Map<String, String>> files = q.indexed("files");
            if ((text == null || text.isBlank()) && files.isEmpty()) throw HttpError.bad("Введите текст сообщения");
            addUpdate(s, c, user, "Комментарий", text, null, files, null);
            return Env.ok();
        });

        // accept the work with a rating.
        r.post("v2/request/confirm/{id}", q -> {
            JsonObject user = s.user(q);
            JsonObject c = ownClaim(s, user, q.pLong("id"));
            if (!"wait".equals(Json.str(c, "status"))) throw HttpError.bad("Обращение не ожидает подтверждения");
            int rating = q.qInt("rating", 5);
            if (rating < 1 || rating > 5) throw HttpError.bad("Оценка от 1 до 5");
            String text = q.q("text");
            addUpdate(s, c, user, "Работа принята", text, null, q.indexed("files"),
                    Json.obj("user_confirm", Json.obj("comment", text, "value", rating)));
            c.addProperty("status", "done");
            c.addProperty("rating", rating);
            return Env.ok();
        });

        // reject the result; the claim goes back to work.
        r.post("v2/request/dont-confirm/{id}", q -> {
            JsonObject user = s.user(q);
            JsonObject c = ownClaim(s, user, q.pLong("id"));
            if (!"wait".equals(Json.str(c, "status"))) throw HttpError.bad("Обращение не ожидает подтверждения");
            addUpdate(s, c, user, "Работа не принята", q.q("text"), null, q.indexed("files"), null);
            c.addProperty("status", "work");
            return Env.ok();
        });

        // close by the author.
        r.post("v2/request/close/{id}", q -> {
            JsonObject user = s.user(q);
            JsonObject c = ownClaim(s, user, q.pLong("id"));
            if (!matches(c, "active")) throw HttpError.bad("Обращение уже закрыто");
            addUpdate(s, c, user, "Обращение закрыто заявителем", null, null, List.of(), null);
            c.addProperty("status", "closed");
            return Env.ok();
        });

        // mark all my claims read.
        r.get("v2/request/read-all", q -> {
            JsonObject user = s.user(q);
            for (JsonObject c : userClaims(s, user)) {
                c.addProperty("unread", false);
                for (JsonObject u : Json.objects(Json.arrAt(c, "updates"))) u.addProperty("unread", false);
            }
            return Env.ok();
        });

        // send a code to the phone; then check it.
        r.get("v2/request/send-confirmation-sms", q -> {
            // No SMS is sent in this stub: the digits are only kept as the pending phone, and the
            // fixed 60-second delay is returned without any message going out, unlike a real
            // confirmation service. The code accepted later is the user's stored code or the
            // store's default code.
            JsonObject user = s.user(q);
            String phone = Store.digits(q.q("phone"));
            if (phone.length() < 10) throw HttpError.bad("Неверный номер телефона");
            user.addProperty("pendingPhone", phone);
            return Env.ok("delay", 60, "time", 60);
        });
        r.get("v2/request/check-confirmation-code", q -> {
            JsonObject user = s.user(q);
            String phone = Json.str(user, "pendingPhone");
            if (phone == null) throw HttpError.bad("Сначала запросите код");
            String expected = Json.str(user, "code") != null ? Json.str(user, "code") : s.defaultCode();
            if (!expected.equals(AuthRoutes.trim(q.q("code")))) throw new HttpError(400, 1001, "Неверный код");
            JsonObject p = s.userDoc(user, "profile");
            p.addProperty("confirmPhone", phone);
            p.addProperty("requestPhone", phone);
            if (Json.str(p, "phone") == null) p.addProperty("phone", phone);
            s.userDoc(user, "confirm").addProperty("isPhone", true);
            user.remove("pendingPhone");
            return Env.ok();
        });
    }

    // ---- logic ----

    static boolean matches(JsonObject c, String filter) {
        boolean active = ACTIVE.contains(Json.str(c, "status"));
        switch (filter) {
            case "active":
                return active;
            case "archive":
                return !active;
            default:
                return true;
        }
    }

    static List<JsonObject> userClaims(Store s, JsonObject user) {
        long uid = s.userId(user);
        List<JsonObject> mine = Json.filter(s.all("claims"), c -> Json.lng(c, "userId", -1) == uid);
        mine.sort(Comparator.comparingLong((JsonObject c) -> Json.lng(c, "lastModified", 0)).reversed());
        return mine;
    }

    static JsonObject ownClaim(Store s, JsonObject user, long id) {
        JsonObject c = s.require("claims", id);
        if (Json.lng(c, "userId", -1) != s.userId(user)) throw new HttpError(403, "Это не ваше обращение");
        return c;
    }

    static JsonObject claimModuleConfig(Store s, JsonObject user) {
        long cityId = Json.lng(Json.objAt(user, "profile"), "cityId", 1);
        JsonObject conf = Json.objAt(s.doc("cityConfigs"), String.valueOf(cityId));
        for (JsonObject m : Json.objects(Json.arrAt(conf, "modules"))) {
            if ("problem-journal".equals(Json.str(m, "name"))) return Json.objAt(m, "config");
        }
        return new JsonObject();
    }

    static JsonObject status(Store s, JsonObject c) {
        JsonObject st = Json.objAt(s.doc("claimStatuses"), Json.str(c, "status"));
        return st == null ? Json.obj("title", Json.str(c, "status"), "color", "828282") : st.deepCopy();
    }

    static String groupTitle(Store s, JsonObject c) {
        JsonObject g = s.find("claimGroups", Json.lng(c, "groupId", -1));
        return g == null ? null : Json.str(g, "title");
    }

    static JsonObject type(Store s, JsonObject c) {
        return s.find("claimTypes", Json.lng(c, "typeId", -1));
    }

    /** Claim (shared) / ClaimGson (legacy keys iconUrl, unread, history, lastModified). */
    static JsonObject claimItem(Store s, JsonObject c) {
        JsonObject t = type(s, c);
        String icon = t == null ? null : Json.str(t, "icon");
        int newUpdates = Json.filter(Json.objects(Json.arrAt(c, "updates")), u -> Json.bool(u, "unread", false)).size();
        int updates = Json.objects(Json.arrAt(c, "updates")).size();
        return Json.obj("id", Json.lng(c, "id", 0), "num", Json.lng(c, "num", 0),
                "dateCreate", Json.lng(c, "dateCreate", 0), "lastModified", Json.lng(c, "lastModified", 0),
                "type", t == null ? null : Json.str(t, "title"), "group", groupTitle(s, c),
                "status", status(s, c), "address", Json.str(c, "address"),
                "comment", Json.str(c, "comment"), "description", Json.str(c, "description"),
                "icon", icon, "iconUrl", icon,
                "isUnread", Json.bool(c, "unread", false), "unread", Json.bool(c, "unread", false),
                "currentExecutor", c.get("executor") == null ? null : c.get("executor").deepCopy(),
                "history", Json.obj("count", updates, "newCount", newUpdates, "countNew", newUpdates));
    }

    /** ClaimDetails (shared) / ClaimDetailGson (legacy). */
    static JsonObject claimDetails(Store s, JsonObject user, JsonObject c) {
        JsonObject o = claimItem(s, c);
        String st = Json.str(c, "status");
        boolean mine = Json.lng(c, "userId", -1) == s.userId(user);
        JsonArray files = new JsonArray();
        JsonArray images = new JsonArray();
        for (JsonObject f : Json.objects(Json.arrAt(c, "files"))) {
            files.add(f.deepCopy());
            String type = Json.str(f, "type");
            if (type != null && type.startsWith("image")) images.add(Json.str(f, "url"));
        }
        o.add("files", files);
        o.add("images", images);
        o.addProperty("mapImage", Json.str(c, "mapImage"));
        o.addProperty("geoObject", geoObject(c));
        o.add("allowed", Json.obj("comment", mine && ACTIVE.contains(st), "close", mine && ("new".equals(st) || "work".equals(st)),
                "confirm", mine && "wait".equals(st), "canShowDetail", true));
        JsonArray updates = new JsonArray();
        for (JsonObject u : Json.objects(Json.arrAt(c, "updates"))) {
            JsonObject x = u.deepCopy();
            if (!x.has("files")) x.add("files", Json.obj("images", Json.arr(), "docs", Json.arr()));
            x.addProperty("iconUrl", Json.str(u, "icon"));
            x.addProperty("isUser", Json.bool(u, "isUser", false));
            x.addProperty("user", Json.bool(u, "isUser", false));
            x.addProperty("isFinal", Json.bool(u, "isFinal", false));
            x.addProperty("final", Json.bool(u, "isFinal", false));
            updates.add(x);
        }
        o.add("updates", updates);
        return o;
    }

    static String geoObject(JsonObject c) {
        JsonArray p = Json.arrAt(c, "point");
        if (p == null || p.size() < 2) return null;
        JsonObject f = Json.obj("type", "Feature",
                "geometry", Json.obj("type", "Point", "coordinates", Json.arr(p.get(1).getAsDouble(), p.get(0).getAsDouble())),
                "properties", Json.obj("id", Json.lng(c, "id", 0), "groupId", Json.lng(c, "groupId", 0)));
        return Json.write(f);
    }

    static JsonObject mapData(Store s, Long cityId) {
        JsonObject groups = new JsonObject();
        for (JsonObject g : s.all("claimGroups")) {
            if (cityId != null && Json.lng(g, "cityId", cityId) != cityId) continue;
            String id = Json.str(g, "id");
            groups.add(id, Json.obj("id", Json.lng(g, "id", 0), "name", Json.str(g, "title"),
                    "color", Json.str(g, "color") == null ? "#2F80ED" : Json.str(g, "color"),
                    "marker", Json.str(g, "icon"), "markerSvg", null, "imageSvg", null));
        }
        JsonArray objects = new JsonArray();
        for (JsonObject c : s.all("claims")) {
            if (cityId != null && Json.lng(c, "cityId", cityId) != cityId) continue;
            if (!Json.bool(c, "public", true)) continue;
            String geo = geoObject(c);
            if (geo != null && groups.has(Json.str(c, "groupId"))) objects.add(Json.obj("geoObject", geo));
        }
        return Env.ok("groups", groups, "objects", objects);
    }

    static JsonObject createClaim(Store s, Req q) {
        JsonObject user = s.user(q);
        String description = q.q("description");
        if (description == null || description.isBlank()) throw HttpError.bad("Опишите проблему");
        Long typeId = q.qLong("type");
        Long groupId = q.qLong("group");
        JsonObject type = typeId == null ? null : s.find("claimTypes", typeId);
        if (type == null) throw HttpError.bad("Выберите тип проблемы");
        if (groupId == null) groupId = Json.lng(type, "group", 0);
        JsonObject conf = claimModuleConfig(s, user);
        int limit = Json.integer(conf, "maxLimitActive", 0);
        if (limit > 0 && Json.filter(userClaims(s, user), c -> matches(c, "active")).size() >= limit) {
            throw new HttpError(400, 1010, "Превышен лимит активных обращений: " + limit);
        }
        JsonObject p = s.userDoc(user, "profile");
        for (String k : new String[]{"firstName", "lastName", "middleName"}) {
            String v = q.q(k);
            if (v != null && !v.isBlank() && Json.str(p, k) == null) p.addProperty(k, v.trim());
        }
        String phone = q.q("phone");
        if (phone != null && q.qBool("savePhone", false)) p.addProperty("requestPhone", Store.digits(phone));

        long id = s.nextId("claims");
        long num = 240000 + id;
        long now = s.now();
        long cityId = Json.lng(p, "cityId", 1);
        JsonObject c = Json.obj("id", id, "num", num, "userId", s.userId(user), "cityId", cityId,
                "dateCreate", now, "lastModified", now, "groupId", groupId, "typeId", typeId,
                "status", "new", "description", description.trim(), "comment", null, "unread", false,
                "public", !q.qBool("internal", false), "executor", null);
        Long house = q.qLong("house");
        String lat = q.q("pointMap[0]");
        String lon = q.q("pointMap[1]");
        if (house != null) {
            JsonObject b = s.find("buildings", house);
            String address = b == null ? "Дом " + house : Json.str(b, "address");
            String flat = q.q("flat");
            if (flat != null && !flat.isBlank()) address += ", кв. " + flat.trim();
            String extra = q.q("extraAddress");
            if (extra != null && !extra.isBlank()) address += ", " + extra.trim();
            c.addProperty("houseId", house);
            c.addProperty("address", address);
            JsonObject coords = b == null ? null : Json.objAt(b, "coordinates");
            if (coords != null) c.add("point", Json.arr(coords.get("lat"), coords.get("lng")));
        } else if (lat != null && lon != null) {
            c.add("point", Json.arr(Double.parseDouble(lat), Double.parseDouble(lon)));
            c.addProperty("address", "Точка на карте: " + lat + ", " + lon);
        } else {
            throw HttpError.bad("Укажите адрес или точку на карте");
        }
        JsonArray files = new JsonArray();
        for (Map<String, String> f : q.indexed("files")) files.add(FileRoutes.attachedFile(f));
        for (String legacyPath : q.qs("attachments")) {
            files.add(FileRoutes.attachedFile(Map.of("path", legacyPath, "name", legacyPath, "type", "image/jpeg")));
        }
        c.add("files", files);
        c.add("updates", Json.arr(Json.obj("caption", "Система", "title", "Обращение зарегистрировано",
                "comment", "Номер обращения " + num, "action", null, "icon", null, "createdAt", now,
                "unread", false, "isUser", false, "isFinal", false,
                "files", Json.obj("images", Json.arr(), "docs", Json.arr()))));
        s.col("claims").add(c);
        JsonObject request = Json.obj("id", id, "num", num);
        return Env.ok("request", request, "id", id);
    }

    static void addUpdate(Store s, JsonObject c, JsonObject user, String title, String text, String action,
                          List<Map<String, String>> files, JsonObject changes) {
        JsonArray images = new JsonArray();
        JsonArray docs = new JsonArray();
        JsonArray claimFiles = Json.arrAt(c, "files");
        for (Map<String, String> f : files) {
            JsonObject af = FileRoutes.attachedFile(f);
            JsonObject link = Json.obj("name", Json.str(af, "name"), "link", Json.str(af, "url"));
            String type = Json.str(af, "type");
            if (type != null && type.startsWith("image")) images.add(link);
            else docs.add(link);
        }
        JsonObject p = Json.objAt(user, "profile");
        String name = ((Json.str(p, "firstName") == null ? "" : Json.str(p, "firstName")) + " "
                + (Json.str(p, "lastName") == null ? "" : Json.str(p, "lastName"))).trim();
        long now = s.now();
        JsonObject u = Json.obj("caption", name.isEmpty() ? "Заявитель" : name, "title", title, "comment", text,
                "action", action, "icon", Json.str(p, "avatar"), "createdAt", now, "unread", false,
                "isUser", true, "isFinal", false, "changes", changes,
                "files", Json.obj("images", images, "docs", docs));
        JsonArray updates = Json.arrAt(c, "updates");
        if (updates == null) {
            updates = new JsonArray();
            c.add("updates", updates);
        }
        updates.add(u);
        if (claimFiles == null) c.add("files", new JsonArray());
        c.addProperty("lastModified", now);
    }
}
