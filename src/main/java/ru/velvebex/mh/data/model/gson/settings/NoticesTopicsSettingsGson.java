/*
 * Maps a response whose JSON key "topics" holds an object with two boolean flags, admin and uk,
 * onto the nested TopicSettings class.
 */
package ru.velvebex.mh.data.model.gson.settings;

import com.google.gson.annotations.SerializedName;

import ru.velvebex.mh.data.model.gson.BaseResponseGson;

public class NoticesTopicsSettingsGson extends BaseResponseGson {

    /**
     * Stays null when the response has no "topics" key, so callers of getSettings must check it
     * before they read the flags.
     */
    @SerializedName("topics")
    private TopicSettings settings;

    public TopicSettings getSettings() {
        return settings;
    }

    public void setSettings(TopicSettings settings) {
        this.settings = settings;
    }

    /**
     * Each flag defaults to false when its key is missing from the topics object.
     */
    public static class TopicSettings {
        private boolean admin;
        private boolean uk;

        public boolean isAdmin() {
            return admin;
        }

        public void setAdmin(boolean admin) {
            this.admin = admin;
        }

        public boolean isUk() {
            return uk;
        }

        public void setUk(boolean uk) {
            this.uk = uk;
        }
    }
}
