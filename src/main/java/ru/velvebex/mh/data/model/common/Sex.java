/*
 * Gson maps the JSON strings "1" and "2" to the two constants, each of which carries a numeric id
 * and a string resource for its label.
 */
package ru.velvebex.mh.data.model.common;

import com.google.gson.annotations.SerializedName;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;

public enum Sex {
    @SerializedName("1") MALE(1, R.string.str_male),
    @SerializedName("2") FEMALE(2, R.string.str_female);

    private int id;
    private int strRes;

    Sex(int id, int strRes) {
        this.id = id;
        this.strRes = strRes;
    }

    public int getId() {
        return id;
    }

    public int getStrRes() {
        return strRes;
    }

    /**
     * Resolves the label through AppDelegate.get(), so the application instance must exist before
     * this is called.
     */
    public String getName() {
        return AppDelegate.get().getString(getStrRes());
    }
}
