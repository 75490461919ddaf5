/*
 * Gson fills this response with administration info and a list of administration articles, matched
 * by the keys "administration" and "articles"; either field stays null when its key is missing.
 */
package ru.velvebex.mh.data.model.gson.administration;

import java.util.List;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

public class AdministrationNewsGson extends BaseResponseGson {
    private AdministrationInfoGson administration;
    private List<ArticleAdminGson> articles;

    public AdministrationInfoGson getAdministration() {
        return administration;
    }

    public void setAdministration(AdministrationInfoGson administration) {
        this.administration = administration;
    }

    public List<ArticleAdminGson> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticleAdminGson> articles) {
        this.articles = articles;
    }
}
