/*
 * Backend stand-in for this app's servers, written from the app's callers: rent ("renter's
 * office") — the office, agreements, feed, payments, financial reports, search and adding of an
 * agreement, rename, notifications, delete, questions (RentersOfficeManager, AgreementsViewModel,
 * UpdateFeedViewModel, PaymentHistoryViewModel, FeaturesViewModel, the shared RentApi).
 */
package ru.velvebex.mh.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Registers the rent endpoints on a Router. Each handler resolves the user from the Store and then
 * reads or changes the JsonObjects that the Store returns for "rentAgreements",
 * "rentTransactions", "rentFinReports" and "rentFeed". An agreement belongs to a user through its
 * "userId": mine lists the matching agreements, and own throws not-found for an agreement held by
 * anyone else. Opening the office attaches unowned agreements whose phone digits equal the
 * confirmed phone. Add claims an agreement unless another user holds it, and delete sets userId to
 * null. Amounts are shaped by money and titled, "rentSync" carries the sync date, and feed sorts
 * newest first in pages of 20.
 */
final class RentRoutes {
    private RentRoutes() {
    }

    static void register(Router r, Store s) {
        // what the service offers.
        r.get("v2/rent/info", q -> {
            s.userOpt(q);
            return Env.response(s.doc("rentFeatures").deepCopy());
        });

        // my renter's office; "response": null while there is none.
        r.get("v2/rent/client", q -> {
            JsonObject user = s.user(q);
            if (!Json.bool(user, "rentOffice", false)) return Env.ok("response", null);
            return Env.response(office(s, user));
        });

        // open the office (needs a confirmed phone); agreements on that phone are attached.
        r.post("v2/rent/client/create", q -> {
            JsonObject user = s.user(q);
            if (!Json.bool(s.userDoc(user, "confirm"), "isPhone", false)) {
                throw new HttpError(403, 1040, "Подтвердите номер телефона");
            }
            user.addProperty("rentOffice", true);
            String phone = Store.digits(Json.str(Json.objAt(user, "profile"), "confirmPhone"));
            for (JsonObject a : s.all("rentAgreements")) {
                if (!a.has("userId") || a.get("userId").isJsonNull()) {
                    if (!phone.isEmpty() && phone.equals(Store.digits(Json.str(a, "phone")))) a.addProperty("userId", s.userId(user));
                }
            }
            user.addProperty("rentSync", s.now());
            return Env.ok();
        });

        // refresh from the accounting system.
        r.get("v2/rent/client/update", q -> {
            JsonObject user = s.user(q);
            user.addProperty("rentSync", s.now());
            return Env.ok("dateSynchronize", s.now());
        });

        r.get("v2/rent/contract/list", q -> {
            JsonObject user = s.user(q);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject a : mine(s, user)) out.add(agreement(s, user, a));
            return Env.listAll(out);
        });

        // search the accounting system by number and phone.
        r.get("v2/rent/contract/search", q -> {
            JsonObject user = s.user(q);
            String number = q.q("number") == null ? "" : q.q("number").trim();
            String phone = Store.digits(q.q("phone"));
            if (number.isEmpty() && phone.isEmpty()) throw HttpError.bad("Укажите номер договора или телефон");
            JsonArray contracts = new JsonArray();
            for (JsonObject a : s.all("rentAgreements")) {
                boolean byNumber = !number.isEmpty() && number.equalsIgnoreCase(Json.str(a, "number"));
                boolean byPhone = !phone.isEmpty() && Store.normalizePhone(phone).equals(Store.normalizePhone(Store.digits(Json.str(a, "phone"))));
                if (!(byNumber || byPhone)) continue;
                boolean exist = Json.lng(a, "userId", -1) == s.userId(user);
                contracts.add(Json.obj(
                        "identity", Json.obj("phone", Json.str(a, "phone"), "number", Json.str(a, "number"), "externalId", Json.str(a, "id")),
                        "exist", exist,
                        "data", Json.arr(
                                Json.obj("title", "Договор", "value", Json.str(a, "number"), "type", "text"),
                                Json.obj("title", "Объект", "value", Json.str(a, "object"), "type", "text"),
                                Json.obj("title", "Дата заключения", "value", signSeconds(Json.str(a, "dateSign")), "type", "date"))));
            }
            return Env.response(Json.obj("contracts", contracts));
        });

