/*
 * Holds a header's tag and title, both fixed at construction; the list identifies the row by its
 * tag's hash, never by the title.
 */
package ru.velvebex.mh.data.model.presentation.settings;

import ru.velvebex.mh.data.model.presentation.BaseModel;

/**
 * A section title of the settings list.
 */
public class HeaderSettings implements BaseModel {

    private final HeaderTag tag;
    private final String title;

    public HeaderSettings(HeaderTag tag, String title) {
        this.tag = tag;
        this.title = title;
    }

    public HeaderTag getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public long getDelegateId() {
        // A null tag gives id 0, and headers with equal tags get equal ids whatever their titles.
        return tag == null ? 0 : tag.hashCode();
    }
}
