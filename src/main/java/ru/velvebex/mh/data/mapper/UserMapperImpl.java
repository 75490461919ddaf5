/*
 * Converts user profiles in both directions and user settings in one direction, returning null for
 * null input. Both profile directions copy the same twelve fields, including the nested Confirm
 * object, which is rebuilt by a dedicated helper on each side. A field added to one direction must
 * also be added to the other, or it will be lost when a profile is read and then written back. The
 * settings conversion copies only name parts, sex and city id.
 */
package ru.velvebex.mh.data.mapper;

import ru.velvebex.mh.data.model.gson.UserGson;
import ru.velvebex.mh.data.model.gson.settings.UserSettingsGson;
import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.data.model.presentation.settings.UserProfileSettings;

public class UserMapperImpl implements UserMapper {

    @Override
    public UserProfile transformGson(UserGson.Profile profile) {
        if (profile == null) {
            return null;
        }

        UserProfile result = new UserProfile();

        result.setFirstName(profile.getFirstName());
        result.setMiddleName(profile.getMiddleName());
        result.setLastName(profile.getLastName());
        result.setBackground(profile.getBackground());
        result.setRequestPhone(profile.getRequestPhone());
        result.setPhone(profile.getPhone());
        result.setMainEmail(profile.getMainEmail());
        result.setConfirmPhone(profile.getConfirmPhone());
        result.setStorageHash(profile.getStorageHash());
        result.setCityId(profile.getCityId());
        // The confirmation flags go into a new object, not the network instance, through
        // confirmToConfirm.
        result.setConfirm(confirmToConfirm(profile.getConfirm()));
        result.setAvatar(profile.getAvatar());

        return result;
    }

    @Override
    public UserGson.Profile transformToGson(UserProfile value) {
        if (value == null) {
            return null;
        }

        UserGson.Profile profile = new UserGson.Profile();

        profile.setFirstName(value.getFirstName());
        profile.setMiddleName(value.getMiddleName());
        profile.setLastName(value.getLastName());
        profile.setAvatar(value.getAvatar());
        profile.setBackground(value.getBackground());
        profile.setRequestPhone(value.getRequestPhone());
        profile.setPhone(value.getPhone());
        profile.setMainEmail(value.getMainEmail());
        profile.setConfirmPhone(value.getConfirmPhone());
        profile.setStorageHash(value.getStorageHash());
        // Rebuilt through confirmToGsonConfirm, so a null Confirm stays null.
        profile.setConfirm(confirmToGsonConfirm(value.getConfirm()));
        profile.setCityId(value.getCityId());

        return profile;
    }

    @Override
    public UserProfileSettings transformUserSettingsGson(UserSettingsGson.UserSettings gson) {
        if (gson == null) {
            return null;
        }

        UserProfileSettings userProfileSettings = new UserProfileSettings();

        userProfileSettings.setFirstName(gson.getFirstName());
        userProfileSettings.setLastName(gson.getLastName());
        userProfileSettings.setMiddleName(gson.getMiddleName());
        // Sex is passed through unchanged, with no mapping between representations.
        userProfileSettings.setSex(gson.getSex());
        userProfileSettings.setCityId(gson.getCityId());

        return userProfileSettings;
    }

    /**
     * Copies the four confirmation flags (phone, esia, esia address, age over eighteen) into a new
     * presentation Confirm.
     */
    protected UserProfile.Confirm confirmToConfirm(UserGson.Confirm confirm) {
        if (confirm == null) {
            return null;
        }

        UserProfile.Confirm result = new UserProfile.Confirm();

        result.setPhone(confirm.isPhone());
        result.setEsia(confirm.isEsia());
        result.setEsiaAddress(confirm.isEsiaAddress());
        result.setEsiaAgeMore18(confirm.isEsiaAgeMore18());

        return result;
    }

    /**
     * The mirror of confirmToConfirm: the same four flags are copied into a new network Confirm.
     */
    protected UserGson.Confirm confirmToGsonConfirm(UserProfile.Confirm confirm) {
        if (confirm == null) {
            return null;
        }

        UserGson.Confirm result = new UserGson.Confirm();

        result.setPhone(confirm.isPhone());
        result.setEsia(confirm.isEsia());
        result.setEsiaAddress(confirm.isEsiaAddress());
        result.setEsiaAgeMore18(confirm.isEsiaAgeMore18());

        return result;
    }
}
