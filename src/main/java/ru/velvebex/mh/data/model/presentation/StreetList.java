package ru.velvebex.mh.data.model.presentation;

import java.util.List;

/**
 * A page of found streets and the number of pages.
 */
public class StreetList {

    private List<Street> items;

    private int pageCount;

    public List<Street> getItems() {
        return items;
    }

    public void setItems(List<Street> value) {
        this.items = value;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int value) {
        this.pageCount = value;
    }
}
