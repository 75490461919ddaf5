/*
 * Turns city-news API models into presentation models, copying fields one to one and composing
 * nested objects from the other conversions in this class. CityNews combines a CityInfo with an
 * ArticleCity list, each article maps its category through transformCategoryGson, and details pair
 * CityInfo with ArticleCityExt. Null input gives null output at every level, and list conversions
 * preserve order and size, null elements included. Dates go through TimestampMapper.asDate,
 * content lists through ContentTypeMapper.asTypeList.
 */
package ru.velvebex.mh.data.mapper;

import java.util.ArrayList;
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

public class CityNewsMapperImpl implements CityNewsMapper {

    /**
     * Shared by both article conversions for their date field; each mapper instance builds its
     * own.
     */
    private final TimestampMapper timestampMapper = new TimestampMapper();

    /**
     * Used only by transformArticleCityExtGson to convert the content list.
     */
    private final ContentTypeMapper contentTypeMapper = new ContentTypeMapper();

    @Override
    public CityNews transformGson(CityNewsGson gson) {
        // Returning null here lets callers pass optional nested fields straight through without
        // checks.
        if ( gson == null ) {
            return null;
        }

        CityNews cityNews = new CityNews();

        // The Gson field is named city but lands in cityInfo; a missing city leaves cityInfo null
        // while articles still convert.
        cityNews.setCityInfo( transformCityInfoGson( gson.getCity() ) );
        cityNews.setArticles( transformArticleGsonList( gson.getArticles() ) );

        return cityNews;
    }

    @Override
    public List<CityNews> transformGsonList(List<CityNewsGson> gsonList) {
        if ( gsonList == null ) {
            return null;
        }

        // Capacity equals the input size; an empty input yields an empty list rather than null.
        List<CityNews> list = new ArrayList<CityNews>( gsonList.size() );
        for ( CityNewsGson cityNewsGson : gsonList ) {
            list.add( transformGson( cityNewsGson ) );
        }

        return list;
    }

    @Override
    public CityInfo transformCityInfoGson(CityInfoGson gson) {
        if ( gson == null ) {
            return null;
        }

        CityInfo cityInfo = new CityInfo();

        // Only id, stored as extId, and title are copied.
        cityInfo.setExtId( gson.getId() );
        cityInfo.setTitle( gson.getTitle() );

        return cityInfo;
    }

    @Override
    public List<CityInfo> transformCityInfoGsonList(List<CityInfoGson> gsonList) {
        if ( gsonList == null ) {
            return null;
        }

        List<CityInfo> list = new ArrayList<CityInfo>( gsonList.size() );
        for ( CityInfoGson cityInfoGson : gsonList ) {
            list.add( transformCityInfoGson( cityInfoGson ) );
        }

        return list;
    }

    @Override
    public ArticleCity transformArticleGson(ArticleCityGson gson) {
        if ( gson == null ) {
            return null;
        }

        ArticleCity articleCity = new ArticleCity();

        articleCity.setExtId( gson.getId() );
        articleCity.setDate( timestampMapper.asDate( gson.getDate() ) );
        // The nested category goes through the category conversion, so a null category gives an
        // article with a null category.
        articleCity.setCategory( transformCategoryGson( gson.getCategory() ) );
        articleCity.setTitle( gson.getTitle() );
        articleCity.setPrevText( gson.getPrevText() );
        articleCity.setPrevImage( gson.getPrevImage() );
        articleCity.setCountLike( gson.getCountLike() );
        articleCity.setCountView( gson.getCountView() );
        articleCity.setFavorite( gson.isFavorite() );

        return articleCity;
    }

    @Override
    public List<ArticleCity> transformArticleGsonList(List<ArticleCityGson> gsonList) {
        if ( gsonList == null ) {
            return null;
        }

        List<ArticleCity> list = new ArrayList<ArticleCity>( gsonList.size() );
        for ( ArticleCityGson articleCityGson : gsonList ) {
            list.add( transformArticleGson( articleCityGson ) );
        }

        return list;
    }

