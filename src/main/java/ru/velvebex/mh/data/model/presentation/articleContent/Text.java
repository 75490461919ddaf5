/*
 * Article block holding one piece of HTML text, parcelled as a bean.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;

/**
 * "Text" block: HTML text.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Text extends ContentType {

    private String html;

    public String getHtml() {
        return html;
    }

    public void setHtml(String value) {
        this.html = value;
    }

    @Override
    public long getItemId() {
        // The id is the HTML's hash, so equal text gives an equal id; null gives 0.
        return html == null ? 0 : html.hashCode();
    }
}
