/*
 * Pairs a city's info with one extended article. Parceler copies it through its getters and
 * setters, which relies on the implicit default constructor.
 */
package ru.velvebex.mh.data.model.presentation.cityNews;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public class ArticleCityDetails {
    private CityInfo cityInfo;
    private ArticleCityExt article;

    public CityInfo getCityInfo() {
        return cityInfo;
    }

    public void setCityInfo(CityInfo cityInfo) {
        this.cityInfo = cityInfo;
    }

    public ArticleCityExt getArticle() {
        return article;
    }

    public void setArticle(ArticleCityExt article) {
        this.article = article;
    }
}
