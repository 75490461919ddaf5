/*
 * Declares four string constants that name click action types in this adapter package.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.view.adapter;

public class ActionType {
    public static final String CLICK_ON_INCIDENT = "_CLICK_ON_INCIDENT";
    public static final String CLICK_ON_NEWS = "_CLICK_ON_NEWS";
    public static final String CLICK_ON_IMAGE = "_CLICK_ON_IMAGE";
    public static final String CLICK_ON_LIKE = "_CLICK_ON_LIKE";
}
