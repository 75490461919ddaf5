/*
 * Backend stand-in for this app's servers, written from the app's callers: what the start and the
 * main screen call (version check, cities, city config, profile, counters, push registration) and
 * the profile settings (UserManager, ProfileViewModel, CityManager, MainInteractor, the shared
 * CityApi / ProfileApi / CoreApi).
 */
package ru.velvebex.mh.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

final class CoreRoutes {
    private CoreRoutes() {
    }

    static void register(Router r, Store s) {
        // version check; 406 blocks versions listed in settings.blockedVersions. VersionChecker reads
        // the bare HTTP 406, so the answer carries no error message (one would turn it into an ApiError).
        r.get("v2/version", q -> {
            String v = q.headers.get("app-version");
            JsonArray blocked = Json.arrAt(s.doc("settings"), "blockedVersions");
            if (v != null && blocked != null) {
                for (JsonElement e : blocked) {
                    if (v.equals(e.getAsString())) return Resp.json(406, Json.obj("status", "error", "errorCode", 406));
                }
            }
            return Env.ok();
        });

        // ---- location ----
        // areas with their cities.
        r.get("v2/location/areas-with-active-cities", q -> {
            s.userOpt(q);
            return Env.response(Json.copies(s.all("areas")));
        });

        // the module configuration of a city.
        r.get("v2/location/{cityId}/config", q -> {
            s.userOpt(q);
            long cityId = q.pLong("cityId");
            JsonObject conf = Json.objAt(s.doc("cityConfigs"), String.valueOf(cityId));
            if (conf == null) throw HttpError.notFound("город " + cityId);
            JsonObject out = conf.deepCopy();
            out.addProperty("cityId", cityId);
            return Env.response(out);
        });

        // districts (settlements) of a city.
        r.get("v2/location/area", q -> {
            Long city = q.qLong("city");
            String search = lower(q.q("search"));
            List<JsonObject> list = Json.filter(s.all("districts"), d ->
                    (city == null || Json.lng(d, "cityId", -1) == city)
                            && (search == null || lower(Json.str(d, "name")).contains(search)));
            int count = q.qInt("count", 100);
            int page = Math.max(1, q.qInt("page", 1));
            return Env.ok("area", Json.page(list, page, count));
        });

        // streets of a city (or of a district: the old wizard sends the district's id as the city),
        // searched by name, 20 per page (1-based).
        r.get("v2/location/streets", q -> {
            Long city = q.qLong("city");
            String search = lower(q.q("street"));
            List<JsonObject> list = Json.filter(s.all("streets"), st ->
                    (city == null || Json.lng(st, "cid", -1) == city || Json.lng(st, "districtId", -1) == city)
                            && (search == null || lower(Json.str(st, "name")).contains(search)));
            int perPage = 20;
            int page = Math.max(1, q.qInt("page", 1));
            int pages = (list.size() + perPage - 1) / perPage;
            List<JsonObject> items = Json.page(list, page, perPage);
            return Env.ok("streets", items, "pageCount", pages);
        });

        // buildings of a street.
        Router.Handler houses = q -> {
            Long street = q.qLong("street");
            List<JsonObject> list = Json.filter(s.all("buildings"), b -> street == null || Json.lng(b, "streetId", -1) == street);
            return Env.ok("houses", Json.copies(list));
        };
        r.get("v2/location/houses", houses);
        r.get("v1/location/houses", houses);

        // "my house is not listed" registration request.
        r.post("v1/location/request", q -> {
            JsonObject user = s.user(q);
            String address = q.q("address");
            if (address == null || address.isBlank()) throw HttpError.bad("Укажите адрес");
            s.col("houseRequests").add(Json.obj("userId", s.userId(user), "address", address, "date", s.now()));
            return Env.ok();
        });

        // ---- profile ----
        r.get("v2/users/profile", q -> Env.ok("profile", profileOf(s, s.user(q))));

        // profile settings (UserSettingsGson {settings: {...}}).
        r.get("v1/users/profile/settings", q -> Env.ok("settings", settingsOf(s.user(q))));

        // change names, sex, default city (any subset).
        Router.Handler saveSettings = q -> {
            JsonObject user = s.user(q);
            JsonObject p = s.userDoc(user, "profile");
            for (String k : new String[]{"firstName", "lastName", "middleName"}) {
                String v = q.q(k);
                if (v != null) p.addProperty(k, v.trim());
            }
            Long sex = q.qLong("sex");
            if (sex != null) user.addProperty("sex", sex);
            Long cityId = q.qLong("cityId");
            if (cityId != null) {
                if (findCity(s, cityId) == null) throw HttpError.bad("Нет такого города");
                p.addProperty("cityId", cityId);
            }
            return Env.ok("settings", settingsOf(user), "profile", profileOf(s, user));
        };
        r.post("v1/users/profile/settings", saveSettings);
        r.post("v2/users/profile/settings", saveSettings);

        // password; the change refuses in the envelope with HTTP 200, as ProfileViewModel reads it (throwErrorIfFailed).
        r.get("v1/users/profile/canUpdatePassword", q -> {
            s.user(q);
            return Env.ok("canUpdatePassword", true);
        });
        r.post("v1/users/profile/password", q -> {
            JsonObject user = s.user(q);
            String old = q.q("oldPass");
            String neu = q.q("newPass");
            String current = Json.str(user, "password");
            if (current != null && !current.equals(old)) return Resp.error(200, 1005, "Неверный текущий пароль");
            if (neu == null || neu.length() < 4) return Resp.error(200, 400, "Пароль слишком короткий");
            user.addProperty("password", neu);
            return Env.ok();
        });

        // avatar and background take a path returned by the upload host.
        r.post("v1/users/profile/avatar", q -> {
            JsonObject user = s.user(q);
            String image = q.q("image");
            if (image == null || image.isBlank()) throw HttpError.bad("Нет изображения");
            s.userDoc(user, "profile").addProperty("avatar", image);
            return Env.ok("original", image, "path", image);
        });
        r.delete("v1/users/profile/avatar", q -> {
            JsonObject user = s.user(q);
            s.userDoc(user, "profile").add("avatar", null);
            return Env.ok();
        });
        r.post("v1/users/profile/background", q -> {
            JsonObject user = s.user(q);
            String image = q.q("image");
            s.userDoc(user, "profile").addProperty("background", image);
            return Env.ok("original", image, "path", image);
        });

        // statistics, devices, confirmations, notification channels.
        r.get("v2/profile/setting/common", q -> Env.response(profileSettingsOf(s, s.user(q))));

        // end a device session; answers the remaining devices.
        r.post("v2/profile/setting/end-session", q -> {
            JsonObject user = s.user(q);
            Long id = q.qLong("registrationId");
            JsonArray devices = s.userArr(user, "devices");
            for (int i = devices.size() - 1; i >= 0; i--) {
                if (id != null && Json.lng(devices.get(i).getAsJsonObject(), "id", -1) == id) devices.remove(i);
            }
            return Env.response(devices.deepCopy());
        });

        // delete the account after a code.
        r.post("v2/profile/setting/remove", q -> {
            JsonObject user = s.user(q);
            String expected = Json.str(user, "code") != null ? Json.str(user, "code") : s.defaultCode();
            if (!expected.equals(AuthRoutes.trim(q.q("code")))) throw new HttpError(400, 1001, "Неверный код");
            long id = s.userId(user);
            JsonArray users = s.col("users");
            for (int i = users.size() - 1; i >= 0; i--) {
                if (Json.lng(users.get(i).getAsJsonObject(), "id", -1) == id) users.remove(i);
            }
            s.sessions.values().removeIf(ses -> ses.userId == id);
            return Env.ok();
        });

        // save the addresses of a channel (JSON body {channelType, addresses}).
        r.post("v2/profile/notify", q -> {
            JsonObject user = s.user(q);
            JsonObject body = q.json != null && q.json.isJsonObject() ? q.json.getAsJsonObject() : new JsonObject();
            String type = Json.str(body, "channelType");
            if (type == null) type = q.q("channelType");
            if (type == null) throw HttpError.bad("Не указан канал");
            JsonArray addresses = Json.arrAt(body, "addresses");
            if (addresses == null) addresses = Json.arrOf(q.qs("addresses"));
            channel(s, user, type).add("addresses", addresses.deepCopy());
            return Env.ok();
        });

        // remove one address of a channel; answers the channels.
        r.delete("v2/profile/notify/delete", q -> {
            JsonObject user = s.user(q);
            String type = q.q("channelType");
            String address = q.q("address");
            JsonObject ch = channel(s, user, type == null ? "email" : type);
            JsonArray kept = new JsonArray();
            for (JsonElement a : Json.arrAt(ch, "addresses")) {
                if (!a.getAsString().equals(address)) kept.add(a);
            }
            ch.add("addresses", kept);
            return Env.response(s.userArr(user, "notify").deepCopy());
        });

        // add an e-mail channel; a code is "sent" (send-code checks it).
        r.post("v2/notice-system/add-channel", q -> {
            JsonObject user = s.user(q);
            String email = q.q("email");
            if (email == null || !email.contains("@")) throw HttpError.bad("Неверный адрес электронной почты");
            String confirmId = UUID.randomUUID().toString();
            s.userDoc(user, "pendingChannels").addProperty(confirmId, email.trim());
            return Env.ok("sendCodeText", "<p>Код подтверждения отправлен на <b>" + email.trim() + "</b></p>",
                    "confirmId", confirmId, "ttl", 60);
        });
        r.post("v2/notice-system/send-code", q -> {
            JsonObject user = s.user(q);
            JsonObject pending = s.userDoc(user, "pendingChannels");
            String confirmId = q.q("confirmId");
            String email = confirmId == null ? null : Json.str(pending, confirmId);
            if (email == null) throw HttpError.bad("Запрос подтверждения устарел");
            // No e-mail is sent in this stub, so the accepted code is not one delivered to the
            // address: it is the user's stored code, or the store's default code when the user has
            // none, the same rule as the phone and account-removal checks.
            String expected = Json.str(user, "code") != null ? Json.str(user, "code") : s.defaultCode();
            if (!expected.equals(AuthRoutes.trim(q.q("code")))) throw new HttpError(400, 1001, "Неверный код");
            pending.remove(confirmId);
            JsonArray addresses = Json.arrAt(channel(s, user, "email"), "addresses");
            addresses.add(email);
            return Env.ok();
        });

        // ---- counters ----
        r.get("v2/notifications/counters", q -> Env.okWith(counters(s, s.user(q))));

        // ---- push (cloud messaging) ----
        r.post("v1/cloud-messaging/fcm", q -> {
            JsonObject user = s.user(q);
            String token = q.q("registrationToken");
            if (token == null || token.isBlank()) throw HttpError.bad("Нет токена устройства");
            JsonArray devices = s.userArr(user, "devices");
            boolean known = false;
            for (JsonObject d : Json.objects(devices)) {
                if (token.equals(Json.str(d, "registrationToken"))) {
                    d.addProperty("lastConnect", s.now());
                    known = true;
                }
            }
            if (!known) {
                devices.add(Json.obj("id", s.nextId("devices"), "type", "android", "name", deviceName(q),
                        "lastConnect", s.now(), "registrationToken", token));
            }
            return Env.ok();
        });
        r.post("v1/cloud-messaging/fcm/unsubscribe", q -> {
            JsonObject user = s.userOpt(q);
            String token = q.q("registrationToken");
            if (user != null && token != null) {
                JsonArray devices = s.userArr(user, "devices");
                for (int i = devices.size() - 1; i >= 0; i--) {
                    if (token.equals(Json.str(devices.get(i).getAsJsonObject(), "registrationToken"))) devices.remove(i);
                }
            }
            return Env.ok();
        });
        for (String v : new String[]{"v1", "v2"}) {
            r.get(v + "/cloud-messaging/topics", q -> Env.ok("topics", s.userDoc(s.user(q), "pushTopics").deepCopy()));
            r.post(v + "/cloud-messaging/topics/update", q -> {
                JsonObject t = s.userDoc(s.user(q), "pushTopics");
                if (q.q("settings[admin]") != null) t.addProperty("admin", q.qBool("settings[admin]", true));
                if (q.q("settings[uk]") != null) t.addProperty("uk", q.qBool("settings[uk]", true));
                return Env.ok("topics", t.deepCopy());
            });
            r.get(v + "/cloud-messaging/settings", q -> Env.ok("settings", s.userDoc(s.user(q), "pushSettings").deepCopy()));
            r.post(v + "/cloud-messaging/settings/update", q -> {
                JsonObject t = s.userDoc(s.user(q), "pushSettings");
                for (String k : new String[]{"sound", "vibration", "enabled"}) {
                    if (q.q("settings[" + k + "]") != null) t.addProperty(k, q.qBool("settings[" + k + "]", true));
                }
                return Env.ok("settings", t.deepCopy());
            });
        }
        r.post("v1/deleteUser", q -> {
            s.user(q);
            s.sessions.remove(q.token());
            return Env.ok();
        });
    }

