/*
 * Declares the action key string for the select-address click.
 */
package ru.velvebex.mh.presentation.modules.claims.address.view.adapter;

public class ActionType {
    public static final String CLICK_ON_SELECT_ADDRESS = "_CLICK_ON_SELECT_ADDRESS";
}
