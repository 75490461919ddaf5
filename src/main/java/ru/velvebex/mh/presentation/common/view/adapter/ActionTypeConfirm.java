/*
 * String keys naming the confirm and confirm-back click actions.
 */
package ru.velvebex.mh.presentation.common.view.adapter;

public class ActionTypeConfirm {

    public static final String CLICK_TO_CONFIRM = "CLICK_TO_CONFIRM";
    public static final String CLICK_TO_CONFIRM_BACK = "CLICK_TO_CONFIRM_BACK";
}
