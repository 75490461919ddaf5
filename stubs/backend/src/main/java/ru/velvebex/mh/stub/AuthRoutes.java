/*
 * Backend stand-in for this app's servers, written from the app's callers: sign-in and
 * registration (LoginViewModel: v2/auth/v3/*, the old LoginInteractor/ConfirmInteractor/restore
 * flow: v2/auth/login|signup|confirm|resend|restore/*, the shared AuthApi), the social/ESIA
 * sign-in host that SocialAuthFragment opens in a WebView, and a plain captcha page (host
 * captcha.example) that AuthCaptchaFragment opens when the seed's settings name one.
 */
package ru.velvebex.mh.stub;

import com.google.gson.JsonObject;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(Router r, Store s) {
        // captcha settings; no captcha configured unless the seed says so.
        r.get("v2/auth/v3/config", q -> Env.ok("captcha", s.doc("settings").get("captcha")));

        // The captcha page (websiteUrl of the captcha settings): a sum to answer; the right answer
        // leads to the app's scheme with a one-use token, a wrong one shows the page again.
        Set<String> captchaTokens = ConcurrentHashMap.newKeySet();
        r.host(Set.of("captcha.example"), q -> {
            String answer = q.q("answer");
            if ("5".equals(trim(answer))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                captchaTokens.add(token);
                return Resp.redirect("rumoydom://captcha?token=" + token);
            }
            return Resp.text(200, "text/html; charset=utf-8", "<html><body>"
                    + (answer == null ? "" : "<p>Неверный ответ</p>")
                    + "<form method=\"get\"><p>Сколько будет 2 + 3?</p><input name=\"answer\"/>"
                    + "<button>Проверить</button></form></body></html>");
        });

        // {token, type: phone|email, phone|email: login} -> a code is "sent".
        r.post("v2/auth/v3/login", q -> {
            String type = q.q("type");
            if (type == null || !(type.equals("phone") || type.equals("email"))) type = q.q("phone") != null ? "phone" : "email";
            String login = q.q(type);
            if (login == null || login.isBlank()) throw HttpError.bad(type.equals("phone") ? "Укажите номер телефона" : "Укажите адрес электронной почты");
            if (type.equals("phone") && Store.digits(login).length() < 10) throw HttpError.bad("Неверный номер телефона");
            if (type.equals("email") && !login.contains("@")) throw HttpError.bad("Неверный адрес электронной почты");
            boolean captcha = s.doc("settings").get("captcha") != null && !s.doc("settings").get("captcha").isJsonNull();
            if (captcha && type.equals("phone") && !captchaTokens.remove(String.valueOf(q.q("token")))) throw HttpError.bad("Пройдите проверку");
            JsonObject user = s.userByLogin(login);
            String hash = UUID.randomUUID().toString().replace("-", "");
            s.pendingLogins.put(hash, new Store.PendingLogin(login.trim(), type, user == null ? null : s.userId(user)));
            return codeSent(s, hash, type, login);
        });

        // resend the code for a pending hash.
        r.post("v2/auth/v3/send-sms", q -> {
            String hash = q.q("hash");
            Store.PendingLogin p = hash == null ? null : s.pendingLogins.get(hash);
            if (p == null) throw HttpError.bad("Запрос кода устарел, начните вход заново");
            return codeSent(s, hash, p.type, p.login);
        });

        // check the code; a known account gets its token, a new one gets none yet.
        r.post("v2/auth/v3/send-code", q -> {
            String hash = q.q("hash");
            Store.PendingLogin p = hash == null ? null : s.pendingLogins.get(hash);
            if (p == null) throw HttpError.bad("Запрос кода устарел, начните вход заново");
            JsonObject user = p.userId == null ? null : s.userById(p.userId);
            String expected = user != null && Json.str(user, "code") != null ? Json.str(user, "code") : s.defaultCode();
            if (!expected.equals(trim(q.q("code")))) throw new HttpError(400, 1001, "Неверный код");
            if (user != null) {
                s.pendingLogins.remove(hash);
                return Env.ok("token", s.issueToken(s.userId(user)));
            }
            p.verified = true;
            return Env.ok("token", null);
        });

        // a new account after a confirmed code: first and last name.
        r.post("v2/auth/v3/confirm", q -> {
            String hash = q.q("hash");
            Store.PendingLogin p = hash == null ? null : s.pendingLogins.get(hash);
            if (p == null || !p.verified) throw HttpError.bad("Сначала подтвердите код");
            String first = trim(q.q("firstName"));
            String last = trim(q.q("lastName"));
            if (first == null || first.isEmpty() || last == null || last.isEmpty()) throw HttpError.bad("Укажите имя и фамилию");
            JsonObject user = newUser(s, p.type.equals("phone") ? Store.digits(p.login) : null,
                    p.type.equals("email") ? p.login : null, null, first, last);
            s.pendingLogins.remove(hash);
            return Env.ok("token", s.issueToken(s.userId(user)));
        });

        // login + password (old login screen).
        r.post("v2/auth/login", q -> {
            JsonObject user = s.userByLogin(q.q("login"));
            String password = q.q("password");
            if (user == null || password == null || !password.equals(Json.str(user, "password"))) {
                throw new HttpError(400, 1002, "Неверный логин или пароль");
            }
            return Env.ok("token", s.issueToken(s.userId(user)));
        });

        // sign up with a password; the account waits for the SMS code (v2/auth/confirm).
        r.post("v2/auth/signup", q -> {
            String value = trim(q.q("value"));
            String password = q.q("password");
            if (value == null || value.isEmpty() || password == null || password.isEmpty()) throw HttpError.bad("Заполните все поля");
            if (s.userByLogin(value) != null) throw new HttpError(400, 1003, "Пользователь уже зарегистрирован");
            boolean email = value.contains("@");
            JsonObject user = newUser(s, email ? null : Store.digits(value), email ? value : null, password,
                    trim(q.q("name")), trim(q.q("family")));
            user.addProperty("confirmed", false);
            return Env.ok("token", s.issueToken(s.userId(user)), "time", 60);
        });

        // confirm the sign-up code with the sign-up token.
        r.post("v2/auth/confirm", q -> {
            Store.Session ses = s.session(q);
            if (ses == null) throw HttpError.unauthorized();
            JsonObject user = s.userById(ses.userId);
            String expected = Json.str(user, "code") != null ? Json.str(user, "code") : s.defaultCode();
            if (!expected.equals(trim(q.q("code")))) throw new HttpError(400, 1001, "Неверный код");
            user.addProperty("confirmed", true);
            return Env.ok("token", q.token());
        });

        // resend the sign-up code.
        r.post("v2/auth/resend", q -> Env.ok("time", 60));

        // find the account to restore; answers a restore token and the resend delay.
        r.post("v2/auth/restore/request", q -> {
            JsonObject user = s.userByLogin(q.q("value"));
            if (user == null) throw new HttpError(404, 1004, "Пользователь не найден");
            return Env.ok("token", s.issueRestoreToken(s.userId(user)), "time", 60);
        });

        // the restore code.
        r.post("v2/auth/restore/confirm", q -> {
            Store.Session ses = s.session(q);
            if (ses == null) throw HttpError.unauthorized();
            JsonObject user = s.userById(ses.userId);
            String expected = Json.str(user, "code") != null ? Json.str(user, "code") : s.defaultCode();
            if (!expected.equals(trim(q.q("code")))) throw new HttpError(400, 1001, "Неверный код");
            return Env.ok();
        });

        // the new password; answers a full session token.
        r.post("v2/auth/restore/change-password", q -> {
            Store.Session ses = s.session(q);
            if (ses == null) throw HttpError.unauthorized();
            String password = q.q("password");
            if (password == null || password.length() < 4) throw HttpError.bad("Пароль слишком короткий");
            if (!password.equals(q.q("repeat"))) throw HttpError.bad("Пароли не совпадают");
            JsonObject user = s.userById(ses.userId);
            user.addProperty("password", password);
            s.sessions.remove(q.token());
            return Env.ok("token", s.issueToken(ses.userId));
        });

        // the start URL for attaching a social account / ESIA to the signed-in user.
        r.get("v2/addition-auth/social", q -> {
            s.user(q);
            String service = q.q("service") == null ? "esia" : q.q("service");
            String url = "{base}/api.homeapp.example/v2/auth/social?service=" + service + "&attach=" + q.token();
            return Env.ok("redirect", url, "url", url);
        });

        // The social / ESIA sign-in host (https://api.homeapp.example): answers with the app's own
        // scheme, as the real provider chain ends: a token it issued, or "service" after attaching.
        r.host(Set.of("api.homeapp.example"), q -> {
            if (!q.path.equals("v2/auth/social")) throw HttpError.notFound(q.path);
            String service = q.q("service") == null ? "esia" : q.q("service");
            String attach = q.q("attach");
            if (attach != null) {
                Store.Session ses = s.sessions.get(attach);
                if (ses == null) return Resp.redirect("rumoydom://auth?error=" + enc("Сессия недействительна") + "&title=" + enc("Ошибка"));
                JsonObject user = s.userById(ses.userId);
                if (service.equals("esia")) {
                    JsonObject confirm = s.userDoc(user, "confirm");
                    confirm.addProperty("isEsia", true);
                    confirm.addProperty("isEsiaAddress", true);
                    confirm.addProperty("isEsiaAgeMore18", true);
                }
                s.userArr(user, "socials").add(service);
                return Resp.redirect("rumoydom://auth?service=" + enc(service));
            }
            JsonObject user = s.all("users").isEmpty() ? null : s.all("users").get(0);
            if (user == null) return Resp.redirect("rumoydom://auth?error=" + enc("Нет пользователя") + "&title=" + enc("Ошибка"));
            return Resp.redirect("rumoydom://auth?service=" + enc(service) + "&token=" + s.issueToken(s.userId(user)));
        });
    }

    private static JsonObject codeSent(Store s, String hash, String type, String login) {
        String text = type.equals("phone")
                ? "Код отправлен в СМС на номер " + login
                : "Код отправлен на адрес " + login;
        return Env.ok("hash", hash, "sendCodeText", text, "ttlAllowedSendExtraSms", 60);
    }

    static JsonObject newUser(Store s, String phone, String email, String password, String first, String last) {
        long id = s.nextId("users");
        long cityId = Json.lng(s.doc("settings"), "defaultCityId", 1);
        JsonObject profile = Json.obj(
                "firstName", first, "middleName", null, "lastName", last,
                "avatar", null, "background", null, "cityId", cityId,
                "phone", phone, "requestPhone", phone, "confirmPhone", null,
                "mainEmail", email, "storageHash", "storage-" + id);
        JsonObject user = Json.obj("id", id, "phone", phone, "email", email, "password", password,
                "code", s.defaultCode(), "sex", null, "profile", profile,
                "confirm", Json.obj("isPhone", phone != null, "isEsia", false, "isEsiaAddress", false, "isEsiaAgeMore18", false),
                "houseIds", Json.arr(), "devices", Json.arr(), "notify", Json.arr());
        s.col("users").add(user);
        return user;
    }

    static String trim(String v) {
        return v == null ? null : v.trim();
    }

    static String enc(String v) {
        return java.net.URLEncoder.encode(v, java.nio.charset.StandardCharsets.UTF_8);
    }
}
