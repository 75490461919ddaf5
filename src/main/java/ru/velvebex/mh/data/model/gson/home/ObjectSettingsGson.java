package ru.velvebex.mh.data.model.gson.home;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

/**
 * The user's settings of one house: its own name and which news it is notified about.
 */
public class ObjectSettingsGson extends BaseResponseGson {

    private Settings settings;

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public static class Settings {

        private String name;

        private Notifications notifications;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Notifications getNotifications() {
            return notifications;
        }

        public void setNotifications(Notifications notifications) {
            this.notifications = notifications;
        }

        /**
         * News sources the house is notified about; null when the answer leaves one out.
         */
        public static class Notifications {

            private Boolean administration;

            private Boolean company;

            public Boolean getAdministration() {
                return administration;
            }

            public void setAdministration(Boolean administration) {
                this.administration = administration;
            }

            public Boolean getCompany() {
                return company;
            }

            public void setCompany(Boolean company) {
                this.company = company;
            }
        }
    }
}
