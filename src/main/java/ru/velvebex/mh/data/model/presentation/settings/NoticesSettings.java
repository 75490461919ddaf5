/*
 * Mutable holder of three flags that start false and change only through their setters; the class
 * does not link sound or vibration to enabled.
 */
package ru.velvebex.mh.data.model.presentation.settings;

/**
 * Push notification settings: sound, vibration, and whether notices come at all.
 */
public class NoticesSettings {

    private boolean sound;

    private boolean vibration;

    /**
     * Turning this off leaves sound and vibration as they were.
     */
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
