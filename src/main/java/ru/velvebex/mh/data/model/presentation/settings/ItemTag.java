/*
 * Closed set of seven item tags; reordering them changes their ordinal values.
 */
package ru.velvebex.mh.data.model.presentation.settings;

public enum ItemTag {
    COMMON,
    PASSWORD,
    NOTICES,
    ABOUT_APP,
    AGREEMENTS,
    PRIVACY_POLICY,
    LOG_OUT
}
