package ru.velvebex.mh.data.model.gson;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope fields every legacy API answer carries next to its own payload:
 * {"status": "ok" | "error", "errorCode": int, "message": string}.
 * A missing status reads as not successful.
 */
public class BaseResponseGson {

    private Status status;

    private int errorCode;

    private String message;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isSuccess() {
        return status == Status.OK;
    }

    public enum Status {
        @SerializedName("ok")
        OK,
        @SerializedName("error")
        ERROR
    }
}
