/*
 * Backend stand-in for this app's servers, written from the app's callers: the answer envelopes.
 * Legacy Gson models extend BaseResponseGson and read "status" ("ok"/"error"), "errorCode" and
 * "message" next to their own fields; "response" wraps single values (SingleEntityResponseJson,
 * SimpleResponse) and lists ({"total","count","list"} in ListResponse / TotalListResponse).
 */
package ru.velvebex.mh.stub;

import com.google.gson.JsonObject;

import java.util.List;

final class Env {
    private Env() {
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "ok");
        return o;
    }

    /** {"status":"ok", k1: v1, ...} */
    static JsonObject ok(Object... kv) {
        JsonObject o = ok();
        JsonObject extra = Json.obj(kv);
        for (String k : extra.keySet()) o.add(k, extra.get(k));
        return o;
    }

    /** Adds "status":"ok" to an object that already has the payload fields. */
    static JsonObject okWith(JsonObject fields) {
        JsonObject o = ok();
        for (String k : fields.keySet()) o.add(k, fields.get(k));
        return o;
    }

    /** {"status":"ok","response": value} */
    static JsonObject response(Object value) {
        return ok("response", value);
    }

    /** {"status":"ok","response":{"total":N,"count":n,"list":[page items]}}; page is 1-based. */
    static JsonObject list(List<JsonObject> all, int page, int count) {
        List<JsonObject> items = Json.page(all, page, count);
        return response(Json.obj("total", all.size(), "count", items.size(), "list", items));
    }

    /** The whole list as one page. */
    static JsonObject listAll(List<JsonObject> all) {
        return response(Json.obj("total", all.size(), "count", all.size(), "list", Json.copies(all)));
    }
}
