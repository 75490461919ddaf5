/*
 * Converts object settings in both directions, copying the name and a nested notifications object
 * holding administration and company values. Both directions return null for null input, and list
 * forms keep size and order, with null elements turned into null entries. The two notification
 * converters differ: reading from the network form copies a value only when it is non-null, while
 * writing to it copies both values unconditionally.
 */
package ru.velvebex.mh.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.data.model.gson.home.ObjectSettingsGson;
import ru.velvebex.mh.data.model.presentation.ObjectSettings;

public class ObjectSettingsMapperImpl implements ObjectSettingsMapper {

    @Override
    public ObjectSettings transformGson(ObjectSettingsGson.Settings gson) {
        if (gson == null) {
            return null;
        }

        ObjectSettings objectSettings = new ObjectSettings();

        // A null notifications object gives null here, not an empty Notifications.
        objectSettings.setNotifications(notificationsToNotifications(gson.getNotifications()));
        objectSettings.setName(gson.getName());

        return objectSettings;
    }

    @Override
    public List<ObjectSettings> transformGsonList(List<ObjectSettingsGson.Settings> list) {
        if (list == null) {
            return null;
        }

        List<ObjectSettings> result = new ArrayList<>(list.size());
        for (ObjectSettingsGson.Settings settings : list) {
            result.add(transformGson(settings));
        }

        return result;
    }

    @Override
    public ObjectSettingsGson.Settings transformToGson(ObjectSettings value) {
        if (value == null) {
            return null;
        }

        ObjectSettingsGson.Settings settings = new ObjectSettingsGson.Settings();

        // Goes through notificationsToGsonNotifications, which copies values without null checks.
        settings.setNotifications(notificationsToGsonNotifications(value.getNotifications()));
        settings.setName(value.getName());

        return settings;
    }

    @Override
    public List<ObjectSettingsGson.Settings> transformToGsonList(List<ObjectSettings> list) {
        if (list == null) {
            return null;
        }

        List<ObjectSettingsGson.Settings> result = new ArrayList<>(list.size());
        for (ObjectSettings objectSettings : list) {
            result.add(transformToGson(objectSettings));
        }

        return result;
    }

    /**
     * Builds a fresh Notifications and fills in only the values that are present.
     */
    protected ObjectSettings.Notifications notificationsToNotifications(ObjectSettingsGson.Settings.Notifications notifications) {
        if (notifications == null) {
            return null;
        }

        ObjectSettings.Notifications result = new ObjectSettings.Notifications();

        // A missing value is skipped rather than passed to the setter, so the new object keeps its
        // default for that field.
        if (notifications.getAdministration() != null) {
            result.setAdministration(notifications.getAdministration());
        }
        if (notifications.getCompany() != null) {
            result.setCompany(notifications.getCompany());
        }

        return result;
    }

    /**
     * Copies both values straight across, including nulls, so the network object mirrors the
     * presentation object exactly.
     */
    protected ObjectSettingsGson.Settings.Notifications notificationsToGsonNotifications(ObjectSettings.Notifications notifications) {
        if (notifications == null) {
            return null;
        }

        ObjectSettingsGson.Settings.Notifications result = new ObjectSettingsGson.Settings.Notifications();

        result.setAdministration(notifications.getAdministration());
        result.setCompany(notifications.getCompany());

        return result;
    }
}
