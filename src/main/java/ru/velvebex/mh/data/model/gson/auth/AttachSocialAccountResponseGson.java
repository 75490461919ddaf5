package ru.velvebex.mh.data.model.gson.auth;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

/**
 * Answer with the address that starts attaching a social account.
 */
public class AttachSocialAccountResponseGson extends BaseResponseGson {

    private String redirect;

    public String getRedirect() {
        return redirect;
    }

    public void setRedirect(String redirect) {
        this.redirect = redirect;
    }
}
