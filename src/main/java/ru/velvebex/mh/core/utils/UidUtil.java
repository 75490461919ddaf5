/*
 * Creates random UUID strings and stores one in a Bundle under a fixed key, so it can be read back
 * from saved state. restoreUID gives null when none was saved.
 */
package ru.velvebex.mh.core.utils;

import android.os.Bundle;

import java.util.UUID;

public class UidUtil {
    private static final String UID_KEY = "uid_key";

    public synchronized static String generateUID() {
        return UUID.randomUUID().toString();
    }

    public static String restoreUID(Bundle state) {
        return state.getString(UID_KEY);
    }

    public static void saveUID(Bundle state, String uid) {
        state.putString(UID_KEY, uid);
    }
}
