/*
 * Backend stand-in for this app's servers, written from the app's callers: an error answer
 * ({"status":"error","errorCode":..,"message":..} with an HTTP status).
 */
package ru.velvebex.mh.stub;

final class HttpError extends RuntimeException {
    final int code;
    final int errorCode;

    HttpError(int code, String message) {
        this(code, code, message);
    }

    HttpError(int code, int errorCode, String message) {
        super(message);
        this.code = code;
        this.errorCode = errorCode;
    }

    static HttpError unauthorized() {
        return new HttpError(401, "Требуется авторизация");
    }

    static HttpError notFound(String what) {
        return new HttpError(404, "Не найдено: " + what);
    }

    static HttpError bad(String message) {
        return new HttpError(400, message);
    }
}
