/*
 * Declares conversions from network notice objects to presentation notice models for the source,
 * the data payload and the notice itself, each with a list form that NoticeMapperImpl implements.
 */
package ru.velvebex.mh.data.mapper;

import java.util.List;

import ru.velvebex.mh.data.model.gson.notices.NoticeDataGson;
import ru.velvebex.mh.data.model.gson.notices.NoticeGson;
import ru.velvebex.mh.data.model.gson.notices.NoticeSourceGson;
import ru.velvebex.mh.data.model.presentation.notices.Notice;
import ru.velvebex.mh.data.model.presentation.notices.NoticeData;
import ru.velvebex.mh.data.model.presentation.notices.NoticeSource;

public interface NoticeMapper {
    NoticeSource transformNoticeSourceGson(NoticeSourceGson gson);

    List<NoticeSource> transformNoticeSourceGsonList(List<NoticeSourceGson> list);

    NoticeData transformNoticeDataGson(NoticeDataGson gson);

    List<NoticeData> transformNoticeDataGsonList(List<NoticeDataGson> list);

    Notice transformGson(NoticeGson gson);

    List<Notice> transformGsonList(List<NoticeGson> list);
}
