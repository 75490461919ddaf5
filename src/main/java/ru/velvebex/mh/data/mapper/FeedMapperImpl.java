/*
 * Converts Gson-deserialized feed responses (counters, home card, news list items and news
 * details) into their presentation models by copying fields one by one. Each public method returns
 * null when given null, so a missing nested object or list in the response stays null rather than
 * turning into an empty object. Nested objects are handled by delegating to the matching
 * single-item method, and lists are built by calling the single-item method once per element.
 * Timestamps pass through a TimestampMapper and detail content through a ContentTypeMapper, both
 * created per instance.
 */
package ru.velvebex.mh.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.data.model.gson.feed.FeedCountersGson;
import ru.velvebex.mh.data.model.gson.feed.FeedHomeInfoGson;
import ru.velvebex.mh.data.model.gson.feed.UkNewsDetailsGson;
import ru.velvebex.mh.data.model.gson.feed.UkNewsGson;
import ru.velvebex.mh.data.model.presentation.feed.FeedCounters;
import ru.velvebex.mh.data.model.presentation.feed.FeedHomeInfo;
import ru.velvebex.mh.data.model.presentation.feed.UkNews;
import ru.velvebex.mh.data.model.presentation.feed.UkNewsDetails;

public class FeedMapperImpl implements FeedMapper {
    /**
     * Converts the raw createdAt and lastModified values of both news types into the dates the
     * presentation models hold.
     */
    private final TimestampMapper timestampMapper = new TimestampMapper();
    /**
     * Used only by transformUkNewsDetailsGson, to turn the details content into a typed content
     * list.
     */
    private final ContentTypeMapper contentTypeMapper = new ContentTypeMapper();

    @Override
    public FeedCounters transformFeedCountersGson(FeedCountersGson item) {
        // A null input yields null; callers must be ready for a null result rather than an empty
        // FeedCounters.
        if (item != null) {
            FeedCounters feedCounters = new FeedCounters();
            feedCounters.setCounterNews(item.getCounterNews());
            feedCounters.setCounterIncidents(item.getCounterIncidents());
            return feedCounters;
        } else {
            return null;
        }
    }

    @Override
    public FeedHomeInfo transformFeedHomeInfoGson(FeedHomeInfoGson item) {
        if (item != null) {
            FeedHomeInfo homeInfo = new FeedHomeInfo();
            homeInfo.setId(item.getId());
            homeInfo.setBackground(item.getBackground());
            homeInfo.setCity(item.getCity());
            homeInfo.setAddress(item.getAddress());
            // The card and company go through their own mappers, so a response without a card or
            // company leaves that field null on the home info.
            homeInfo.setCard(transformFeedHomeInfoCardGson(item.getCard()));
            homeInfo.setCompany(transformFeedHomeInfoCompanyGson(item.getCompany()));
            // The Gson side exposes this flag through an is-style getter.
            homeInfo.setMy(item.isMy());
            return homeInfo;
        } else {
            return null;
        }
    }

    @Override
    public FeedHomeInfo.CardHome transformFeedHomeInfoCardGson(FeedHomeInfoGson.CardHomeGson item) {
        if (item != null) {
            FeedHomeInfo.CardHome cardHome = new FeedHomeInfo.CardHome();
            cardHome.setName(item.getName());
            cardHome.setBackground(item.getBackground());
            return cardHome;
        } else {
            return null;
        }
    }

    @Override
    public FeedHomeInfo.CompanyHome transformFeedHomeInfoCompanyGson(FeedHomeInfoGson.CompanyHomeGson item) {
        if (item != null) {
            FeedHomeInfo.CompanyHome companyHome = new FeedHomeInfo.CompanyHome();
            companyHome.setInn(item.getInn());
            companyHome.setName(item.getName());
            return companyHome;
        } else {
            return null;
        }
    }

    @Override
    public UkNews transformGson(UkNewsGson item) {
        if (item != null) {
            UkNews ukNews = new UkNews();
            // The server id is stored as extId here, while UkNewsDetails keeps it under id.
            ukNews.setExtId(item.getId());
            ukNews.setCreatedAt(timestampMapper.asDate(item.getCreatedAt()));
            ukNews.setLastModified(timestampMapper.asDate(item.getLastModified()));
            ukNews.setUnread(item.getUnread());
            ukNews.setTitle(item.getTitle());
            ukNews.setCompany(transformUkNewsCompanyGson(item.getCompany()));
            ukNews.setDescription(item.getDescription());
            ukNews.setImage(item.getImage());
            ukNews.setViewCount(item.getViewCount());
            ukNews.setFavCount(item.getFavCount());
            ukNews.setFavorite(item.isFavorite());
            ukNews.setImgCount(item.getImgCount());
            // A null image list in the response stays null, and an empty list maps to an empty
            // list.
            ukNews.setImages(transformImageUkNewsGsonList(item.getImages()));
            List<Integer> gsonAffectedHouses = item.getAffectedHouses();
            // When the response has no affected houses the setter is skipped and the field keeps
            // whatever UkNews starts with.
            if (gsonAffectedHouses != null) {
                // The values are copied into a new list, so later changes to the Gson list do not
                // reach the presentation object.
                ukNews.setAffectedHouses(new ArrayList<>(gsonAffectedHouses));
            }
            ukNews.setIsImportant(item.getIsImportant());
            return ukNews;
        } else {
            return null;
        }
    }