    @Override
    public Category transformCategoryGson(CategoryGson gson) {
        if ( gson == null ) {
            return null;
        }

        Category category = new Category();

        // Same id-to-extId rename as the other conversions; back is copied as is.
        category.setExtId( gson.getId() );
        category.setTitle( gson.getTitle() );
        category.setBack( gson.getBack() );

        return category;
    }

    @Override
    public List<Category> transformCategoryGsonList(List<CategoryGson> gsonList) {
        if ( gsonList == null ) {
            return null;
        }

        // Converts categories one by one; the article conversions don't use this list form, since
        // each article holds a single category.
        List<Category> list = new ArrayList<Category>( gsonList.size() );
        for ( CategoryGson categoryGson : gsonList ) {
            list.add( transformCategoryGson( categoryGson ) );
        }

        return list;
    }

    @Override
    public ArticleCityDetails transformArticleCityDetailsGson(ArticleCityDetailsGson gson) {
        if ( gson == null ) {
            return null;
        }

        ArticleCityDetails articleCityDetails = new ArticleCityDetails();

        // City info and article are converted independently; either may be absent.
        articleCityDetails.setCityInfo( transformCityInfoGson( gson.getCityInfo() ) );
        articleCityDetails.setArticle( transformArticleCityExtGson( gson.getArticle() ) );

        return articleCityDetails;
    }

    @Override
    public List<ArticleCityDetails> transformArticleCityDetailsGsonList(List<ArticleCityDetailsGson> gsonList) {
        if ( gsonList == null ) {
            return null;
        }

        List<ArticleCityDetails> list = new ArrayList<ArticleCityDetails>( gsonList.size() );
        for ( ArticleCityDetailsGson articleCityDetailsGson : gsonList ) {
            list.add( transformArticleCityDetailsGson( articleCityDetailsGson ) );
        }

        return list;
    }

    @Override
    public ArticleCityExt transformArticleCityExtGson(ArticleCityExtGson gson) {
        if ( gson == null ) {
            return null;
        }

        ArticleCityExt articleCityExt = new ArticleCityExt();

        // Starts with the same nine fields as transformArticleGson; the two methods don't call
        // each other, so a shared field must be added to both.
        articleCityExt.setExtId( gson.getId() );
        articleCityExt.setDate( timestampMapper.asDate( gson.getDate() ) );
        articleCityExt.setCategory( transformCategoryGson( gson.getCategory() ) );
        articleCityExt.setTitle( gson.getTitle() );
        articleCityExt.setPrevText( gson.getPrevText() );
        articleCityExt.setPrevImage( gson.getPrevImage() );
        articleCityExt.setCountLike( gson.getCountLike() );
        articleCityExt.setCountView( gson.getCountView() );
        articleCityExt.setFavorite( gson.isFavorite() );
        articleCityExt.setShareUrl( gson.getShareUrl() );
        // The whole content list is handed to ContentTypeMapper in one call.
        articleCityExt.setContent( contentTypeMapper.asTypeList( gson.getContent() ) );
        articleCityExt.setTitleNews( gson.getTitleNews() );
        articleCityExt.setPreviewImage( gson.getPreviewImage() );
        articleCityExt.setContentEditorJs( gson.getContentEditorJs() );
        // source exists only on the city extended article; the administration counterpart has no
        // such field.
        articleCityExt.setSource( gson.getSource() );

        return articleCityExt;
    }

    @Override
    public List<ArticleCityExt> transformArticleCityExtGsonList(List<ArticleCityExtGson> gsonList) {
        if ( gsonList == null ) {
            return null;
        }

        // Example: input [a, null, b] gives three results with a null in the middle, in the same
        // order.
        List<ArticleCityExt> list = new ArrayList<ArticleCityExt>( gsonList.size() );
        for ( ArticleCityExtGson articleCityExtGson : gsonList ) {
            list.add( transformArticleCityExtGson( articleCityExtGson ) );
        }

        return list;
    }
}
