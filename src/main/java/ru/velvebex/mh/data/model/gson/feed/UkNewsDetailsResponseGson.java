/*
 * Wraps one article object taken from the JSON key article. With no annotation, Gson matches that
 * key by the field name itself.
 */
package ru.velvebex.mh.data.model.gson.feed;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

public class UkNewsDetailsResponseGson extends BaseResponseGson{

    private UkNewsDetailsGson article;

    public UkNewsDetailsGson getArticle() {
        return article;
    }

    public void setArticle(UkNewsDetailsGson article) {
        this.article = article;
    }
}
