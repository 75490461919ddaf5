/*
 * Action strings that item views pass to the click listener so it can choose a behaviour.
 */
package ru.velvebex.mh.presentation.modules.claims.step2.view.adapter;

public class ActionType {
    public static final String CLICK = "click";
    public static final String CLICK_DEL_ITEM = "click_del_item";
}
