package ru.velvebex.mh.data.model.presentation.settings;

import ru.velvebex.mh.data.model.presentation.BaseModel;

/**
 * A row of the settings list; tag tells which screen it opens.
 */
public class ItemSettings implements BaseModel {

    private final ItemTag tag;
    private final String title;

    public ItemSettings(ItemTag tag, String title) {
        this.tag = tag;
        this.title = title;
    }

    public ItemTag getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public long getDelegateId() {
        return tag == null ? 0 : tag.hashCode();
    }
}
