/*
 * Backend stand-in for this app's servers, written from the app's callers: my homes, house
 * details / info / feed, management companies and their news, repair works and outages
 * ("incidents") (MainTabInteractor, SearchHomeDialogFragment2 via the shared HouseApi, the home
 * details interactors, IncidentsListViewModel, IncidentDetailsViewModel, ClaimMapViewModel, the
 * shared HouseApi / IncidentApi models).
 */
package ru.velvebex.mh.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Answers house, company and incident routes from the Store's collections, building each answer
 * fresh through houseItem, companyShort, publicIncident and incidentFull, which fill snake_case
 * and camelCase keys from one record. Read state lives on the shared records, not per user: each
 * incident and company article carries one unread flag and each house one countNotices, so a read
 * by one user clears them for all users.
 */
final class HouseRoutes {
    private HouseRoutes() {
    }

    static void register(Router r, Store s) {
        // my homes.
        r.get("v2/users/objects", q -> {
            JsonObject user = s.user(q);
            List<JsonObject> houses = new ArrayList<>();
            int notices = 0;
            for (JsonElement id : s.userArr(user, "houseIds")) {
                JsonObject h = houseItem(s, user, id.getAsLong());
                if (h == null) continue;
                houses.add(h);
                notices += Json.integer(h, "countNotices", 0);
            }
            int limit = Json.integer(s.doc("settings"), "housesLimit", 5);
            // With no housesLimit in settings, the stub caps every user at 5 houses.
            boolean limitReached = houses.size() >= limit;
            return Env.ok("is_limit_reached", limitReached, "isLimitReached", limitReached,
                    "total_notices", notices, "totalNotices", notices, "houses", houses);
        });

        // add a house to my homes (houseId, or city+street+house).
        Router.Handler add = q -> {
            JsonObject user = s.user(q);
            Long houseId = q.qLong("houseId");
            if (houseId == null && q.q("house") != null) {
                Long street = q.qLong("street");
                String num = q.q("house").trim();
                for (JsonObject b : s.all("buildings")) {
                    if (street != null && Json.lng(b, "streetId", -1) == street && num.equalsIgnoreCase(Json.str(b, "name"))) {
                        houseId = Json.lng(b, "id", 0);
                    }
                }
            }
            if (houseId == null || s.find("buildings", houseId) == null) throw HttpError.bad("Дом не найден");
            JsonArray ids = s.userArr(user, "houseIds");
            boolean has = false;
            for (JsonElement e : ids) has |= e.getAsLong() == houseId;
            if (!has) {
                int limit = Json.integer(s.doc("settings"), "housesLimit", 5);
                // Re-adding a house that is already in the list skips the limit check and just
                // returns its card again.
                if (ids.size() >= limit) throw new HttpError(400, 1020, "Достигнуто максимальное число домов: " + limit);
                ids.add(houseId);
            }
            JsonObject h = houseItem(s, user, houseId);
            return Env.ok("cardId", houseId, "house", h, "card", h, "id", houseId);
        };
        r.post("v1/users/objects", add);
        r.post("v2/users/objects", add);

        // remove a house from my homes.
        Router.Handler remove = q -> {
            JsonObject user = s.user(q);
            long id = q.params.containsKey("houseId") ? q.pLong("houseId") : q.pLong("homeId");
            JsonArray ids = s.userArr(user, "houseIds");
            boolean removed = false;
            for (int i = ids.size() - 1; i >= 0; i--) {
                if (ids.get(i).getAsLong() == id) {
                    ids.remove(i);
                    removed = true;
                }
            }
            if (!removed) throw HttpError.notFound("дом " + id);
            return Env.ok();
        };
        r.delete("v1/users/objects/{homeId}", remove);
        r.delete("v2/users/objects/{houseId}", remove);

        // settings of my house (name, notification switches).
        r.get("v1/users/objects/{homeId}/settings", q -> {
            JsonObject user = s.user(q);
            return Env.ok("settings", houseSettings(s, user, q.pLong("homeId")).deepCopy());
        });
        r.put("v1/users/objects/{homeId}/settings", q -> {
            JsonObject user = s.user(q);
            JsonObject st = houseSettings(s, user, q.pLong("homeId"));
            if (q.q("name") != null) st.addProperty("name", q.q("name").trim());
            JsonObject n = Json.objAt(st, "notifications");
            if (q.q("notifications[administration]") != null) n.addProperty("administration", q.qBool("notifications[administration]", true));
            if (q.q("notifications[company]") != null) n.addProperty("company", q.qBool("notifications[company]", true));
            return Env.ok("settings", st.deepCopy());
        });

        // photo of my house (path from the upload host).
        r.post("v1/users/objects/{id}/background", q -> {
            JsonObject user = s.user(q);
            String image = q.q("image");
            s.userDoc(user, "houseBackgrounds").addProperty(String.valueOf(q.pLong("id")), image);
            return Env.ok("original", image, "path", image);
        });
        r.delete("v1/users/objects/{id}/background", q -> {
            JsonObject user = s.user(q);
            s.userDoc(user, "houseBackgrounds").remove(String.valueOf(q.pLong("id")));
            return Env.ok();
        });

        // house card with its incidents (from, to, count).
        Router.Handler details = q -> {
            JsonObject user = s.userOpt(q);
            long id = q.params.containsKey("homeId") ? q.pLong("homeId") : q.pLong("id");
            JsonObject card = houseItem(s, user, id);
            if (card == null) throw HttpError.notFound("дом " + id);
            List<JsonObject> inc = new ArrayList<>();
            for (JsonObject i : NewsRoutes.byDate(incidentsOfHouse(s, id), q, i -> Json.lng(i, "lastModified", 0))) {
                inc.add(incidentFull(s, i, false));
            }
            return Env.ok("card", card, "incidents", inc, "count", inc.size());
        };
        r.get("v1/users/objects/{homeId}", details);
        r.get("v1/houses/{homeId}", details);

        // house info (passport, company, services).
        r.get("v2/houses/{id}/info", q -> {
            JsonObject user = s.userOpt(q);
            long id = q.pLong("id");
            JsonObject h = houseItem(s, user, id);
            if (h == null) throw HttpError.notFound("дом " + id);
            JsonObject src = houseSource(s, id);
            JsonObject company = companyShort(s, Json.str(src, "companyInn"));
            JsonObject house = Json.obj("id", id, "background", Json.str(h, "background"), "avatar", Json.str(h, "avatar"),
                    "isMy", Json.bool(h, "isMy", false), "name", Json.str(h, "name"), "address", Json.str(h, "address"),
                    "city", Json.str(h, "city"), "description", Json.str(src, "description"),
                    "card", Json.bool(h, "isMy", false) ? Json.obj("name", Json.str(h, "name"), "background", Json.str(h, "background")) : null);
            JsonObject info = Json.objAt(src, "info") == null ? new JsonObject() : Json.objAt(src, "info").deepCopy();
            return Env.ok("house", house, "company", company, "info", info);
        });

        // the house feed (incidents and company news; to, count).
        r.get("v2/houses/{id}", q -> {
            JsonObject user = s.userOpt(q);
            long id = q.pLong("id");
            JsonObject h = houseItem(s, user, id);
            if (h == null) throw HttpError.notFound("дом " + id);
            JsonObject house = Json.obj("id", id, "background", Json.str(h, "background"), "city", Json.str(h, "city"),
                    "address", Json.str(h, "address"), "isMy", Json.bool(h, "isMy", false),
                    "card", Json.bool(h, "isMy", false) ? Json.obj("name", Json.str(h, "name"), "background", Json.str(h, "background")) : null);
            return feed(s, user, q, incidentsOfHouse(s, id), Json.str(houseSource(s, id), "companyInn"), house);
        });
        // read all of a house's feed.
        r.post("v2/houses/{homeId}/read-all", q -> {
            s.user(q);
            for (JsonObject i : incidentsOfHouse(s, q.pLong("homeId"))) i.addProperty("unread", false);
            readNotices(s, Json.arr(q.pLong("homeId")));
            return Env.ok();
        });
        // the feed of all my homes.
        r.get("v2/feed", q -> {
            JsonObject user = s.user(q);
            List<JsonObject> inc = new ArrayList<>();
            for (JsonElement id : s.userArr(user, "houseIds")) inc.addAll(incidentsOfHouse(s, id.getAsLong()));
            return feed(s, user, q, inc, null, null);
        });
        r.post("v2/feed/read-all", q -> {
            JsonObject user = s.user(q);
            // Clears the flag on every incident and every company article in the store, not only
            // on those of this user's houses.
            for (JsonObject i : s.all("incidents")) i.addProperty("unread", false);
            for (JsonObject a : s.all("companyNews")) a.addProperty("unread", false);
            readNotices(s, s.userArr(user, "houseIds"));
            return Env.ok();
        });

        // house search (city, q or street/house, page).
        Router.Handler search = q -> {
            s.userOpt(q);
            Long city = q.qLong("city");
            Long street = q.qLong("street");
            Long house = q.qLong("house");
            String text = CoreRoutes.lower(q.q("q"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject b : s.all("buildings")) {
                JsonObject st = s.find("streets", Json.lng(b, "streetId", -1));
                if (city != null && Json.lng(st, "cid", -1) != city) continue;
                if (street != null && Json.lng(b, "streetId", -1) != street) continue;
                if (house != null && Json.lng(b, "id", -1) != house) continue;
                if (text != null && !CoreRoutes.lower(Json.str(b, "address")).contains(text)) continue;
                // The user is passed as null, so search results show isMy false, a notice count of
                // 0 and no custom name or background, even for a signed-in caller.
                found.add(houseItem(s, null, Json.lng(b, "id", 0)));
            }
            int page = Math.max(1, q.qInt("page", 1));
            int per = 20;
            // Page size is fixed at 20, and a page at or past the last gets nextPage null. For
            // example, 45 houses give (45+19)/20 = 3 pages, with nextPage set on pages 1 and 2
            // only.
            int pages = Math.max(1, (found.size() + per - 1) / per);
            List<JsonObject> items = Json.page(found, page, per);
            return Env.ok("houses", items, "count", found.size(), "pageCount", pages,
                    "nextPage", page < pages ? nextPageUrl(q, page + 1) : null);
        };
        r.get("v1/houses/search", search);
        r.get("v2/houses/search", search);

        // ---- management companies ----
        // contacts of a company (main, dispatcher, division).
        r.get("v2/company/{inn}/contacts", q -> {
            s.userOpt(q);
            JsonObject c = company(s, q.p("inn"));
            JsonObject contacts = Json.objAt(c, "contacts");
            JsonObject phone = Json.objAt(contacts, "phone");
            JsonArray dispatchers = Json.arrAt(contacts, "dispatcher");
            JsonObject out = Json.obj(
                    "main", phone == null ? null : Json.obj("name", Json.str(c, "name"), "number", Json.str(phone, "number"), "comment", Json.str(phone, "comment")),
                    "dispatcher", dispatchers == null || dispatchers.isEmpty() ? null : contact(dispatchers.get(0).getAsJsonObject(), "Диспетчерская"),
                    "division", divisions(contacts));
            return Env.ok("contacts", out);
        });
        // companies of a city.
        r.get("v2/company/search", q -> {
            s.userOpt(q);
            Long city = q.qLong("city");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.all("companies")) {
                if (city != null && Json.lng(c, "cityId", city) != city) continue;
                list.add(companyShort(s, Json.str(c, "inn")));
            }
            int page = Math.max(1, q.qInt("page", 1));
            return Env.ok("pageCount", Math.max(1, (list.size() + 19) / 20), "companies", Json.page(list, page, 20));
        });
        r.get("v2/company/{companyId}", q -> {
            s.userOpt(q);
            JsonObject c = company(s, q.p("companyId"));
            JsonObject out = c.deepCopy();
            out.remove("houseIds");
            return Env.ok("company", out);
        });
        // houses of a company.
        r.get("v2/company/{companyId}/houses/{cityId}", q -> {
            JsonObject user = s.userOpt(q);
            String inn = q.p("companyId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : s.all("houses")) {
                if (inn.equals(Json.str(h, "companyInn"))) list.add(houseItem(s, user, Json.lng(h, "id", 0)));
            }
            int page = Math.max(1, q.qInt("page", 1));
            int pages = Math.max(1, (list.size() + 19) / 20);
            return Env.ok("houses", Json.page(list, page, 20), "count", list.size(), "pageCount", pages,
                    "nextPage", page < pages ? nextPageUrl(q, page + 1) : null);
        });

        // ---- incidents (repair works and outages) ----
        // landing header: statistics and filters.
        r.get("v2/incidents/landing/{cityId}", q -> {
            s.userOpt(q);
            long cityId = q.pLong("cityId");
            List<JsonObject> inCity = Json.filter(s.all("incidents"), i -> Json.lng(i, "cityId", cityId) == cityId);
            int working = Json.filter(inCity, i -> "working".equals(Json.str(i, "statusId"))).size();
            int planing = Json.filter(inCity, i -> "planing".equals(Json.str(i, "statusId"))).size();
            JsonObject incidentStats = Json.obj(
                    "total", Json.obj("title", "Всего работ", "count", inCity.size(), "filterId", null),
                    "working", Json.obj("title", "Идут сейчас", "count", working, "filterId", statusFilterId(s, "working")),
                    "planing", Json.obj("title", "Запланировано", "count", planing, "filterId", statusFilterId(s, "planing")));
            JsonArray housing = Json.arr(
                    Json.obj("title", "Домов затронуто", "count", affectedHouseCount(inCity), "filterId", null));
            JsonArray groups = new JsonArray();
            for (JsonObject g : s.all("incidentGroups")) groups.add(Json.obj("id", Json.lng(g, "id", 0), "name", Json.str(g, "name")));
            JsonArray statuses = new JsonArray();
            for (JsonObject st : s.all("incidentStatuses")) statuses.add(Json.obj("id", Json.lng(st, "filterId", 0), "name", Json.str(st, "name")));
            return Env.response(Json.obj(
                    "stats", Json.obj("mapUrl", null, "housing", housing, "incident", incidentStats),
                    "filters", Json.obj("group_id", groups, "status_id", statuses),
                    "status", "ok"));
        });
        // list (status_id, group_id, streets_ids[], houses_ids[], page).
        r.get("v2/incidents/landing/{cityId}/list", q -> {
            s.userOpt(q);
            long cityId = q.pLong("cityId");
            Long statusFilter = q.qLong("status_id");
            Long group = q.qLong("group_id");
            List<String> streets = q.qs("streets_ids");
            List<String> houses = q.qs("houses_ids");
            List<JsonObject> pool = new ArrayList<>();
            for (JsonObject i : s.all("incidents")) {
                if (Json.lng(i, "cityId", cityId) != cityId) continue;
                if (group != null && Json.lng(i, "groupId", -1) != group) continue;
                // statusFilterId gives -1 for a status that is not in incidentStatuses, so such
                // incidents only match a status_id of -1.
                if (statusFilter != null && statusFilterId(s, Json.str(i, "statusId")) != statusFilter) continue;
                if (!streets.isEmpty() && !anyIn(Json.arrAt(i, "streetIds"), streets)) continue;
                if (!houses.isEmpty() && !anyIn(Json.arrAt(i, "houseIds"), houses)) continue;
                pool.add(i);
            }
            pool.sort(Comparator.comparingLong((JsonObject i) -> Json.lng(i, "lastModified", 0)).reversed());
            int page = Math.max(1, q.qInt("page", 1));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : Json.page(pool, page, 20)) out.add(publicIncident(s, i));
            return Env.response(Json.obj("incidents", out, "totalCount", pool.size()));
        });
        // incidents on the map.
        r.get("v2/incidents/map/{cityId}", q -> {
            s.userOpt(q);
            long cityId = q.pLong("cityId");
            JsonObject groups = new JsonObject();
            for (JsonObject g : s.all("incidentGroups")) {
                groups.add(Json.str(g, "id"), Json.obj("id", Json.lng(g, "id", 0), "name", Json.str(g, "name"),
                        "color", Json.str(g, "backgroundColor"), "borderColor", Json.str(g, "backgroundColor"),
                        "marker", Json.str(g, "mapMarker"), "markerSvg", null, "imageSvg", null));
            }
            JsonArray objects = new JsonArray();
            for (JsonObject i : s.all("incidents")) {
                if (Json.lng(i, "cityId", cityId) != cityId) continue;
                String geo = incidentGeo(i);
                if (geo != null) objects.add(Json.obj("geoObject", geo));
            }
            return Env.ok("groups", groups, "objects", objects);
        });
        // statuses, groups, executors.
        r.get("v2/incidents/{cityId}/init-data", q -> {
            s.userOpt(q);
            JsonArray statuses = new JsonArray();
            for (JsonObject st : s.all("incidentStatuses")) statuses.add(Json.obj("id", Json.str(st, "id"), "name", Json.str(st, "name")));
            JsonArray groups = new JsonArray();
            for (JsonObject g : s.all("incidentGroups")) groups.add(g.deepCopy());
            JsonArray executors = new JsonArray();
            for (JsonObject e : s.all("contractors")) executors.add(Json.obj("id", Json.lng(e, "id", 0), "name", Json.str(e, "name"), "type", "company"));
            return Env.ok("statuses", statuses, "groups", groups, "executors", executors, "cityId", q.pLong("cityId"));
        });
        // details (withoutHouses).
        for (String v : new String[]{"v1", "v2"}) {
            r.get(v + "/incidents/{id}", q -> {
                s.userOpt(q);
                JsonObject i = s.require("incidents", q.pLong("id"));
                // Opening the details clears the shared unread flag for every user.
                i.addProperty("unread", false);
                return Env.ok("incident", incidentFull(s, i, !q.qBool("withoutHouses", false)));
            });
        }
        // all incidents of my homes.
        r.get("v1/incidents", q -> {
            JsonObject user = s.user(q);
            List<JsonObject> inc = new ArrayList<>();
            for (JsonElement id : s.userArr(user, "houseIds")) inc.addAll(incidentsOfHouse(s, id.getAsLong()));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject i : NewsRoutes.byDate(inc, q, i -> Json.lng(i, "lastModified", 0))) out.add(incidentFull(s, i, false));
            return Env.ok("incidents", out, "totalNotices", Json.filter(inc, i -> Json.bool(i, "unread", false)).size());
        });
        r.post("v1/incidents/readAll", q -> {
            JsonObject user = s.user(q);
            // Like v2/feed/read-all, this clears every incident in the store, not only those of
            // the caller's houses.
            for (JsonObject i : s.all("incidents")) i.addProperty("unread", false);
            readNotices(s, s.userArr(user, "houseIds"));
            return Env.ok();
        });
        r.post("v1/incidents/read", q -> {
            s.user(q);
            String ids = q.q("ids");
            if (ids != null) {
                for (String id : ids.split(",")) {
                    JsonObject i = id.isBlank() ? null : s.find("incidents", id.trim());
                    if (i != null) i.addProperty("unread", false);
                }
            }
            return Env.ok();
        });
    }

    /** The absolute URL of the same request with page=next (the legacy list loads it through @Url). */
    static String nextPageUrl(Req q, int next) {
        StringBuilder sb = new StringBuilder("{base}/");
        if (!q.host.isEmpty()) sb.append(q.host).append('/');
        sb.append(q.path).append("?page=").append(next);
        for (java.util.Map.Entry<String, List<String>> e : q.query.entrySet()) {
            if (e.getKey().equals("page")) continue;
            for (String v : e.getValue()) {
                sb.append('&').append(AuthRoutes.enc(e.getKey())).append('=').append(AuthRoutes.enc(v));
            }
        }
        return sb.toString();
    }

    // ---- houses ----

    static JsonObject houseSource(Store s, long id) {
        JsonObject h = s.find("houses", id);
        if (h != null) return h;
        JsonObject b = s.find("buildings", id);
        if (b == null) return null;
        JsonObject st = s.find("streets", Json.lng(b, "streetId", -1));
        // A building that is missing from houses is turned into a bare house record with no
        // company, no notices and no house info, and its city is taken from its street.
        return Json.obj("id", id, "address", Json.str(b, "address"), "city", st == null ? null : Json.str(st, "city"),
                "cityId", st == null ? 0 : Json.lng(st, "cid", 0), "isMkd", Json.bool(b, "isMkd", false),
                "countNotices", 0, "companyInn", null, "houseInfo", null);
    }

    /** Marks read: the houses [ids] count no more unread notices. */
    static void readNotices(Store s, JsonArray ids) {
        for (JsonElement id : ids) {
            JsonObject h = s.find("houses", id.getAsLong());
            if (h != null) h.addProperty("countNotices", 0);
        }
    }

    /** House (shared) / HouseGson v2 / HomeGson (legacy snake_case and camelCase keys). */
    static JsonObject houseItem(Store s, JsonObject user, long id) {
        JsonObject h = houseSource(s, id);
        if (h == null) return null;
        boolean isMy = false;
        if (user != null) {
            for (JsonElement e : s.userArr(user, "houseIds")) isMy |= e.getAsLong() == id;
        }
        JsonObject settings = user == null ? null : Json.objAt(s.userDoc(user, "houseSettings"), String.valueOf(id));
        String name = settings != null && Json.str(settings, "name") != null ? Json.str(settings, "name")
                : (Json.str(h, "name") != null ? Json.str(h, "name") : "Мой дом");
        String custom = user == null ? null : Json.str(s.userDoc(user, "houseBackgrounds"), String.valueOf(id));
        String avatar = Json.str(h, "avatar");
        // countNotices is read from the shared house record, so every user who has this house sees
        // the same number, and anyone else sees 0.
        int notices = isMy ? Json.integer(h, "countNotices", 0) : 0;
        boolean mkd = Json.bool(h, "isMkd", true);
        String info = Json.str(h, "houseInfo");
        JsonObject o = Json.obj("id", id, "name", name, "avatar", avatar, "avatarDefault", avatar,
                "avatar_custom", custom, "customAvatar", custom, "avatarCustom", custom,
                "background", custom != null ? custom : Json.str(h, "background"),
                "address", Json.str(h, "address"), "city", Json.str(h, "city"),
                "city_id", Json.lng(h, "cityId", 0), "cityId", Json.lng(h, "cityId", 0),
                "house_info", info, "houseInfo", info,
                "count_notices", notices, "countNotices", notices,
                "is_mkd", mkd, "isMkd", mkd, "isMy", isMy, "my", isMy,
                "awards", h.has("awards") ? h.get("awards").deepCopy() : Json.arr());
        if (h.has("extendedAddress")) o.add("extendedAddress", h.get("extendedAddress").deepCopy());
        JsonObject company = companyShort(s, Json.str(h, "companyInn"));
        if (company != null) o.add("company", company);
        return o;
    }

    static JsonObject houseSettings(Store s, JsonObject user, long id) {
        JsonObject all = s.userDoc(user, "houseSettings");
        String key = String.valueOf(id);
        JsonObject st = Json.objAt(all, key);
        if (st == null) {
            JsonObject h = houseSource(s, id);
            st = Json.obj("name", h == null || Json.str(h, "name") == null ? "Мой дом" : Json.str(h, "name"),
                    "notifications", Json.obj("administration", true, "company", true));
            all.add(key, st);
        }
        return st;
    }

    // ---- companies ----

    static JsonObject company(Store s, String inn) {
        for (JsonObject c : s.all("companies")) {
            if (inn != null && inn.equals(Json.str(c, "inn"))) return c;
        }
        throw HttpError.notFound("компания " + inn);
    }

    /** Company (shared) / CompanyGson (legacy). */
    static JsonObject companyShort(Store s, String inn) {
        if (inn == null) return null;
        for (JsonObject c : s.all("companies")) {
            if (inn.equals(Json.str(c, "inn"))) {
                JsonObject phone = Json.objAt(Json.objAt(c, "contacts"), "phone");
                return Json.obj("inn", inn, "name", Json.str(c, "name"), "address", Json.str(c, "address"),
                        "avatar", Json.str(c, "avatar"), "approved", Json.bool(c, "approved", true), "isMy", false,
                        "phone", phone == null ? null : Json.str(phone, "number"), "url", Json.str(c, "url"),
                        "rating", c.get("rating"), "countObj", Json.arrAt(c, "houseIds") == null ? 0 : Json.arrAt(c, "houseIds").size());
            }
        }
        return null;
    }

    static JsonObject contact(JsonObject phone, String name) {
        return Json.obj("name", name, "number", Json.str(phone, "number"), "comment", Json.str(phone, "comment"));
    }

    static JsonArray divisions(JsonObject contacts) {
        JsonArray out = new JsonArray();
        for (JsonObject d : Json.objects(Json.arrAt(contacts, "division"))) out.add(contact(d, Json.str(d, "comment")));
        return out;
    }

    static JsonObject feed(Store s, JsonObject user, Req q, List<JsonObject> incidents, String companyInn, JsonObject house) {
        List<JsonObject> inc = new ArrayList<>();
        for (JsonObject i : NewsRoutes.byDate(incidents, q, i -> Json.lng(i, "lastModified", 0))) {
            JsonObject full = incidentFull(s, i, false);
            full.addProperty("publishDate", Json.lng(i, "dateCreate", 0));
            inc.add(full);
        }
        // a house's feed holds its own company's news only (none without a company); the feed of all my homes every company's
        List<JsonObject> news = Json.filter(s.all("companyNews"), a -> companyInn == null ? house == null : companyInn.equals(Json.str(a, "inn")));
        List<JsonObject> art = new ArrayList<>();
        for (JsonObject a : NewsRoutes.byDate(news, q, a -> Json.lng(a, "date", 0))) art.add(NewsRoutes.companyArticle(s, user, a, false));
        JsonObject counters = Json.obj("incidents", Json.filter(incidents, i -> Json.bool(i, "unread", false)).size(),
                "news", Json.filter(news, a -> Json.bool(a, "unread", false)).size());
        JsonObject out = Env.ok("counters", counters, "incidents", inc, "articles", art);
        if (house != null) out.add("house", house);
        return out;
    }

    // ---- incidents ----

    static List<JsonObject> incidentsOfHouse(Store s, long houseId) {
        return Json.filter(s.all("incidents"), i -> anyIn(Json.arrAt(i, "houseIds"), List.of(String.valueOf(houseId))));
    }

    static boolean anyIn(JsonArray have, List<String> wanted) {
        if (have == null) return false;
        for (JsonElement e : have) {
            if (wanted.contains(e.getAsString())) return true;
        }
        return false;
    }

    static int affectedHouseCount(List<JsonObject> incidents) {
        Set<String> ids = new java.util.HashSet<>();
        for (JsonObject i : incidents) {
            for (JsonElement e : Json.arrAt(i, "houseIds") == null ? new JsonArray() : Json.arrAt(i, "houseIds")) ids.add(e.getAsString());
        }
        return ids.size();
    }

    static long statusFilterId(Store s, String statusId) {
        for (JsonObject st : s.all("incidentStatuses")) {
            if (Json.str(st, "id").equals(statusId)) return Json.lng(st, "filterId", 0);
        }
        return -1;
    }

    static JsonObject status(Store s, JsonObject i) {
        for (JsonObject st : s.all("incidentStatuses")) {
            if (Json.str(st, "id").equals(Json.str(i, "statusId"))) {
                // the type as the legacy IncidentStatusGson reads it (planned, inprogress, finished)
                String type = java.util.Map.of("working", "inprogress", "planing", "planned", "done", "finished")
                        .getOrDefault(Json.str(st, "id"), Json.str(st, "id"));
                return Json.obj("type", type, "title", Json.str(st, "name"), "name", Json.str(st, "name"),
                        "color", Json.str(st, "color"));
            }
        }
        return Json.obj("type", "unknown", "title", "—", "name", "—", "color", "#828282");
    }

    static JsonObject group(Store s, JsonObject i) {
        return s.find("incidentGroups", Json.lng(i, "groupId", -1));
    }

    static JsonArray contractors(Store s, JsonObject i) {
        JsonArray out = new JsonArray();
        for (JsonElement id : Json.arrAt(i, "contractorIds") == null ? new JsonArray() : Json.arrAt(i, "contractorIds")) {
            JsonObject c = s.find("contractors", id.getAsLong());
            if (c == null) continue;
            out.add(Json.obj("title", Json.str(c, "name"), "name", Json.str(c, "name"),
                    "phones", c.has("phones") ? c.get("phones").deepCopy() : Json.arr(), "image", Json.str(c, "image")));
        }
        return out;
    }

    static String incidentGeo(JsonObject i) {
        JsonArray p = Json.arrAt(i, "point");
        if (p == null || p.size() < 2) return null;
        // GeoJSON puts longitude first, so the stored point is read as [lat, lng] and swapped. For
        // example, a point [55.75, 37.61] becomes coordinates [37.61, 55.75].
        return Json.write(Json.obj("type", "Feature",
                "geometry", Json.obj("type", "Point", "coordinates", Json.arr(p.get(1).getAsDouble(), p.get(0).getAsDouble())),
                "properties", Json.obj("id", Json.lng(i, "id", 0), "groupId", Json.lng(i, "groupId", 0), "title", Json.str(i, "title"))));
    }

    /** PublicIncident (shared) / ModernIncident (legacy). */
    static JsonObject publicIncident(Store s, JsonObject i) {
        JsonObject g = group(s, i);
        String subtitle = g == null ? "" : Json.str(g, "name");
        JsonArray list = new JsonArray();
        JsonObject period = Json.objAt(i, "period");
        String text = "с " + dateText(Json.lng(period, "start", 0)) + " до "
                + (Json.lng(period, "end", 0) > 0 ? dateText(Json.lng(period, "end", 0)) : "устранения");
        list.add(text);
        JsonArray housesText = Json.arrAt(i, "affectedHouses");
        String location = housesText == null || housesText.isEmpty() ? "" : housesText.get(0).getAsString()
                + (housesText.size() > 1 ? " и ещё " + (housesText.size() - 1) : "");
        return Json.obj("id", Json.lng(i, "id", 0), "number", Json.lng(i, "number", Json.lng(i, "id", 0)),
                "icon", g == null ? null : Json.str(g, "img"), "staticMap", Json.str(i, "staticMap"),
                "title", Json.str(i, "title"), "subtitle", subtitle, "status", status(s, i),
                "description", Json.str(i, "description"),
                "location", Json.obj("title", location, "groupedHousesNumByConglomeration", Json.arr()),
                "contractors", contractors(s, i),
                "date", Json.obj("lastUpdate", Json.lng(i, "lastModified", 0),
                        "interval", Json.obj("text", text, "list", list)));
    }

    /** IncidentDetails / FeedIncident (shared) / IncidentFullGson (legacy). */
    static JsonObject incidentFull(Store s, JsonObject i, boolean withTargets) {
        JsonObject g = group(s, i);
        String icon = g == null ? "" : Json.str(g, "img");
        JsonArray updates = new JsonArray();
        for (JsonObject u : Json.objects(Json.arrAt(i, "updates"))) {
            updates.add(Json.obj("dateCreate", Json.lng(u, "dateCreate", 0), "createdAt", Json.lng(u, "dateCreate", 0),
                    "caption", Json.str(u, "caption"), "title", Json.str(u, "title"),
                    "isUnread", false, "unread", false, "icon", Json.str(u, "icon")));
        }
        JsonObject o = Json.obj("id", Json.lng(i, "id", 0), "number", Json.lng(i, "number", Json.lng(i, "id", 0)),
                "title", Json.str(i, "title"), "subtitle", g == null ? null : Json.str(g, "name"),
                "type", g == null ? null : Json.str(g, "name"), "typeTitle", g == null ? null : Json.str(g, "name"),
                "description", Json.str(i, "description") == null ? "" : Json.str(i, "description"),
                "extra", Json.str(i, "extra"), "unread", Json.bool(i, "unread", false) ? "1" : null,
                "dateCreate", Json.lng(i, "dateCreate", 0), "createdAt", Json.lng(i, "dateCreate", 0),
                "lastModified", Json.lng(i, "lastModified", 0), "publishDate", Json.lng(i, "dateCreate", 0),
                "icon", icon == null ? "" : icon, "staticMap", Json.str(i, "staticMap"),
                "contractors", contractors(s, i), "status", status(s, i),
                "period", Json.objAt(i, "period") == null ? null : Json.objAt(i, "period").deepCopy(),
                "updates", updates,
                "affectedHouses", Json.arrAt(i, "affectedHouses") == null ? Json.arr() : Json.arrAt(i, "affectedHouses").deepCopy(),
                "geoObject", incidentGeo(i));
        if (withTargets) {
            JsonArray targets = new JsonArray();
            for (JsonElement hid : Json.arrAt(i, "houseIds") == null ? new JsonArray() : Json.arrAt(i, "houseIds")) {
                JsonObject b = s.find("buildings", hid.getAsLong());
                if (b == null) continue;
                JsonObject c = Json.objAt(b, "coordinates");
                targets.add(Json.obj("id", Json.lng(b, "id", 0), "name", Json.str(b, "address"),
                        "coords", c == null ? null : Json.arr(c.get("lat"), c.get("lng"))));
            }
            o.add("targets", Json.obj("type", "points", "list", targets));
        }
        return o;
    }

    static String dateText(long seconds) {
        if (seconds <= 0) return "—";
        // Formatted in the stub machine's default time zone, so the same record reads differently
        // on hosts in other zones. Zero or negative seconds give "—".
        java.time.ZonedDateTime t = java.time.Instant.ofEpochSecond(seconds).atZone(java.time.ZoneId.systemDefault());
        return String.format("%02d.%02d.%d %02d:%02d", t.getDayOfMonth(), t.getMonthValue(), t.getYear(), t.getHour(), t.getMinute());
    }
}
