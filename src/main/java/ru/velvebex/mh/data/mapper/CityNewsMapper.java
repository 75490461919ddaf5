/*
 * Declares conversions from city-news Gson models to presentation models, each as a single-object
 * and a list form. City news groups city info with article previews, each preview carries a
 * category, and details pair city info with an extended article.
 */
package ru.velvebex.mh.data.mapper;

import java.util.List;

import ru.velvebex.mh.data.model.gson.cityNews.ArticleCityDetailsGson;
import ru.velvebex.mh.data.model.gson.cityNews.ArticleCityExtGson;
import ru.velvebex.mh.data.model.gson.cityNews.ArticleCityGson;
import ru.velvebex.mh.data.model.gson.cityNews.CategoryGson;
import ru.velvebex.mh.data.model.gson.cityNews.CityInfoGson;
import ru.velvebex.mh.data.model.gson.cityNews.CityNewsGson;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityDetails;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityExt;
import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.data.model.presentation.cityNews.CityInfo;
import ru.velvebex.mh.data.model.presentation.cityNews.CityNews;

public interface CityNewsMapper {

    CityNews transformGson(CityNewsGson gson);

    List<CityNews> transformGsonList(List<CityNewsGson> gsonList);

    /**
     * City info is a reduced record; the implementation keeps only id and title.
     */
    CityInfo transformCityInfoGson(CityInfoGson gson);

    List<CityInfo> transformCityInfoGsonList(List<CityInfoGson> gsonList);

    ArticleCity transformArticleGson(ArticleCityGson gson);

    List<ArticleCity> transformArticleGsonList(List<ArticleCityGson> gsonList);

    /**
     * Category is nested inside both article forms, so it is also exposed here as its own
     * conversion.
     */
    Category transformCategoryGson(CategoryGson gson);

    List<Category> transformCategoryGsonList(List<CategoryGson> gsonList);

    ArticleCityDetails transformArticleCityDetailsGson(ArticleCityDetailsGson gson);

    List<ArticleCityDetails> transformArticleCityDetailsGsonList(List<ArticleCityDetailsGson> gsonList);

    /**
     * The extended article adds share link, content and source to the preview fields.
     */
    ArticleCityExt transformArticleCityExtGson(ArticleCityExtGson gson);

    List<ArticleCityExt> transformArticleCityExtGsonList(List<ArticleCityExtGson> gsonList);
}
