/*
 * Returns the item, or the given default when the item is null.
 */
package ru.velvebex.mh.core.utils;

public class NullUtils {
    public static <T> T unNull(T item, T defaultValue) {
        if (item == null) {
            return defaultValue;
        }
        return item;
    }
}
