/*
 * Declares two-way conversions between network object settings and presentation ObjectSettings,
 * each with a list form.
 */
package ru.velvebex.mh.data.mapper;

import java.util.List;

import ru.velvebex.mh.data.model.gson.home.ObjectSettingsGson;
import ru.velvebex.mh.data.model.presentation.ObjectSettings;

public interface ObjectSettingsMapper {

    ObjectSettings transformGson(ObjectSettingsGson.Settings gson);

    List<ObjectSettings> transformGsonList(List<ObjectSettingsGson.Settings> list);

    ObjectSettingsGson.Settings transformToGson(ObjectSettings value);

    List<ObjectSettingsGson.Settings> transformToGsonList(List<ObjectSettings> list);
}
