/*
 * Declares one-way conversions from network notice settings and topic settings objects into their
 * presentation models.
 */
package ru.velvebex.mh.data.mapper;

import ru.velvebex.mh.data.model.gson.settings.NoticesSettingsGson;
import ru.velvebex.mh.data.model.gson.settings.NoticesTopicsSettingsGson;
import ru.velvebex.mh.data.model.presentation.settings.NoticesSettings;
import ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings;

public interface NoticesSettingsMapper {
    NoticesSettings transformGson(NoticesSettingsGson.NoticeSettings value);

    NoticesTopicsSettings transformTopicsGson(NoticesTopicsSettingsGson.TopicSettings value);
}
