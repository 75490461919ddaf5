/*
 * Backend stand-in for this app's servers, written from the app's callers: support tickets —
 * topics, list, details, new ticket, reply (TicketListViewModel, TicketDetailsViewModel,
 * CreateTicketViewModel, the shared SupportApi: SupportTicket, TicketType).
 */
package ru.velvebex.mh.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class SupportRoutes {
    private SupportRoutes() {
    }

    static void register(Router r, Store s) {
        r.get("v2/support/types", q -> {
            s.userOpt(q);
            return Env.response(Json.copies(s.all("supportTypes")));
        });

        // my tickets, newest first (page 1-based).
        r.get("v2/support/tickets", q -> {
            JsonObject user = s.user(q);
            long uid = s.userId(user);
            List<JsonObject> mine = Json.filter(s.all("tickets"), t -> Json.lng(t, "userId", -1) == uid);
            mine.sort(Comparator.comparingLong((JsonObject t) -> Json.lng(t, "dateUpdate", 0)).reversed());
            int page = Math.max(1, q.qInt("page", 1));
            List<JsonObject> items = Json.page(mine, page, 20);
            JsonArray out = new JsonArray();
            for (JsonObject t : items) out.add(ticketOut(s, s.require("tickets", Json.lng(t, "id", 0)), false));
            return Env.response(Json.obj("total", mine.size(), "count", items.size(), "list", out));
        });

        // details; opening reads the answers.
        r.get("v2/support/ticket/view/{ticketId}", q -> {
            JsonObject user = s.user(q);
            JsonObject t = ownTicket(s, user, q.pLong("ticketId"));
            JsonObject out = ticketOut(s, t, true);
            t.addProperty("countUnread", 0);
            for (JsonObject m : Json.objects(Json.arrAt(t, "messages"))) m.addProperty("isRead", true);
            return Env.response(out);
        });

        // a new ticket {type, text, files[i][...]}.
        r.post("v2/support/ticket/create", q -> {
            JsonObject user = s.user(q);
            Long typeId = q.qLong("type");
            JsonObject type = typeId == null ? null : s.find("supportTypes", typeId);
            if (type == null) throw HttpError.bad("Выберите тему обращения");
            String text = q.q("text");
            if (text == null || text.isBlank()) throw HttpError.bad("Введите текст обращения");
            JsonObject t = newTicket(s, user, null, text, q.indexed("files"), null);
            t.addProperty("typeId", typeId);
            return Env.response(ticketOut(s, t, true));
        });

        // a reply {message, files[i][...]}.
        r.post("v2/support/ticket/{ticketId}/message", q -> {
            JsonObject user = s.user(q);
            JsonObject t = ownTicket(s, user, q.pLong("ticketId"));
            if (Json.bool(t, "isFinish", false)) throw HttpError.bad("Обращение закрыто");
            String text = q.q("message");
            List<Map<String, String>> files = q.indexed("files");
            if ((text == null || text.isBlank()) && files.isEmpty()) throw HttpError.bad("Введите сообщение");
            JsonArray fl = new JsonArray();
            for (Map<String, String> f : files) fl.add(FileRoutes.ticketFile(f));
            long now = s.now();
            Json.arrAt(t, "messages").add(Json.obj("isMy", true, "isFinish", false, "isRead", true,
                    "ownerName", fio(user), "message", text == null ? "" : text.trim(), "dateCreate", now, "dateUpdate", now,
                    "files", fl, "countFiles", fl.size()));
            t.addProperty("dateUpdate", now);
            return Env.response(ticketOut(s, t, true));
        });
    }

    static JsonObject ownTicket(Store s, JsonObject user, long id) {
        JsonObject t = s.require("tickets", id);
        if (Json.lng(t, "userId", -1) != s.userId(user)) throw new HttpError(403, "Это не ваше обращение");
        return t;
    }

    static String fio(JsonObject user) {
        JsonObject p = Json.objAt(user, "profile");
        String f = ((Json.str(p, "lastName") == null ? "" : Json.str(p, "lastName")) + " "
                + (Json.str(p, "firstName") == null ? "" : Json.str(p, "firstName"))).trim();
        return f.isEmpty() ? "Житель" : f;
    }

    /** Stores a new ticket of the user (type taken from typeName or "other"). */
    static JsonObject newTicket(Store s, JsonObject user, String title, String text, List<Map<String, String>> files, String typeName) {
        long id = s.nextId("tickets");
        long now = s.now();
        JsonArray fl = new JsonArray();
        for (Map<String, String> f : files) fl.add(FileRoutes.ticketFile(f));
        long typeId = 0;
        for (JsonObject type : s.all("supportTypes")) {
            if (typeId == 0 || (typeName != null && typeName.equals(Json.str(type, "name")))) typeId = Json.lng(type, "id", 0);
        }
        String body = title == null ? text.trim() : title + "\n\n" + text.trim();
        JsonObject t = Json.obj("id", id, "number", 5000 + id, "userId", s.userId(user), "typeId", typeId, "statusId", 1,
                "isFinish", false, "text", body, "dateCreate", now, "dateUpdate", now, "countUnread", 0, "files", fl,
                "messages", Json.arr());
        s.col("tickets").add(t);
        return t;
    }

    /** SupportTicket (shared) / Ticket (legacy: also isFinished, message). */
    static JsonObject ticketOut(Store s, JsonObject t, boolean withMessages) {
        JsonObject type = s.find("supportTypes", Json.lng(t, "typeId", 0));
        JsonObject status = s.find("ticketStatuses", Json.lng(t, "statusId", 1));
        JsonObject user = s.userById(Json.lng(t, "userId", 0));
        JsonArray files = Json.arrAt(t, "files") == null ? new JsonArray() : Json.arrAt(t, "files").deepCopy();
        JsonArray messages = new JsonArray();
        JsonObject last = null;
        for (JsonObject m : Json.objects(Json.arrAt(t, "messages"))) {
            JsonObject x = m.deepCopy();
            if (!x.has("files")) x.add("files", new JsonArray());
            x.addProperty("countFiles", Json.arrAt(x, "files").size());
            if (!x.has("dateUpdate")) x.addProperty("dateUpdate", Json.lng(m, "dateCreate", 0));
            x.addProperty("text", Json.str(m, "message"));
            messages.add(x);
            last = x;
        }
        boolean finished = Json.bool(t, "isFinish", false);
        JsonObject o = Json.obj("id", Json.lng(t, "id", 0), "number", Json.integer(t, "number", 0),
                "type", type == null ? Json.obj("id", 0, "title", "Другое", "name", "other") : type.deepCopy(),
                "status", status == null ? Json.obj("id", 1, "title", "Новое", "color", "#2F80ED") : status.deepCopy(),
                "countUnread", Json.integer(t, "countUnread", 0), "isFinish", finished, "isFinished", finished,
                "text", Json.str(t, "text"), "message", Json.str(t, "text"),
                "countFiles", files.size(), "files", files,
                "dateCreate", Json.lng(t, "dateCreate", 0), "dateUpdate", Json.lng(t, "dateUpdate", 0),
                "userProfile", Json.obj("fio", user == null ? "Житель" : fio(user)),
                "lastMessage", last);
        if (withMessages) o.add("messages", messages);
        else o.add("messages", new JsonArray());
        return o;
    }
}
