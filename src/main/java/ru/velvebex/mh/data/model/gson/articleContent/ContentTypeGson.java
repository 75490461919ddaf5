package ru.velvebex.mh.data.model.gson.articleContent;

/**
 * A block of an article body; "type" names the kind (see ArticleContentTypeAdapter).
 */
public abstract class ContentTypeGson {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
