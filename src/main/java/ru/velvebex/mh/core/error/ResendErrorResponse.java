package ru.velvebex.mh.core.error;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

/**
 * Error answer of a too early code resend: how many seconds to wait before the next one.
 */
public class ResendErrorResponse extends BaseResponseGson {

    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
