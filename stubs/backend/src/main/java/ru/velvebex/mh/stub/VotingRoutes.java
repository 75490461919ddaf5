/*
 * Backend stand-in for this app's servers, written from the app's callers: polls — list,
 * filters, statistics, details, the vote, offers (VotingListInteractor, VotingDetailsInteractor,
 * MainTabInteractor, CreateTicketViewModel, the shared VotingApi: Voting, VotingDetails,
 * VotingFilters, VotingStat). A vote is counted and the results follow from the counts.
 */
package ru.velvebex.mh.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class VotingRoutes {
    private VotingRoutes() {
    }

    /** Status filter ids (VotingFilterTypesGson.status / VotingStat.Filter.status). */
    static final long STATUS_ACTIVE = 1;
    static final long STATUS_FINISHED = 2;
    static final long STATUS_MY = 3;

    static void register(Router r, Store s) {
        r.get("v2/voting/city/{cityId}/filter", q -> {
            s.userOpt(q);
            JsonArray status = Json.arr(Json.obj("id", STATUS_ACTIVE, "name", "Активные"),
                    Json.obj("id", STATUS_FINISHED, "name", "Завершённые"),
                    Json.obj("id", STATUS_MY, "name", "Я проголосовал"));
            JsonArray types = new JsonArray();
            for (JsonObject t : s.all("pollTypes")) types.add(Json.obj("id", Json.lng(t, "id", 0), "name", Json.str(t, "name")));
            return Env.ok("response", Json.obj("status", status, "type_id", types), "cityId", q.pLong("cityId"));
        });

        // status, type_id (legacy); count/from/to and filter (shared feed).
        r.get("v2/voting/city/{cityId}/voting", q -> {
            JsonObject user = s.userOpt(q);
            long cityId = q.pLong("cityId");
            Long status = q.qLong("status");
            Long type = q.qLong("type_id");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject p : polls(s, cityId)) {
                boolean finished = isFinished(s, p);
                boolean voted = user != null && s.userDoc(user, "votes").has(Json.str(p, "id"));
                if (status != null) {
                    if (status == STATUS_ACTIVE && finished) continue;
                    if (status == STATUS_FINISHED && !finished) continue;
                    if (status == STATUS_MY && !voted) continue;
                }
                if (type != null && Json.lng(p, "typeId", -1) != type) continue;
                out.add(pollItem(s, user, p));
            }
            Long to = q.qLong("to");
            Long from = q.qLong("from");
            List<JsonObject> paged = new ArrayList<>();
            for (JsonObject o : out) {
                long d = Json.lng(o, "datePublish", 0);
                if (to != null && d > to) continue;
                if (from != null && d < from) continue;
                paged.add(o);
            }
            int count = q.qInt("count", paged.size());
            return Env.response(paged.subList(0, Math.min(count, paged.size())));
        });

        // details with my answers; opening marks the poll read.
        r.get("v2/voting/city/{cityId}/voting/v2/{votingId}", q -> {
            JsonObject user = s.userOpt(q);
            JsonObject p = s.require("polls", q.pLong("votingId"));
            if (user != null) s.userDoc(user, "readPolls").addProperty(Json.str(p, "id"), true);
            return Env.response(details(s, user, p));
        });

        // the vote (answerIds[]).
        r.post("v2/voting/city/{cityId}/voting/v2/{votingId}", q -> {
            JsonObject user = s.user(q);
            JsonObject p = s.require("polls", q.pLong("votingId"));
            if (isFinished(s, p)) throw new HttpError(400, 1030, "Голосование завершено");
            JsonObject votes = s.userDoc(user, "votes");
            String pid = Json.str(p, "id");
            if (votes.has(pid)) throw new HttpError(400, 1031, "Вы уже проголосовали");
            String mode = Json.str(p, "permissionMode");
            JsonObject confirm = s.userDoc(user, "confirm");
            if ("phone".equals(mode) && !Json.bool(confirm, "isPhone", false)) {
                throw new HttpError(403, 1032, "Для участия подтвердите номер телефона");
            }
            if ("esia".equals(mode) && !Json.bool(confirm, "isEsia", false)) {
                throw new HttpError(403, 1033, "Для участия подтвердите учётную запись через Госуслуги");
            }
            Set<Long> chosen = new HashSet<>();
            for (String a : q.qs("answerIds")) {
                for (String part : a.split(",")) {
                    if (!part.isBlank()) chosen.add(Long.parseLong(part.trim()));
                }
            }
            if (chosen.isEmpty()) throw HttpError.bad("Выберите вариант ответа");
            Set<Long> valid = new HashSet<>();
            for (JsonObject question : Json.objects(Json.arrAt(p, "questions"))) {
                int picked = 0;
                for (JsonObject a : Json.objects(Json.arrAt(question, "answers"))) {
                    long id = Json.lng(a, "id", -1);
                    valid.add(id);
                    if (chosen.contains(id)) picked++;
                }
                int allowed = Json.integer(question, "allowedCountAnswer", 1);
                if (picked == 0) throw HttpError.bad("Ответьте на вопрос «" + Json.str(question, "title") + "»");
                if (allowed > 0 && picked > allowed) throw HttpError.bad("В вопросе «" + Json.str(question, "title") + "» можно выбрать не больше " + allowed);
            }
            for (Long id : chosen) {
                if (!valid.contains(id)) throw HttpError.bad("Нет такого варианта: " + id);
            }
            for (JsonObject question : Json.objects(Json.arrAt(p, "questions"))) {
                for (JsonObject a : Json.objects(Json.arrAt(question, "answers"))) {
                    if (chosen.contains(Json.lng(a, "id", -1))) a.addProperty("votingCount", Json.integer(a, "votingCount", 0) + 1);
                }
            }
            p.addProperty("votingCount", Json.integer(p, "votingCount", 0) + 1);
            votes.add(pid, Json.arrOf(new ArrayList<>(chosen)));
            s.userDoc(user, "readPolls").addProperty(pid, true);
            return Env.ok("response", details(s, user, p));
        });

        // mark the city's polls read.
        r.post("v2/voting/city/{cityId}/unread-all", q -> {
            JsonObject user = s.user(q);
            for (JsonObject p : polls(s, q.pLong("cityId"))) s.userDoc(user, "readPolls").addProperty(Json.str(p, "id"), true);
            return Env.ok();
        });

        // statistics for the home widget.
        r.get("v2/voting/city/{cityId}/stat", q -> {
            JsonObject user = s.userOpt(q);
            long cityId = q.pLong("cityId");
            int total = 0;
            int active = 0;
            int mine = 0;
            int unreadActive = 0;
            for (JsonObject p : polls(s, cityId)) {
                total++;
                boolean finished = isFinished(s, p);
                boolean voted = user != null && s.userDoc(user, "votes").has(Json.str(p, "id"));
                boolean read = user != null && s.userDoc(user, "readPolls").has(Json.str(p, "id"));
                if (!finished) {
                    active++;
                    if (!read && !voted) unreadActive++;
                }
                if (voted && !finished) mine++;
            }
            return Env.response(Json.obj("cityId", cityId,
                    "total", Json.obj("count", total, "countUnread", unreadActive, "name", "Все голосования", "filter", null),
                    "active", Json.obj("count", active, "countUnread", unreadActive, "name", "Активные", "filter", Json.obj("status", STATUS_ACTIVE)),
                    "myActive", Json.obj("count", mine, "countUnread", 0, "name", "Я проголосовал", "filter", Json.obj("status", STATUS_MY))));
        });

        // an offer (proposal) for a poll; answers it in the ticket shape, a refusal in the envelope with HTTP 200
        // (ApiService reads it through throwErrorIfFailed).
        r.post("v2/voting/{pollId}/offer/create", q -> {
            JsonObject user = s.user(q);
            JsonObject p = s.require("polls", q.pLong("pollId"));
            JsonObject setting = Json.objAt(p, "setting");
            if (!Json.bool(p, "allowedSendOffer", false) && !Json.bool(setting, "isOffer", false)) {
                return Resp.error(200, 400, "Предложения к этому голосованию не принимаются");
            }
            String text = q.q("text");
            if (text == null || text.isBlank()) return Resp.error(200, 400, "Введите текст предложения");
            JsonObject offers = s.userDoc(user, "pollOffers");
            if (Json.bool(setting, "offerAllowedSendOnlyOne", false) && offers.has(Json.str(p, "id"))) {
                return Resp.error(200, 400, "Вы уже отправили предложение");
            }
            List<Map<String, String>> files = q.indexed("files");
            JsonObject ticket = SupportRoutes.newTicket(s, user, "Предложение к голосованию «" + Json.str(p, "title") + "»", text, files, "poll-offer");
            offers.addProperty(Json.str(p, "id"), Json.lng(ticket, "id", 0));
            return Env.response(SupportRoutes.ticketOut(s, ticket, true));
        });
    }

    static List<JsonObject> polls(Store s, long cityId) {
        List<JsonObject> out = Json.filter(s.all("polls"), p -> Json.lng(p, "cityId", cityId) == cityId);
        out.sort((a, b) -> Long.compare(Json.lng(b, "datePublish", 0), Json.lng(a, "datePublish", 0)));
        return out;
    }

    static boolean isFinished(Store s, JsonObject p) {
        return Json.bool(p, "isFinish", false) || Json.lng(p, "dateEnd", Long.MAX_VALUE) < s.now();
    }

    static int daysToEnd(Store s, JsonObject p) {
        long left = Json.lng(p, "dateEnd", 0) - s.now();
        return left <= 0 ? 0 : (int) ((left + 86399) / 86400);
    }

    static JsonObject type(Store s, JsonObject p) {
        JsonObject t = s.find("pollTypes", Json.lng(p, "typeId", -1));
        return t == null ? null : Json.obj("id", Json.lng(t, "id", 0), "name", Json.str(t, "name"));
    }

    /** Voting / VotingGson. */
    static JsonObject pollItem(Store s, JsonObject user, JsonObject p) {
        String id = Json.str(p, "id");
        boolean voted = user != null && s.userDoc(user, "votes").has(id);
        boolean read = voted || (user != null && s.userDoc(user, "readPolls").has(id)) || Json.bool(p, "isRead", false);
        return Json.obj("id", Json.lng(p, "id", 0), "previewImage", Json.str(p, "previewImage"), "title", Json.str(p, "title"),
                "votingCount", Json.integer(p, "votingCount", 0), "dateEnd", Json.lng(p, "dateEnd", 0),
                "datePublish", Json.lng(p, "datePublish", 0), "type", type(s, p), "daysToEnd", daysToEnd(s, p),
                "isFinish", isFinished(s, p), "isRead", read, "isVoting", voted);
    }

    /** VotingDetails {voting, answerIds} / VotingDetailsInfoGson. */
    static JsonObject details(Store s, JsonObject user, JsonObject p) {
        JsonObject v = pollItem(s, user, p);
        boolean finished = isFinished(s, p);
        boolean voted = Json.bool(v, "isVoting", false);
        JsonObject setting = Json.objAt(p, "setting") == null
                ? Json.obj("isOffer", false, "offerAllowedSendOnlyOne", false, "showResultAfterVoting", true)
                : Json.objAt(p, "setting").deepCopy();
        boolean showResults = finished || (voted && Json.bool(setting, "showResultAfterVoting", true));
        JsonArray questions = new JsonArray();
        for (JsonObject question : Json.objects(Json.arrAt(p, "questions"))) {
            int sum = 0;
            for (JsonObject a : Json.objects(Json.arrAt(question, "answers"))) sum += Json.integer(a, "votingCount", 0);
            JsonArray answers = new JsonArray();
            for (JsonObject a : Json.objects(Json.arrAt(question, "answers"))) {
                int c = Json.integer(a, "votingCount", 0);
                answers.add(Json.obj("id", Json.lng(a, "id", 0), "number", Json.lng(a, "number", 0), "text", Json.str(a, "text"),
                        "votingCount", showResults ? c : 0, "votingPercent", showResults && sum > 0 ? Math.round(c * 100f / sum) : 0,
                        "isFinish", finished));
            }
            questions.add(Json.obj("id", Json.lng(question, "id", 0), "number", Json.lng(question, "number", 0),
                    "title", Json.str(question, "title"), "allowedCountAnswer", Json.integer(question, "allowedCountAnswer", 1),
                    "content", Json.arr(), "answers", answers));
        }
        String mode = Json.str(p, "permissionMode");
        // a user whose phone is confirmed gets the poll without the phone requirement
        if ("phone".equals(mode) && user != null && Json.bool(s.userDoc(user, "confirm"), "isPhone", false)) mode = null;
        JsonObject permission = mode == null ? null : Json.obj("mode", mode,
                "title", "phone".equals(mode) ? "Нужен подтверждённый телефон" : "Нужна учётная запись Госуслуг",
                "description", "phone".equals(mode) ? "Голосовать могут жители с подтверждённым номером телефона."
                        : "Голосовать могут жители, подтвердившие учётную запись через Госуслуги.",
                "cities", Json.arr(Json.obj("fullName", "г. " + cityName(s, Json.lng(p, "cityId", 1)))));
        v.addProperty("url", Json.str(p, "url") == null ? "https://city.example/voting/" + Json.str(p, "id") : Json.str(p, "url"));
        v.addProperty("allowedSendOffer", Json.bool(p, "allowedSendOffer", false));
        v.add("permission", permission);
        v.add("setting", setting);
        v.add("questions", questions);
        v.add("content", p.has("content") ? p.get("content").deepCopy() : Json.arr());
        JsonArray answerIds = new JsonArray();
        if (user != null) {
            JsonElement mine = s.userDoc(user, "votes").get(Json.str(p, "id"));
            if (mine != null) answerIds = mine.getAsJsonArray().deepCopy();
        }
        return Json.obj("voting", v, "answerIds", answerIds);
    }

    static String cityName(Store s, long cityId) {
        JsonObject c = CoreRoutes.findCity(s, cityId);
        return c == null ? "" : Json.str(c, "name");
    }
}
