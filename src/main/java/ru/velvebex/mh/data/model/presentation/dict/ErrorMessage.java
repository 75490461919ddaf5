/*
 * Pairs each error case with a numeric code and a string resource, and turns the resource into
 * text through the application object only when that text is requested.
 */
package ru.velvebex.mh.data.model.presentation.dict;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;

public enum ErrorMessage {

    UNKNOWN(1000, R.string.msg_error),
    NO_INTERNET(1001, R.string.msg_no_internet_desc),
    CAN_NOT_LOAD_DATA(1002, R.string.msg_can_not_load),
    CAN_NOT_LOAD_DATA_FROM_NETWORK(1003, R.string.msg_can_not_load_from_network),
    CAN_NOT_SAVE_DATA(1004, R.string.msg_can_not_save_data),
    NO_GOOGLE_SERVICES(1005, R.string.msg_no_google_services);

    private final int description;
    private final int code;


    ErrorMessage(int code, int description) {
        this.code = code;
        this.description = description;
    }

    /**
     * Looks the resource up on every call rather than storing the text.
     */
    public String getDescription() {
        return AppDelegate.get().getString(description);
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        // For NO_INTERNET this gives 1001, a colon and a space, then that constant's resolved
        // text.
        return code + ": " + getDescription();
    }
}
