/*
 * Action-type strings that the settings listener switches on to route row clicks.
 */
package ru.velvebex.mh.presentation.modules.settings.main.view.adapters;

public class ActionType {

    public static final String CLICK = "click";
    public static final String LOG_OUT = "log_out";
}
