/*
 * Common contract for errors: app or server error code, HTTP status and display text.
 */
package ru.velvebex.mh.core.error;

import androidx.annotation.NonNull;

public interface ErrorMessage {

    int getCode(); // errorCode

    int getResponseCode();

    String getDescription();

    @NonNull
    String toString();

}
