/*
 * Carries one flag from a response body saying whether the password may be updated; the flag stays
 * false when the JSON leaves it out.
 */
package ru.velvebex.mh.data.model.gson.settings;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

public class CanChangePassResponseGson extends BaseResponseGson {
    private boolean canUpdatePassword;

    public boolean isCanUpdatePassword() {
        return canUpdatePassword;
    }

    public void setCanUpdatePassword(boolean canUpdatePassword) {
        this.canUpdatePassword = canUpdatePassword;
    }
}
