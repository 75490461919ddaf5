package ru.velvebex.mh.data.model.gson.auth;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

/**
 * Answer of a restore request: the restore token and the delay in seconds before a code can be resent.
 */
public class AuthRestoreGson extends BaseResponseGson {

    private String token;

    private long time;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
