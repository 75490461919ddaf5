/*
 * Converts administration API models into presentation models by copying fields one to one,
 * building larger objects from the smaller conversions in the same class. News is assembled from
 * an AdministrationInfo and an ArticleAdmin list, and details from an AdministrationInfo and an
 * ArticleAdminExt. Every method returns null for null input; list methods keep input order and
 * size, turning a null element into a null entry. Dates pass through TimestampMapper.asDate and
 * article content through ContentTypeMapper.asTypeList, both held as per-instance helpers.
 */
package ru.velvebex.mh.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.data.model.gson.administration.AdministrationInfoGson;
import ru.velvebex.mh.data.model.gson.administration.AdministrationNewsGson;
import ru.velvebex.mh.data.model.gson.administration.ArticleAdminDetailsGson;
import ru.velvebex.mh.data.model.gson.administration.ArticleAdminExtGson;
import ru.velvebex.mh.data.model.gson.administration.ArticleAdminGson;
import ru.velvebex.mh.data.model.presentation.administration.AdministrationInfo;
import ru.velvebex.mh.data.model.presentation.administration.AdministrationNews;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminDetails;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdminExt;

public class AdministrationMapperImpl implements AdministrationMapper {

    /**
     * Turns the Gson date value into the presentation date for both article forms; each mapper
     * instance builds its own helper.
     */
    private final TimestampMapper timestampMapper = new TimestampMapper();

    /**
     * Used only for the content list of ArticleAdminExt.
     */
    private final ContentTypeMapper contentTypeMapper = new ContentTypeMapper();

    @Override
    public AdministrationNews transformGson(AdministrationNewsGson gson) {
        // Null in, null out; a null nested field therefore yields a null nested object instead of
        // an exception.
        if ( gson == null ) {
            return null;
        }

        AdministrationNews administrationNews = new AdministrationNews();

        administrationNews.setStatus( gson.getStatus() );
        administrationNews.setMessage( gson.getMessage() );
        administrationNews.setErrorCode( gson.getErrorCode() );
        // Delegates to the sibling conversions, so a null administration or articles field simply
        // leaves that property null.
        administrationNews.setAdministration( transformAdministrationInfoGson( gson.getAdministration() ) );
        administrationNews.setArticles( transformArticleGsonList( gson.getArticles() ) );

        return administrationNews;
    }

    @Override
    public List<AdministrationNews> transformGsonList(List<AdministrationNewsGson> gsonList) {
        if ( gsonList == null ) {
            return null;
        }

        // Pre-sized to the input so a list of n elements never grows while filling; an empty input
        // returns an empty list, not null.
        List<AdministrationNews> list = new ArrayList<AdministrationNews>( gsonList.size() );
        for ( AdministrationNewsGson administrationNewsGson : gsonList ) {
            list.add( transformGson( administrationNewsGson ) );
        }

        return list;
    }

    @Override
    public AdministrationInfo transformAdministrationInfoGson(AdministrationInfoGson gson) {
        if ( gson == null ) {
            return null;
        }

        AdministrationInfo administrationInfo = new AdministrationInfo();

        // The Gson id is stored as extId, the only renamed field in this conversion.
        administrationInfo.setExtId( gson.getId() );
        administrationInfo.setTitle( gson.getTitle() );
        administrationInfo.setAvatar( gson.getAvatar() );
        administrationInfo.setBack( gson.getBack() );
        administrationInfo.setPhoto( gson.getPhoto() );

        return administrationInfo;
    }

    @Override
    public List<AdministrationInfo> transformAdministrationInfoGsonList(List<AdministrationInfoGson> gsonList) {
        if ( gsonList == null ) {
            return null;
        }

        List<AdministrationInfo> list = new ArrayList<AdministrationInfo>( gsonList.size() );
        for ( AdministrationInfoGson administrationInfoGson : gsonList ) {
            list.add( transformAdministrationInfoGson( administrationInfoGson ) );
        }

        return list;
    }

