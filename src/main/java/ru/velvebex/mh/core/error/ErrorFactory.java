package ru.velvebex.mh.core.error;

import androidx.annotation.NonNull;

/**
 * An error built from a failed server answer: the API error code, the HTTP status (-1 until set)
 * and the message.
 */
public class ErrorFactory implements ErrorMessage {

    private int code;
    private int responseCode = -1;
    private String description;

    @Override
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @NonNull
    @Override
    public String toString() {
        return responseCode + " (" + code + "): " + description;
    }
}
