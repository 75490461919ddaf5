/*
 * Holds a city news category's id, title and back string as read from JSON; a missing id reads as
 * 0 and missing strings as null.
 */
package ru.velvebex.mh.data.model.gson.cityNews;

/**
 * A city news category.
 */
public class CategoryGson {

    private long id;

    private String title;

    private String back;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }
}
