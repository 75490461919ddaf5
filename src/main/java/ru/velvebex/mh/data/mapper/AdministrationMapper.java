/*
 * Declares conversions from the administration Gson models to their presentation counterparts,
 * each offered for a single object and for a list; news combines administration info with its
 * articles, and details combine info with an extended article.
 */
package ru.velvebex.mh.data.mapper;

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

public interface AdministrationMapper {

    /**
     * Top-level conversion whose result nests an AdministrationInfo and a list of ArticleAdmin.
     */
    AdministrationNews transformGson(AdministrationNewsGson gson);

    /**
     * List variants convert element by element, so a caller gets one result per input item.
     */
    List<AdministrationNews> transformGsonList(List<AdministrationNewsGson> gsonList);

    AdministrationInfo transformAdministrationInfoGson(AdministrationInfoGson gson);

    List<AdministrationInfo> transformAdministrationInfoGsonList(List<AdministrationInfoGson> gsonList);

    ArticleAdmin transformArticleGson(ArticleAdminGson gson);

    List<ArticleAdmin> transformArticleGsonList(List<ArticleAdminGson> gsonList);

    ArticleAdminDetails transformArticleAdminDetailsGson(ArticleAdminDetailsGson gson);

    List<ArticleAdminDetails> transformArticleAdminDetailsGsonList(List<ArticleAdminDetailsGson> gsonList);

    /**
     * The extended article form, used inside ArticleAdminDetails, adds share link and content to
     * the ArticleAdmin fields.
     */
    ArticleAdminExt transformArticleAdminExtGson(ArticleAdminExtGson gson);

    List<ArticleAdminExt> transformArticleAdminExtGsonList(List<ArticleAdminExtGson> gsonList);

}
