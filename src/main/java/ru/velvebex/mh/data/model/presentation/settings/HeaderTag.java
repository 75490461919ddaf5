/*
 * Closed set of three header tags; reordering them changes their ordinal values.
 */
package ru.velvebex.mh.data.model.presentation.settings;

public enum HeaderTag {
    PROFILE_SETTINGS,
    LEGAL_INFORMATION,
    ACCOUNT
}