        // add a found agreement {name, number, phone, externalId}.
        r.post("v2/rent/contract/add", q -> {
            JsonObject user = s.user(q);
            JsonObject a = q.q("externalId") == null ? null : s.find("rentAgreements", q.q("externalId"));
            if (a == null) {
                for (JsonObject x : s.all("rentAgreements")) {
                    if (q.q("number") != null && q.q("number").trim().equalsIgnoreCase(Json.str(x, "number"))) a = x;
                }
            }
            if (a == null) throw HttpError.notFound("договор");
            long owner = Json.lng(a, "userId", -1);
            if (owner > 0 && owner != s.userId(user)) throw new HttpError(400, 1041, "Договор уже добавлен другим пользователем");
            a.addProperty("userId", s.userId(user));
            String name = q.q("name");
            if (name != null && !name.isBlank()) a.addProperty("name", name.trim());
            user.addProperty("rentOffice", true);
            return Env.ok();
        });

        r.get("v2/rent/contract/{id}", q -> {
            JsonObject user = s.user(q);
            return Env.response(agreement(s, user, own(s, user, q.p("id"))));
        });

        // the feed of all my agreements; then of one agreement.
        r.get("v2/rent/feed", q -> {
            JsonObject user = s.user(q);
            List<String> ids = new ArrayList<>();
            for (JsonObject a : mine(s, user)) ids.add(Json.str(a, "id"));
            return feed(s, ids, q);
        });
        r.get("v2/rent/contract/{id}/feed", q -> {
            JsonObject user = s.user(q);
            own(s, user, q.p("id"));
            return feed(s, List.of(q.p("id")), q);
        });

