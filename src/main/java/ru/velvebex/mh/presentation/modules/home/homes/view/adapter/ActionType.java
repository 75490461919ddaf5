/*
 * Action keys that HomesFragment.onActionClick switches on to pick which presenter call a click
 * triggers.
 */
package ru.velvebex.mh.presentation.modules.home.homes.view.adapter;

public class ActionType {
    public static final String CLICK_ON_ITEM = "_CLICK_ON_ITEM";
    public static final String CLICK_ADD_HOME = "_CLICK_ADD_HOME";
    public static final String CLICK_VIEW_HOME = "_CLICK_VIEW_HOME";
}
