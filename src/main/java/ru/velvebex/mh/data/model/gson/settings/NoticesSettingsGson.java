/*
 * Wraps the push notification switches in a response that extends BaseResponseGson; settings is
 * null when the response carries no such object, so check it before reading its flags.
 */
package ru.velvebex.mh.data.model.gson.settings;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

/**
 * The user's push notification settings.
 */
public class NoticesSettingsGson extends BaseResponseGson {

    private NoticeSettings settings;

    public NoticeSettings getSettings() {
        return settings;
    }

    public void setSettings(NoticeSettings value) {
        this.settings = value;
    }

    /**
     * Three independent flags, each false when the JSON leaves it out; nothing here ties sound or
     * vibration to enabled.
     */
    public static class NoticeSettings {

        private boolean sound;

        private boolean vibration;

        private boolean enabled;

        public boolean isSound() {
            return sound;
        }

        public void setSound(boolean value) {
            this.sound = value;
        }

        public boolean isVibration() {
            return vibration;
        }

        public void setVibration(boolean value) {
            this.vibration = value;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean value) {
            this.enabled = value;
        }
    }
}
