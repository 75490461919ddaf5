/*
 * Article block holding one heading text, parcelled as a bean.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;

/**
 * "Title" block: a heading.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Title extends ContentType {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String value) {
        this.text = value;
    }

    @Override
    public long getItemId() {
        // The id is the heading's hash, so equal headings share an id; null gives 0.
        return text == null ? 0 : text.hashCode();
    }
}
