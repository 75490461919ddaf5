/*
 * Declares profile conversion in both directions and a one-way conversion of user settings into
 * UserProfileSettings.
 */
package ru.velvebex.mh.data.mapper;

import ru.velvebex.mh.data.model.gson.UserGson;
import ru.velvebex.mh.data.model.gson.settings.UserSettingsGson;
import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings;

public interface UserMapper {
    UserProfile transformGson(UserGson.Profile gson);

    UserGson.Profile transformToGson(UserProfile value);
    UserProfileSettings transformUserSettingsGson(UserSettingsGson.UserSettings gson);
}
