/*
 * Declares conversions from the feed's JSON-parsed models to presentation models. They cover news
 * items with their images and company, news details with their own company type, feed counters,
 * and home info with its card and company parts. UkNews and UkNewsDetails each have a separate
 * nested Company class, so there are two company methods and their argument types are not
 * interchangeable.
 */
package ru.velvebex.mh.data.mapper;

import java.util.List;

import ru.velvebex.mh.data.model.gson.feed.FeedCountersGson;
import ru.velvebex.mh.data.model.gson.feed.FeedHomeInfoGson;
import ru.velvebex.mh.data.model.gson.feed.UkNewsDetailsGson;
import ru.velvebex.mh.data.model.gson.feed.UkNewsGson;
import ru.velvebex.mh.data.model.presentation.feed.FeedCounters;
import ru.velvebex.mh.data.model.presentation.feed.FeedHomeInfo;
import ru.velvebex.mh.data.model.presentation.feed.UkNews;
import ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails;

public interface FeedMapper {
    UkNews transformGson(UkNewsGson ukNewsGson);
    List<UkNews> transformGsonList (List<UkNewsGson> ukNewsGsonList);

    UkNews.ImageUkNews transformImageUkNewsGson (UkNewsGson.ImageUkNewsGson imageUkNewsGson);
    List<UkNews.ImageUkNews> transformImageUkNewsGsonList (List<UkNewsGson.ImageUkNewsGson> imageUkNewsGsonList);

    UkNews.Company transformUkNewsCompanyGson (UkNewsGson.CompanyGson companyGson);

    /**
     * Takes UkNewsDetailsGson.CompanyGson, which is a different type from the
     * UkNewsGson.CompanyGson accepted by transformUkNewsCompanyGson.
     */
    UkNewsDetails.Company transformUkNewsDetailsCompanyGson (UkNewsDetailsGson.CompanyGson mCompanyGson);
    UkNewsDetails transformUkNewsDetailsGson(UkNewsDetailsGson ukNewsDetailsGson);

    FeedCounters transformFeedCountersGson(FeedCountersGson feedCountersGson);

    /**
     * The card and company parts of the home info each have their own method, separate from
     * transformFeedHomeInfoGson.
     */
    FeedHomeInfo.CardHome transformFeedHomeInfoCardGson(FeedHomeInfoGson.CardHomeGson mCardGson);
    FeedHomeInfo.CompanyHome transformFeedHomeInfoCompanyGson(FeedHomeInfoGson.CompanyHomeGson mCompanyHomeGson);
    FeedHomeInfo transformFeedHomeInfoGson(FeedHomeInfoGson mFeedHomeInfoGson);

}
