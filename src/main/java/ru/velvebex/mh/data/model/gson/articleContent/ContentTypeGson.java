package ru.velvebex.mh.data.model.gson.articleContent;

import com.google.gson.annotations.JsonAdapter;

import ru.velvebex.mh.core.parser.adapters.ArticleContentTypeAdapter;

/**
 * A block of an article body; "type" names the kind (see ArticleContentTypeAdapter), also for the plain Gson that
 * the honor board's person card reads its passed person with.
 */
@JsonAdapter(ArticleContentTypeAdapter.class)
public abstract class ContentTypeGson {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