    // ---- shapes ----

    /** Profile (UserGson.Profile / shared Profile). */
    static JsonObject profileOf(Store s, JsonObject user) {
        JsonObject p = s.userDoc(user, "profile").deepCopy();
        p.add("confirm", s.userDoc(user, "confirm").deepCopy());
        JsonArray phones = new JsonArray();
        String phone = Json.str(p, "phone");
        if (phone != null) phones.add(phone);
        p.add("phones", phones);
        if (!p.has("storageHash")) p.addProperty("storageHash", "storage-" + s.userId(user));
        return p;
    }

    static JsonObject settingsOf(JsonObject user) {
        JsonObject p = Json.objAt(user, "profile");
        return Json.obj("firstName", Json.str(p, "firstName"), "lastName", Json.str(p, "lastName"),
                "middleName", Json.str(p, "middleName"), "sex", user.get("sex"), "cityId", Json.lng(p, "cityId", 0));
    }

    static JsonObject profileSettingsOf(Store s, JsonObject user) {
        long uid = s.userId(user);
        int claims = Json.filter(s.all("claims"), c -> Json.lng(c, "userId", -1) == uid).size();
        int votes = s.userDoc(user, "votes").size();
        int tickets = Json.filter(s.all("tickets"), t -> Json.lng(t, "userId", -1) == uid).size();
        long registered = Json.lng(user, "dateRegister", 1735700000L);
        JsonArray stat = Json.arr(
                Json.obj("title", "Обращений", "value", claims, "type", "number"),
                Json.obj("title", "Голосований", "value", votes, "type", "number"),
                Json.obj("title", "Вопросов в поддержку", "value", tickets, "type", "number"),
                Json.obj("title", "С нами с", "value", registered, "type", "date"));
        JsonObject confirm = s.userDoc(user, "confirm");
        JsonObject profile = s.userDoc(user, "profile");
        JsonArray confirmed = Json.arr(
                Json.obj("type", "phone", "phone", Json.str(profile, "confirmPhone") != null ? Json.str(profile, "confirmPhone") : Json.str(profile, "phone"),
                        "confirm", Json.bool(confirm, "isPhone", false)),
                Json.obj("type", "esia", "phone", null, "confirm", Json.bool(confirm, "isEsia", false)));
        JsonObject telegram = s.doc("settings").has("telegram") ? s.doc("settings").getAsJsonObject("telegram").deepCopy()
                : Json.obj("enable", false, "link", "", "botName", "");
        JsonArray devices = new JsonArray();
        for (JsonObject d : Json.objects(s.userArr(user, "devices"))) {
            devices.add(Json.obj("id", Json.lng(d, "id", 0), "type", Json.str(d, "type"), "name", Json.str(d, "name"),
                    "lastConnect", Json.lng(d, "lastConnect", 0)));
        }
        return Json.obj("stat", Json.obj("items", stat), "connectedDevices", devices, "devices", devices,
                "telegramConfig", telegram, "confirmed", confirmed, "notify", s.userArr(user, "notify").deepCopy());
    }

