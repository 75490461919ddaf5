package ru.velvebex.mh.data.mapper;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.data.model.gson.home.ObjectSettingsGson;
import ru.velvebex.mh.data.model.presentation.ObjectSettings;

/**
 * Two-way mapper. Incoming and outgoing notifications follow different null rules.
 */
public class ObjectSettingsMapperImpl implements ObjectSettingsMapper {

    @Override
    public ObjectSettings transformGson(ObjectSettingsGson.Settings gson) {
        if (gson == null) {
            return null;
        }

        ObjectSettings objectSettings = new ObjectSettings();

        // Notifications become a new presentation object, so editing it does not touch the gson
        // model.
        objectSettings.setNotifications(notificationsToNotifications(gson.getNotifications()));
        objectSettings.setName(gson.getName());

        return objectSettings;
    }

    @Override
    public List<ObjectSettings> transformGsonList(List<ObjectSettingsGson.Settings> list) {
        if (list == null) {
            return null;
        }

        List<ObjectSettings> list1 = new ArrayList<>(list.size());
        for (ObjectSettingsGson.Settings settings : list) {
            list1.add(transformGson(settings));
        }

        return list1;
    }

    @Override
    public ObjectSettingsGson.Settings transformToGson(ObjectSettings value) {
        if (value == null) {
            return null;
        }

        ObjectSettingsGson.Settings settings = new ObjectSettingsGson.Settings();

        // The reverse direction builds a new gson Notifications from the presentation values.
        settings.setNotifications(notificationsToNotifications1(value.getNotifications()));
        settings.setName(value.getName());

        return settings;
    }

    @Override
    public List<ObjectSettingsGson.Settings> transformToGsonList(List<ObjectSettings> list) {
        if (list == null) {
            return null;
        }

        // Presized; order is kept and null entries stay null.
        List<ObjectSettingsGson.Settings> list1 = new ArrayList<>(list.size());
        for (ObjectSettings objectSettings : list) {
            list1.add(transformToGson(objectSettings));
        }

        return list1;
    }

    /**
     * A null administration or company value is not copied, so the presentation object keeps its
     * own default for it.
     */
    protected ObjectSettings.Notifications notificationsToNotifications(ObjectSettingsGson.Settings.Notifications notifications) {
        if (notifications == null) {
            return null;
        }

        ObjectSettings.Notifications notifications1 = new ObjectSettings.Notifications();

        if (notifications.getAdministration() != null) {
            notifications1.setAdministration(notifications.getAdministration());
        }
        if (notifications.getCompany() != null) {
            notifications1.setCompany(notifications.getCompany());
        }

        return notifications1;
    }

    /**
     * Copies both values unconditionally, so whatever the presentation object holds, null
     * included, goes into the gson model.
     */
    protected ObjectSettingsGson.Settings.Notifications notificationsToNotifications1(ObjectSettings.Notifications notifications) {
        if (notifications == null) {
            return null;
        }

        ObjectSettingsGson.Settings.Notifications notifications1 = new ObjectSettingsGson.Settings.Notifications();

        notifications1.setAdministration(notifications.getAdministration());
        notifications1.setCompany(notifications.getCompany());

        return notifications1;
    }
}