        // payments / charges (type).
        r.get("v2/rent/contract/{agreementId}/transactions", q -> {
            JsonObject user = s.user(q);
            own(s, user, q.p("agreementId"));
            String type = q.q("type");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : s.all("rentTransactions")) {
                if (!q.p("agreementId").equals(Json.str(t, "contractId"))) continue;
                if (type != null && !type.isBlank() && !type.equals(Json.str(t, "kind"))) continue;
                JsonObject o = t.deepCopy();
                o.remove("contractId");
                o.remove("kind");
                out.add(o);
            }
            out.sort(Comparator.comparingLong((JsonObject t) -> Json.lng(t, "dateCreate", 0)).reversed());
            return Env.listAll(out);
        });

        // a financial report.
        r.get("v2/rent/contract/{agreementId}/fin-report", q -> {
            JsonObject user = s.user(q);
            JsonObject a = own(s, user, q.p("agreementId"));
            String reportId = q.q("finReportId");
            for (JsonObject f : s.all("rentFinReports")) {
                if (Json.str(f, "contractId").equals(Json.str(a, "id")) && (reportId == null || reportId.equals(Json.str(f, "id")))) {
                    JsonObject o = f.deepCopy();
                    o.addProperty("contractName", Json.str(a, "name"));
                    return Env.response(o);
                }
            }
            throw HttpError.notFound("отчёт " + reportId);
        });

        r.post("v2/rent/contract/{agreementId}/rename", q -> {
            JsonObject user = s.user(q);
            JsonObject a = own(s, user, q.p("agreementId"));
            String name = q.q("name");
            if (name == null || name.isBlank()) throw HttpError.bad("Введите название");
            a.addProperty("name", name.trim());
            return Env.ok();
        });
        r.post("v2/rent/contract/{agreementId}/toggle-notification", q -> {
            JsonObject user = s.user(q);
            JsonObject a = own(s, user, q.p("agreementId"));
            a.addProperty("notifications", !Json.bool(a, "notifications", true));
            return Env.ok("setting", Json.obj("notifications", Json.bool(a, "notifications", true)));
        });
        r.delete("v2/rent/contract/{agreementId}/delete", q -> {
            JsonObject user = s.user(q);
            JsonObject a = own(s, user, q.p("agreementId"));
            a.add("userId", null);
            return Env.ok();
        });
        // a question about an agreement {text, files}.
        r.post("v2/rent/contract/{agreementId}/question", q -> {
            JsonObject user = s.user(q);
            JsonObject a = own(s, user, q.p("agreementId"));
            String text = q.q("text");
            if (text == null || text.isBlank()) throw HttpError.bad("Введите вопрос");
            List<Map<String, String>> files = q.indexed("files");
            SupportRoutes.newTicket(s, user, "Вопрос по договору " + Json.str(a, "number"), text, files, "rent");
            return Env.ok();
        });
    }

    /** The seed's "dd.MM.yyyy" as the seconds that a "date" value of the search carries (SearchAgreementItemHolder). */
    static String signSeconds(String date) {
        if (date == null) return null;
        return String.valueOf(java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"))
                .atStartOfDay(java.time.ZoneOffset.UTC).toEpochSecond());
    }

    static List<JsonObject> mine(Store s, JsonObject user) {
        long uid = s.userId(user);
        return Json.filter(s.all("rentAgreements"), a -> Json.lng(a, "userId", -1) == uid);
    }

    static JsonObject own(Store s, JsonObject user, String id) {
        JsonObject a = s.find("rentAgreements", id);
        if (a == null || Json.lng(a, "userId", -1) != s.userId(user)) throw HttpError.notFound("договор " + id);
        return a;
    }

    /** Money / CurrencyAmountGson for an amount in roubles (integer). */
    static JsonObject money(long amount) {
        String color = amount < 0 ? "#EB5757" : "#27AE60";
        String formatted = String.format(java.util.Locale.ROOT, "%,d ₽", amount).replace(',', ' ');
        return Json.obj("formatted", formatted, "color", color, "value", amount, "amount", amount);
    }

    /** TitledMoney / TitledCurrencyAmount. */
    static JsonObject titled(String title, long amount) {
        JsonObject m = money(amount);
        return Json.obj("title", title, "value", m, "money", m);
    }

    static JsonObject office(Store s, JsonObject user) {
        List<JsonObject> mine = mine(s, user);
        long total = 0;
        for (JsonObject a : mine) total += Json.lng(a, "balance", 0);
        return Json.obj("total", titled(total < 0 ? "Задолженность" : "Переплата", total),
                "contract", Json.obj("count", mine.size(), "title", mine.size() + " " + plural(mine.size(), "договор", "договора", "договоров")),
                "dateSynchronize", Json.lng(user, "rentSync", s.now()));
    }

    /** AgreementGson / RentContract. */
    static JsonObject agreement(Store s, JsonObject user, JsonObject a) {
        long balance = Json.lng(a, "balance", 0);
        long peni = Json.lng(a, "peni", 0);
        return Json.obj("id", Json.str(a, "id"), "number", Json.str(a, "number"), "name", Json.str(a, "name"),
                "dateSynchronize", Json.lng(user, "rentSync", s.now()),
                "items", Json.arr(Json.obj("title", "Объект", "value", Json.str(a, "object")),
                        Json.obj("title", "Договор", "value", Json.str(a, "number")),
                        Json.obj("title", "Дата заключения", "value", Json.str(a, "dateSign"))),
                "rent", titled(balance < 0 ? "Задолженность по аренде" : "Переплата по аренде", balance),
                "peni", titled("Пени", peni),
                "legend", Json.obj("overpayment", Json.obj("title", "Переплата", "color", "#27AE60"),
                        "debt", Json.obj("title", "Задолженность", "color", "#EB5757")),
                "status", Json.obj("name", Json.bool(a, "active", true) ? "Действующий" : "Расторгнут", "active", Json.bool(a, "active", true)),
                "setting", Json.obj("notifications", Json.bool(a, "notifications", true)));
    }

    static JsonObject feed(Store s, List<String> contractIds, Req q) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : s.all("rentFeed")) {
            if (contractIds.contains(Json.str(u, "contractId"))) {
                JsonObject o = u.deepCopy();
                o.remove("contractId");
                list.add(o);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject u) -> Json.lng(u, "dateCreate", 0)).reversed());
        return Env.list(list, Math.max(1, q.qInt("page", 1)), 20);
    }

    static String plural(int n, String one, String few, String many) {
        int m10 = n % 10;
        int m100 = n % 100;
        if (m10 == 1 && m100 != 11) return one;
        if (m10 >= 2 && m10 <= 4 && (m100 < 12 || m100 > 14)) return few;
        return many;
    }
}
