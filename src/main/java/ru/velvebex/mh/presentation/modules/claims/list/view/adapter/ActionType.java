package ru.velvebex.mh.presentation.modules.claims.list.view.adapter;

/**
 * This class is basically a constant. Like enum but not an enum.
 */

public class ActionType {
    /**
     * Compared as a String, so callers must match "click" exactly.
     */
    public static final String CLICK = "click";
}
