/*
 * Backend stand-in for this app's servers, written from the app's callers: one answer (JSON in
 * the envelope the legacy Gson models and the shared ApiError read, or raw bytes, or a redirect).
 * The text "{base}" inside JSON answers becomes http://<host:port> of this server.
 */
package ru.velvebex.mh.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class Resp {
    final int status;
    final String contentType;
    final JsonElement json;
    final byte[] bytes;
    final Map<String, String> headers = new LinkedHashMap<>();

    private Resp(int status, String contentType, JsonElement json, byte[] bytes) {
        this.status = status;
        this.contentType = contentType;
        this.json = json;
        this.bytes = bytes;
    }

    static Resp json(int status, JsonElement json) {
        return new Resp(status, "application/json; charset=utf-8", json, null);
    }

    static Resp json(JsonElement json) {
        return json(200, json);
    }

    static Resp error(int status, int errorCode, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("errorCode", errorCode);
        o.addProperty("message", message);
        return json(status, o);
    }

    static Resp bytes(String contentType, byte[] data) {
        return new Resp(200, contentType, null, data);
    }

    static Resp text(int status, String contentType, String text) {
        return new Resp(status, contentType, null, text.getBytes(StandardCharsets.UTF_8));
    }

    static Resp redirect(String location) {
        Resp r = new Resp(302, "text/html; charset=utf-8", null,
                ("<html><body><a href=\"" + location + "\">continue</a></body></html>").getBytes(StandardCharsets.UTF_8));
        r.headers.put("Location", location);
        return r;
    }

    byte[] body(Req req) {
        if (json != null) {
            String text = Json.write(json);
            String base = req != null ? req.base : "http://127.0.0.1";
            return text.replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        }
        return bytes == null ? new byte[0] : bytes;
    }
}