    @Override
    public ArticleAdmin transformArticleGson(ArticleAdminGson gson) {
        if ( gson == null ) {
            return null;
        }

        ArticleAdmin articleAdmin = new ArticleAdmin();

        articleAdmin.setExtId( gson.getId() );
        // The raw Gson date is converted rather than copied; what a null date becomes depends on
        // TimestampMapper.
        articleAdmin.setDate( timestampMapper.asDate( gson.getDate() ) );
        articleAdmin.setAdministrationLogo( gson.getAdministrationLogo() );
        articleAdmin.setAdministrationTitle( gson.getAdministrationTitle() );
        articleAdmin.setTitle( gson.getTitle() );
        articleAdmin.setPrevText( gson.getPrevText() );
        articleAdmin.setPrevImage( gson.getPrevImage() );
        articleAdmin.setCountLike( gson.getCountLike() );
        articleAdmin.setCountView( gson.getCountView() );
        articleAdmin.setFavorite( gson.isFavorite() );

        return articleAdmin;
    }

    @Override
    public List<ArticleAdmin> transformArticleGsonList(List<ArticleAdminGson> gsonList) {
        if ( gsonList == null ) {
            return null;
        }

        List<ArticleAdmin> list = new ArrayList<ArticleAdmin>( gsonList.size() );
        for ( ArticleAdminGson articleAdminGson : gsonList ) {
            list.add( transformArticleGson( articleAdminGson ) );
        }

        return list;
    }

    @Override
    public ArticleAdminDetails transformArticleAdminDetailsGson(ArticleAdminDetailsGson gson) {
        if ( gson == null ) {
            return null;
        }

        // Details are built from two independent conversions; either may be null without affecting
        // the other.
        ArticleAdminDetails articleAdminDetails = new ArticleAdminDetails();

        articleAdminDetails.setAdministrationInfo( transformAdministrationInfoGson( gson.getAdministrationInfo() ) );
        // The article goes through the extended conversion, so it carries content and share URL,
        // not just the preview fields.
        articleAdminDetails.setArticle( transformArticleAdminExtGson( gson.getArticle() ) );

        return articleAdminDetails;
    }

    @Override
    public List<ArticleAdminDetails> transformArticleAdminDetailsGsonList(List<ArticleAdminDetailsGson> gsonList) {
        if ( gsonList == null ) {
            return null;
        }

        List<ArticleAdminDetails> list = new ArrayList<ArticleAdminDetails>( gsonList.size() );
        for ( ArticleAdminDetailsGson articleAdminDetailsGson : gsonList ) {
            list.add( transformArticleAdminDetailsGson( articleAdminDetailsGson ) );
        }

        return list;
    }

    @Override
    public ArticleAdminExt transformArticleAdminExtGson(ArticleAdminExtGson gson) {
        if ( gson == null ) {
            return null;
        }

        ArticleAdminExt articleAdminExt = new ArticleAdminExt();

        // Copies the same ten fields as transformArticleGson, then the five extended ones; the two
        // methods don't call each other, so a new shared field needs adding to each.
        articleAdminExt.setExtId( gson.getId() );
        articleAdminExt.setDate( timestampMapper.asDate( gson.getDate() ) );
        articleAdminExt.setAdministrationLogo( gson.getAdministrationLogo() );
        articleAdminExt.setAdministrationTitle( gson.getAdministrationTitle() );
        articleAdminExt.setTitle( gson.getTitle() );
        articleAdminExt.setPrevText( gson.getPrevText() );
        articleAdminExt.setPrevImage( gson.getPrevImage() );
        articleAdminExt.setCountLike( gson.getCountLike() );
        articleAdminExt.setCountView( gson.getCountView() );
        articleAdminExt.setFavorite( gson.isFavorite() );
        articleAdminExt.setShareUrl( gson.getShareUrl() );
        // Content items are converted as a whole list by ContentTypeMapper, not element by element
        // here.
        articleAdminExt.setContent( contentTypeMapper.asTypeList( gson.getContent() ) );
        articleAdminExt.setTitleNews( gson.getTitleNews() );
        articleAdminExt.setPreviewImage( gson.getPreviewImage() );
        articleAdminExt.setContentEditorJs( gson.getContentEditorJs() );

        return articleAdminExt;
    }

    @Override
    public List<ArticleAdminExt> transformArticleAdminExtGsonList(List<ArticleAdminExtGson> gsonList) {
        if ( gsonList == null ) {
            return null;
        }

        // Example: two Gson articles with the second null yield a list of size 2 whose second
        // entry is null.
        List<ArticleAdminExt> list = new ArrayList<ArticleAdminExt>( gsonList.size() );
        for ( ArticleAdminExtGson articleAdminExtGson : gsonList ) {
            list.add( transformArticleAdminExtGson( articleAdminExtGson ) );
        }

        return list;
    }
}
