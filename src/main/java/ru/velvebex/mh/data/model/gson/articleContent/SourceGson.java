package ru.velvebex.mh.data.model.gson.articleContent;

/**
 * "Source" block: a link to the source with its caption.
 */
public class SourceGson extends ContentTypeGson {

    private String url;

    private String alias;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }
}