    @Override
    public List<UkNews> transformGsonList(List<UkNewsGson> gsonList) {
        if (gsonList != null) {
            // The list is presized to the input, and order is kept one-to-one; a null element maps
            // to a null entry, e.g. [a, null] becomes [UkNews(a), null].
            List<UkNews> itemList = new ArrayList<>(gsonList.size());
            for (UkNewsGson gson : gsonList) {
                itemList.add(transformGson(gson));
            }
            return itemList;
        } else {
            return null;
        }
    }

    @Override
    public UkNews.ImageUkNews transformImageUkNewsGson(UkNewsGson.ImageUkNewsGson item) {
        if (item != null) {
            // Width and height are copied as the response gives them, with no check or scaling.
            UkNews.ImageUkNews imageUkNews = new UkNews.ImageUkNews();
            imageUkNews.setUrl(item.getUrl());
            imageUkNews.setWidth(item.getWidth());
            imageUkNews.setHeight(item.getHeight());
            return imageUkNews;
        } else {
            return null;
        }
    }

    @Override
    public List<UkNews.ImageUkNews> transformImageUkNewsGsonList(List<UkNewsGson.ImageUkNewsGson> gsonList) {
        if (gsonList != null) {
            // Same element-by-element scheme as transformGsonList: null elements stay null and the
            // output has the input's size.
            List<UkNews.ImageUkNews> itemList = new ArrayList<>(gsonList.size());
            for (UkNewsGson.ImageUkNewsGson gson : gsonList) {
                itemList.add(transformImageUkNewsGson(gson));
            }
            return itemList;
        } else {
            return null;
        }
    }

    @Override
    public UkNews.Company transformUkNewsCompanyGson(UkNewsGson.CompanyGson item) {
        if (item != null) {
            // Only inn and name are carried over to the news list company.
            UkNews.Company company = new UkNews.Company();
            company.setInn(item.getInn());
            company.setName(item.getName());
            return company;
        } else {
            return null;
        }
    }

    @Override
    public UkNewsDetails transformUkNewsDetailsGson(UkNewsDetailsGson item) {
        if (item != null) {
            // Unlike the list item, details carry shareUrl, content, titleNews and
            // contentEditorJs, and have no unread, image count, images or affected houses.
            UkNewsDetails ukNewsDetails = new UkNewsDetails();
            ukNewsDetails.setId(item.getId());
            ukNewsDetails.setLastModified(timestampMapper.asDate(item.getLastModified()));
            ukNewsDetails.setCreatedAt(timestampMapper.asDate(item.getCreatedAt()));
            ukNewsDetails.setTitle(item.getTitle());
            ukNewsDetails.setCompany(transformUkNewsDetailsCompanyGson(item.getCompany()));
            ukNewsDetails.setShareUrl(item.getShareUrl());
            ukNewsDetails.setDescription(item.getDescription());
            ukNewsDetails.setImage(item.getImage());
            ukNewsDetails.setViewCount(item.getViewCount());
            ukNewsDetails.setFavCount(item.getFavCount());
            ukNewsDetails.setFavorite(item.isFavorite());
            // The raw content is converted by contentTypeMapper into the list of typed content
            // blocks.
            ukNewsDetails.setContent(contentTypeMapper.asTypeList(item.getContent()));
            ukNewsDetails.setTitleNews(item.getTitleNews());
            // The editor content is passed through unchanged next to the converted content list.
            ukNewsDetails.setContentEditorJs(item.getContentEditorJs());
            return ukNewsDetails;
        } else {
            return null;
        }
    }

    @Override
    public UkNewsDetails.Company transformUkNewsDetailsCompanyGson(UkNewsDetailsGson.CompanyGson item) {
        if (item != null) {
            // Uses the details-specific company type, which gets the same inn and name fields as
            // the list company.
            UkNewsDetails.Company company = new UkNewsDetails.Company();
            company.setInn(item.getInn());
            company.setName(item.getName());
            return company;
        } else {
            return null;
        }
    }
}
