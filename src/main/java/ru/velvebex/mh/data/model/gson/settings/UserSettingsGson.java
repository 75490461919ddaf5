/*
 * Wraps the user's profile fields in a response extending BaseResponseGson; the nested
 * UserSettings is a plain holder, and settings itself is null when the response carries none.
 */
package ru.velvebex.mh.data.model.gson.settings;

import ru.velvebex.mh.data.model.common.Sex;
import ru.velvebex.mh.data.model.gson.BaseResponseGson;

/**
 * The user's profile settings: names, sex and city.
 */
public class UserSettingsGson extends BaseResponseGson {

    private UserSettings settings;

    public UserSettings getSettings() {
        return settings;
    }

    public void setSettings(UserSettings value) {
        this.settings = value;
    }

    /**
     * Every field is a reference type, so each one stays null when it is absent from the JSON
     * rather than taking a default.
     */
    public static class UserSettings {

        private String firstName;

        private String lastName;

        private String middleName;

        /**
         * Parsed as the shared Sex type, so how its JSON value maps is set by that type, not here.
         */
        private Sex sex;

        private Long cityId;

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String value) {
            this.firstName = value;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String value) {
            this.lastName = value;
        }

        public String getMiddleName() {
            return middleName;
        }

        public void setMiddleName(String value) {
            this.middleName = value;
        }

        public Sex getSex() {
            return sex;
        }

        public void setSex(Sex value) {
            this.sex = value;
        }

        public Long getCityId() {
            return cityId;
        }

        public void setCityId(Long value) {
            this.cityId = value;
        }
    }
}
