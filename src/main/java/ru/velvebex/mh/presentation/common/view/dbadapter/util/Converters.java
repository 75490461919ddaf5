package ru.velvebex.mh.presentation.common.view.dbadapter.util;

import android.view.View;

import androidx.databinding.BindingAdapter;

import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

/**
 * Data binding adapters of the list library.
 */
public class Converters {

    /**
     * Sends a click on the view to the handler as actionType with model, and a long click as
     * actionTypeLongClick with modelLongClick (or model when that is null). A null handler or a
     * null action type leaves the view's listener as it is.
     */
    @BindingAdapter(value = {"actionHandler", "actionType", "actionTypeLongClick", "model", "modelLongClick"},
            requireAll = false)
    public static void setActionHandler(final View view,
                                        final ActionClickListener actionHandler,
                                        final String actionType,
                                        final String actionTypeLongClick,
                                        final Object model,
                                        final Object modelLongClick) {
        if (actionHandler == null) return;
        if (actionType != null) {
            view.setOnClickListener(v -> actionHandler.onActionClick(view, actionType, model));
        }
        if (actionTypeLongClick != null) {
            view.setOnLongClickListener(v -> {
                actionHandler.onActionClick(view, actionTypeLongClick, modelLongClick != null ? modelLongClick : model);
                return true;
            });
        }
    }
}
