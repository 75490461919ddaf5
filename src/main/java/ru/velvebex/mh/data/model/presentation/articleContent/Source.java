/*
 * Article block holding a source url and its caption, parcelled as a bean.
 */
package ru.velvebex.mh.data.model.presentation.articleContent;

import org.parceler.Parcel;

/**
 * "Source" block: a link to the source with its caption.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Source extends ContentType {

    private String url;

    private String alias;

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String value) {
        this.alias = value;
    }

    @Override
    public long getItemId() {
        // The id is the url's hash, so two links to the same url share it; a null url gives 0.
        return url == null ? 0 : url.hashCode();
    }
}
