/*
 * Gson fills this response with one city article in its extended form, plus the city info sent
 * with it.
 */
package ru.velvebex.mh.data.model.gson.cityNews;

import com.google.gson.annotations.SerializedName;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

public class ArticleCityDetailsGson extends BaseResponseGson {
    /**
     * Read from the JSON key "city" while the Java field is named cityInfo, so the annotation must
     * stay if either is renamed.
     */
    @SerializedName("city")
    private CityInfoGson cityInfo;

    private ArticleCityExtGson article;

    public CityInfoGson getCityInfo() {
        return cityInfo;
    }

    public void setCityInfo(CityInfoGson cityInfo) {
        this.cityInfo = cityInfo;
    }

    public ArticleCityExtGson getArticle() {
        return article;
    }

    public void setArticle(ArticleCityExtGson article) {
        this.article = article;
    }
}
