/*
 * Backend stand-in for this app's servers, written from the app's callers: the in-memory state
 * (collections loaded from seed.json, sessions, pending logins, uploaded files) and the checks of
 * the Authorization token.
 */
package ru.velvebex.mh.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Store {
    final JsonObject db;
    /** token -> session */
    final Map<String, Session> sessions = new HashMap<>();
    /** hash -> code request waiting for its SMS/e-mail code */
    final Map<String, PendingLogin> pendingLogins = new HashMap<>();
    /** stored file name -> uploaded file */
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    private long sequence = 1000;

    static final class Session {
        final long userId;
        /** "user" for a full session, "restore" for a password-restore session. */
        final String kind;

        Session(long userId, String kind) {
            this.userId = userId;
            this.kind = kind;
        }
    }

    static final class PendingLogin {
        final String login;
        final String type;
        Long userId;
        boolean verified;

        PendingLogin(String login, String type, Long userId) {
            this.login = login;
            this.type = type;
            this.userId = userId;
        }
    }

    static final class Upload {
        final String name;
        final String contentType;
        final byte[] data;

        Upload(String name, String contentType, byte[] data) {
            this.name = name;
            this.contentType = contentType;
            this.data = data;
        }
    }

    Store(JsonElement seed) {
        this.db = seed.getAsJsonObject();
        for (JsonObject s : Json.objects(col("sessions"))) {
            sessions.put(Json.str(s, "token"), new Session(Json.lng(s, "userId", 0), "user"));
        }
    }

    // ---- collections ----

    /** The live array stored under name (created empty when the seed has none). */
    JsonArray col(String name) {
        JsonElement e = db.get(name);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            db.add(name, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    List<JsonObject> all(String name) {
        return Json.objects(col(name));
    }

    /** The live object stored under name (created empty when the seed has none). */
    JsonObject doc(String name) {
        JsonElement e = db.get(name);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            db.add(name, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    JsonObject find(String name, Object id) {
        return Json.byId(col(name), id);
    }

    JsonObject require(String name, Object id) {
        JsonObject o = find(name, id);
        if (o == null) throw HttpError.notFound(name + " " + id);
        return o;
    }

    /** The next numeric id for a collection (above every id seen so far). */
    long nextId(String name) {
        long max = 0;
        for (JsonObject o : all(name)) {
            max = Math.max(max, Json.lng(o, "id", 0));
        }
        sequence = Math.max(sequence, max) + 1;
        return sequence;
    }

    long now() {
        return System.currentTimeMillis() / 1000L;
    }

    // ---- users and sessions ----

    JsonObject userById(long id) {
        return find("users", id);
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    JsonObject userByLogin(String login) {
        if (login == null) return null;
        String d = digits(login);
        for (JsonObject u : all("users")) {
            String email = Json.str(u, "email");
            if (email != null && email.equalsIgnoreCase(login.trim())) return u;
            if (!d.isEmpty() && normalizePhone(d).equals(normalizePhone(digits(Json.str(u, "phone"))))) return u;
        }
        return null;
    }

    /** 89990000000, 79990000000 and 9990000000 (the login field's digits after its fixed +7) name the same number. */
    static String normalizePhone(String d) {
        if (d.length() == 10) return "7" + d;
        if (d.length() == 11 && d.startsWith("8")) return "7" + d.substring(1);
        return d;
    }

    String issueToken(long userId) {
        String token = "tok-" + userId + "-" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        sessions.put(token, new Session(userId, "user"));
        return token;
    }

    String issueRestoreToken(long userId) {
        String token = "restore-" + userId + "-" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        sessions.put(token, new Session(userId, "restore"));
        return token;
    }

    /** The signed-in user; 401 when the token is missing, unknown or not a full session. */
    JsonObject user(Req r) {
        String t = r.token();
        if (t == null) throw HttpError.unauthorized();
        Session s = sessions.get(t);
        if (s == null || !s.kind.equals("user")) throw new HttpError(401, "Сессия недействительна, войдите снова");
        JsonObject u = userById(s.userId);
        if (u == null) throw new HttpError(401, "Пользователь не найден");
        return u;
    }

    /** The signed-in user or null without a token; 401 for a token this server did not issue. */
    JsonObject userOpt(Req r) {
        String t = r.token();
        if (t == null) return null;
        return user(r);
    }

    Session session(Req r) {
        String t = r.token();
        return t == null ? null : sessions.get(t);
    }

    long userId(JsonObject user) {
        return user == null ? 0 : Json.lng(user, "id", 0);
    }

    /** The per-user JSON object stored under key inside the user (created empty). */
    JsonObject userDoc(JsonObject user, String key) {
        JsonElement e = user.get(key);
        if (e == null || !e.isJsonObject()) {
            JsonObject o = new JsonObject();
            user.add(key, o);
            return o;
        }
        return e.getAsJsonObject();
    }

    JsonArray userArr(JsonObject user, String key) {
        JsonElement e = user.get(key);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            user.add(key, a);
            return a;
        }
        return e.getAsJsonArray();
    }

    String seedUserLogin() {
        JsonObject u = all("users").isEmpty() ? null : all("users").get(0);
        return u == null ? "-" : "+" + Json.str(u, "phone");
    }

    String seedUserCode() {
        JsonObject u = all("users").isEmpty() ? null : all("users").get(0);
        return u == null ? "-" : Json.str(u, "code") != null ? Json.str(u, "code") : defaultCode();
    }

    /** The code every new login or confirmation accepts (seed "settings.code"). */
    String defaultCode() {
        String c = Json.str(doc("settings"), "code");
        return c == null ? "1234" : c;
    }

    // ---- uploads ----

    Upload upload(String name) {
        return uploads.get(name);
    }

    /** Stores bytes and returns the stored file name (unique, keeps the extension). */
    String storeUpload(String originalName, String contentType, byte[] data) {
        String ext = "";
        if (originalName != null) {
            int dot = originalName.lastIndexOf('.');
            if (dot >= 0 && dot < originalName.length() - 1) ext = originalName.substring(dot + 1).toLowerCase();
        }
        if (ext.isEmpty()) ext = extFor(contentType);
        String stored = "u" + (++sequence) + (ext.isEmpty() ? "" : "." + ext);
        uploads.put(stored, new Upload(originalName == null ? stored : originalName,
                contentType == null ? guessType(ext) : contentType, data));
        return stored;
    }

    static String extFor(String type) {
        if (type == null) return "";
        if (type.contains("jpeg") || type.contains("jpg")) return "jpg";
        if (type.contains("png")) return "png";
        if (type.contains("pdf")) return "pdf";
        if (type.contains("mp4")) return "mp4";
        return "";
    }

    static String guessType(String ext) {
        switch (ext == null ? "" : ext.toLowerCase()) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
                return "image/png";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "pdf":
                return "application/pdf";
            case "mp4":
                return "video/mp4";
            case "txt":
                return "text/plain";
            default:
                return "application/octet-stream";
        }
    }
}
