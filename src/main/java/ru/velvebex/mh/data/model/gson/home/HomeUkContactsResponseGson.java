/*
 * Response wrapper whose only addition to BaseResponseGson is a contacts object, which Gson
 * matches to the JSON key contacts by field name.
 */
package ru.velvebex.mh.data.model.gson.home;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

public class HomeUkContactsResponseGson extends BaseResponseGson{

    private HomeUkContactsGson contacts;

    public HomeUkContactsGson getContacts() {
        return contacts;
    }

    public void setContacts(HomeUkContactsGson contacts) {
        this.contacts = contacts;
    }
}
