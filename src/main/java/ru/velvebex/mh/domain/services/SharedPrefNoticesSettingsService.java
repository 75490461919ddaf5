/*
 * Stores notification preferences as booleans in the private pref_mh file and maps them to and
 * from NoticesSettings (enabled, sound, vibration) and NoticesTopicsSettings (admin and uk
 * topics). The save methods copy each flag through its own setter, so every flag is a separate
 * apply() write, and a null settings object is only logged. The get methods build fresh objects
 * from the stored flags, and any flag never saved reads as true.
 */
package ru.velvebex.mh.domain.services;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import ru.velvebex.mh.data.model.presentation.settings.NoticesSettings;
import ru.velvebex.mh.data.model.presentation.settings.NoticesTopicsSettings;

public class SharedPrefNoticesSettingsService {

    public static final String TAG = SharedPrefNoticesSettingsService.class.getSimpleName();

    /**
     * This file is distinct from the claim file, so SharedPrefClaimService.cleanAllData leaves
     * these flags in place.
     */
    private static final String PREF_FILE_KEY = "pref_mh";

    private static final String PREF_KEY_NOTICE_SOUND = "PREF_KEY_NOTICE_SOUND";
    private static final String PREF_KEY_NOTICE_VIBRATE = "PREF_KEY_NOTICE_VIBRATE";
    private static final String PREF_KEY_NOTICE_ENABLED = "PREF_KEY_NOTICE_ENABLED";
    private static final String PREF_KEY_NOTICE_ENABLED_ADMIN = "PREF_KEY_NOTICE_ENABLED_ADMIN";
    private static final String PREF_KEY_NOTICE_ENABLED_UK = "PREF_KEY_NOTICE_ENABLED_UK";

    private Context mContext;

    public SharedPrefNoticesSettingsService(Context context) {
        mContext = context.getApplicationContext();
    }

    public void saveNoticesSettings(NoticesSettings noticesSettings) {
        // A null argument writes nothing, and the stored flags keep their previous values.
        if (noticesSettings == null) {
            Log.e(TAG, "saveNoticesSettings: settings null");
            return;
        }

        // These are three separate commits, so a reader running between them may see a mix of old
        // and new flags.
        setNoticeSound(noticesSettings.isSound());
        setNoticeVibrate(noticesSettings.isVibration());
        setNoticeEnabled(noticesSettings.isEnabled());
    }

    public NoticesSettings getNoticesSettings() {
        // A new object is built on each call; changing it does not touch storage until it is
        // passed to saveNoticesSettings.
        NoticesSettings settings = new NoticesSettings();
        settings.setEnabled(getNoticeEnabled());
        settings.setSound(getNoticeSound());
        settings.setVibration(getNoticeVibrate());
        return settings;
    }

    public void saveNoticesTopicsSettings(NoticesTopicsSettings noticesSettings) {
        if (noticesSettings == null) {
            Log.e(TAG, "saveNoticesTopicsSettings: settings null");
            return;
        }

        // The admin and uk flags are written independently, each with its own apply().
        setNoticeEnabledAdmin(noticesSettings.isAdmin());
        setNoticeEnabledUk(noticesSettings.isUk());
    }

    public NoticesTopicsSettings getNoticesTopicsSettings() {
        NoticesTopicsSettings settings = new NoticesTopicsSettings();
        settings.setAdmin(getNoticeEnabledAdmin());
        settings.setUk(getNoticeEnabledUk());
        return settings;
    }

    public void setNoticeSound(boolean sound) {
        getPrefFile().edit().putBoolean(PREF_KEY_NOTICE_SOUND, sound).apply();
    }

    public boolean getNoticeSound() {
        // Defaults to true, so sound counts as on before anything is saved; the other getters
        // default the same way.
        return getPrefFile().getBoolean(PREF_KEY_NOTICE_SOUND, true);
    }

    public void setNoticeVibrate(boolean vibrate) {
        getPrefFile().edit().putBoolean(PREF_KEY_NOTICE_VIBRATE, vibrate).apply();
    }

    public boolean getNoticeVibrate() {
        return getPrefFile().getBoolean(PREF_KEY_NOTICE_VIBRATE, true);
    }

    public void setNoticeEnabled(boolean enabled) {
        getPrefFile().edit().putBoolean(PREF_KEY_NOTICE_ENABLED, enabled).apply();
    }

    public boolean getNoticeEnabled() {
        return getPrefFile().getBoolean(PREF_KEY_NOTICE_ENABLED, true);
    }

    public void setNoticeEnabledAdmin(boolean enabled) {
        getPrefFile().edit().putBoolean(PREF_KEY_NOTICE_ENABLED_ADMIN, enabled).apply();
    }

    public boolean getNoticeEnabledAdmin() {
        return getPrefFile().getBoolean(PREF_KEY_NOTICE_ENABLED_ADMIN, true);
    }

    public void setNoticeEnabledUk(boolean enabled) {
        getPrefFile().edit().putBoolean(PREF_KEY_NOTICE_ENABLED_UK, enabled).apply();
    }

    public boolean getNoticeEnabledUk() {
        return getPrefFile().getBoolean(PREF_KEY_NOTICE_ENABLED_UK, true);
    }

    private SharedPreferences getPrefFile() {
        // Fetches the preferences by name on every call; private mode keeps the file to this app.
        return mContext.getSharedPreferences(PREF_FILE_KEY, Context.MODE_PRIVATE);
    }

}
