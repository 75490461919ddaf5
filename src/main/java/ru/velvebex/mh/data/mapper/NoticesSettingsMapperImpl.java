/*
 * Copies network notice settings (sound, vibration, enabled) and topic settings (admin, uk) into
 * new presentation objects, returning null when the input is null.
 */
package ru.velvebex.mh.data.mapper;

import ru.velvebex.mh.data.model.gson.settings.NoticesSettingsGson;
import ru.velvebex.mh.data.model.gson.settings.NoticesTopicsSettingsGson;
import ru.velvebex.mh.data.model.presentation.settings.NoticesSettings;
import ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings;

public class NoticesSettingsMapperImpl implements NoticesSettingsMapper {

    @Override
    public NoticesSettings transformGson(NoticesSettingsGson.NoticeSettings value) {
        if (value == null) {
            return null;
        }

        NoticesSettings noticesSettings = new NoticesSettings();

        // The three switches are copied independently, with no rule linking them.
        noticesSettings.setSound(value.isSound());
        noticesSettings.setVibration(value.isVibration());
        noticesSettings.setEnabled(value.isEnabled());

        return noticesSettings;
    }

    @Override
    public NoticesTopicsSettings transformTopicsGson(NoticesTopicsSettingsGson.TopicSettings gson) {
        if (gson == null) {
            return null;
        }

        NoticesTopicsSettings noticesTopicsSettings = new NoticesTopicsSettings();

        // Only the two topic flags are carried over.
        noticesTopicsSettings.setAdmin(gson.isAdmin());
        noticesTopicsSettings.setUk(gson.isUk());

        return noticesTopicsSettings;
    }
}
