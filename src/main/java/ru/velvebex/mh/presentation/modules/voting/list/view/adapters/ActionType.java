package ru.velvebex.mh.presentation.modules.voting.list.view.adapters;

/**
 * Action types
 *
 */
public class ActionType {

    /**
     * Simple click item
     */
    public static final String CLICK = "click";
}