    static JsonObject channel(Store s, JsonObject user, String type) {
        JsonArray notify = s.userArr(user, "notify");
        for (JsonObject c : Json.objects(notify)) {
            if (type.equals(Json.str(c, "type"))) {
                if (Json.arrAt(c, "addresses") == null) c.add("addresses", new JsonArray());
                return c;
            }
        }
        JsonObject c = Json.obj("type", type, "addresses", Json.arr());
        notify.add(c);
        return c;
    }

    /** CountersGson / NotificationCountersResponse, worked out from the data. */
    static JsonObject counters(Store s, JsonObject user) {
        long uid = s.userId(user);
        long cityId = Json.lng(Json.objAt(user, "profile"), "cityId", 0);
        int notices = Json.filter(s.all("notices"), n -> Json.bool(n, "isUnread", false)).size();
        int requests = Json.filter(s.all("claims"), c -> Json.lng(c, "userId", -1) == uid && Json.bool(c, "unread", false)).size();
        JsonObject votes = s.userDoc(user, "votes");
        JsonObject readPolls = s.userDoc(user, "readPolls");
        int voting = Json.filter(s.all("polls"), p -> Json.lng(p, "cityId", cityId) == cityId
                && !Json.bool(p, "isFinish", false)
                && !votes.has(Json.str(p, "id")) && !readPolls.has(Json.str(p, "id"))
                && !Json.bool(p, "isRead", false)).size();
        int support = 0;
        for (JsonObject t : s.all("tickets")) {
            if (Json.lng(t, "userId", -1) == uid) support += Json.integer(t, "countUnread", 0);
        }
        int house = 0;
        for (JsonElement id : s.userArr(user, "houseIds")) {
            JsonObject h = s.find("houses", id.getAsLong());
            if (h != null) house += Json.integer(h, "countNotices", 0);
        }
        int feed = Json.filter(s.all("incidents"), i -> Json.bool(i, "unread", false)).size();
        return Json.obj("feed", feed, "house", house, "notices", notices, "requests", requests,
                "support", support, "voting", voting);
    }

    static JsonObject findCity(Store s, long cityId) {
        for (JsonObject a : s.all("areas")) {
            for (JsonObject c : Json.objects(Json.arrAt(a, "cities"))) {
                if (Json.lng(c, "id", -1) == cityId) return c;
            }
        }
        return null;
    }

    static String lower(String v) {
        return v == null || v.isBlank() ? null : v.trim().toLowerCase(Locale.ROOT);
    }

    private static String deviceName(Req q) {
        String ua = q.headers.get("user-agent");
        if (ua == null) return "Android";
        int open = ua.indexOf('(');
        int close = ua.indexOf(')');
        if (open >= 0 && close > open) {
            String[] parts = ua.substring(open + 1, close).split(";");
            if (parts.length > 1) return parts[1].trim();
        }
        return "Android";
    }
}
