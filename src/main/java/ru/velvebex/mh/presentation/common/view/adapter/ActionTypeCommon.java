/*
 * String keys naming the retry and item-selection click actions.
 */
package ru.velvebex.mh.presentation.common.view.adapter;

public class ActionTypeCommon {

    public static final String CLICK_ON_RETRY = "_CLICK_ON_RETRY";
    public static final String CLICK_SELECT_ITEM = "_CLICK_SELECT_ITEM";
}
