/*
 * A response for a city news feed that holds the city info from the key "city" and the article
 * summaries from "articles". Each field is null if its key is missing from the JSON.
 */
package ru.velvebex.mh.data.model.gson.cityNews;

import java.util.List;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

public class CityNewsGson extends BaseResponseGson {
    private CityInfoGson city;

    private List<ArticleCityGson> articles;

    public CityInfoGson getCity() {
        return city;
    }

    public void setCity(CityInfoGson city) {
        this.city = city;
    }

    public List<ArticleCityGson> getArticles() {
        return articles;
    }

    public void setArticles(List<ArticleCityGson> articles) {
        this.articles = articles;
    }
}
