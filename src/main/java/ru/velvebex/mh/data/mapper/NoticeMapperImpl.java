/*
 * Builds presentation notices from network notice objects, nesting three levels: a notice holds
 * data, and the data holds a source, each converted by its own method. Null input gives null at
 * every level, and list converters keep size and order, turning null elements into null entries.
 * Seconds-based timestamps become Date through a TimestampMapper owned by each instance.
 */
package ru.velvebex.mh.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.data.model.gson.notices.NoticeDataGson;
import ru.velvebex.mh.data.model.gson.notices.NoticeGson;
import ru.velvebex.mh.data.model.gson.notices.NoticeSourceGson;
import ru.velvebex.mh.data.model.presentation.notices.Notice;
import ru.velvebex.mh.data.model.presentation.notices.NoticeData;
import ru.velvebex.mh.data.model.presentation.notices.NoticeSource;

public class NoticeMapperImpl implements NoticeMapper {

    /**
     * Used for the notice's last-modified time and the data's date, both read as seconds.
     */
    private final TimestampMapper timestampMapper = new TimestampMapper();

    @Override
    public Notice transformGson(NoticeGson gson) {
        if (gson == null) {
            return null;
        }

        Notice notice = new Notice();

        notice.setExtId(gson.getId());
        notice.setType(gson.getType());
        // A null timestamp gives a null date; for example 60 becomes a Date 60,000 ms after the
        // epoch.
        notice.setLastModified(timestampMapper.asDate(gson.getLastModified()));
        notice.setUnread(gson.isUnread());
        // Converting the data also converts its nested source, so one call fills the whole notice.
        notice.setData(transformNoticeDataGson(gson.getData()));

        return notice;
    }

    @Override
    public List<Notice> transformGsonList(List<NoticeGson> list) {
        if (list == null) {
            return null;
        }

        List<Notice> result = new ArrayList<>(list.size());
        for (NoticeGson noticeGson : list) {
            result.add(transformGson(noticeGson));
        }

        return result;
    }

    @Override
    public NoticeData transformNoticeDataGson(NoticeDataGson gson) {
        if (gson == null) {
            return null;
        }

        NoticeData noticeData = new NoticeData();

        noticeData.setExtId(gson.getId());
        // Seconds are converted to a Date the same way as the notice's last-modified time.
        noticeData.setDate(timestampMapper.asDate(gson.getDate()));
        noticeData.setTitle(gson.getTitle());
        noticeData.setPrevText(gson.getPrevText());
        noticeData.setPrevImage(gson.getPrevImage());
        // Favourite and view counts are copied as they are, with no conversion.
        noticeData.setFavCnt(gson.getFavCnt());
        noticeData.setViewCnt(gson.getViewCnt());
        noticeData.setFavorite(gson.isFavorite());
        noticeData.setCaption(gson.getCaption());
        // A missing source leaves the data's source null.
        noticeData.setSource(transformNoticeSourceGson(gson.getSource()));

        return noticeData;
    }

    @Override
    public List<NoticeData> transformNoticeDataGsonList(List<NoticeDataGson> list) {
        if (list == null) {
            return null;
        }

        // Pre-sized to the input size; null elements become null entries.
        List<NoticeData> result = new ArrayList<>(list.size());
        for (NoticeDataGson noticeDataGson : list) {
            result.add(transformNoticeDataGson(noticeDataGson));
        }

        return result;
    }

    @Override
    public NoticeSource transformNoticeSourceGson(NoticeSourceGson gson) {
        if (gson == null) {
            return null;
        }

        NoticeSource noticeSource = new NoticeSource();

        noticeSource.setExtId(gson.getId());
        noticeSource.setIconSource(gson.getIconSource());
        noticeSource.setIcon(gson.getIcon());

        return noticeSource;
    }

    @Override
    public List<NoticeSource> transformNoticeSourceGsonList(List<NoticeSourceGson> list) {
        if (list == null) {
            return null;
        }

        List<NoticeSource> result = new ArrayList<>(list.size());
        for (NoticeSourceGson noticeSourceGson : list) {
            result.add(transformNoticeSourceGson(noticeSourceGson));
        }

        return result;
    }
}
