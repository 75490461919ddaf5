package ru.velvebex.mh.application;

/**
 * Constants for a whole application
 */

public class Constants {
    /**
     * These are stable storage names, so a renamed value no longer matches anything saved under
     * the old one.
     */
    public static final String SHARED_PREFS_COOKIES = "spref_cookies";
    public static final String SHARED_PREFS_TIMESTAMP_CACHE = "spref_timestamp_cache";
}
