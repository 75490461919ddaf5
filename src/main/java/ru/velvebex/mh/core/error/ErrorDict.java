/*
 * Fixed set of app-side errors, each pairing a numeric code with a string resource whose text is
 * looked up only when asked for.
 */
package ru.velvebex.mh.core.error;

import androidx.annotation.NonNull;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;

public enum ErrorDict implements ErrorMessage {
    UNKNOWN(1000, R.string.msg_error),
    NO_INTERNET(1001, R.string.msg_no_internet_desc),
    CAN_NOT_LOAD_DATA(1002, R.string.msg_can_not_load),
    CAN_NOT_LOAD_DATA_FROM_NETWORK(1003, R.string.msg_can_not_load_from_network),
    CAN_NOT_SAVE_DATA(1004, R.string.msg_can_not_save_data),
    NO_GOOGLE_SERVICES(1005, R.string.msg_no_google_services),
    NOT_AUTHORIZED(401, R.string.msg_not_authorized);

    private final int code;
    private final int description;

    ErrorDict(int code, int description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String getDescription() {
        // Resolves the resource through the application context on every call, so the app delegate
        // must already exist.
        return AppDelegate.get().getString(description);
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public int getResponseCode() {
        return 0;
    }

    @NonNull
    public String toString() {
        // For example, NO_INTERNET prints as 1001, a colon and its localized text.
        return String.valueOf(code) + ": " + getDescription();
    }


}
