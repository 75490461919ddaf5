/*
 * Extends the list binding delegate with a click handler that is supplied at construction and kept
 * in a protected field, which subclasses can read directly or through the getter.
 */
package ru.velvebex.mh.presentation.common.view.dbadapter.delegate;

import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ActionAdapterDelegate<T, VB extends ViewDataBinding> extends BaseListBindingAdapterDelegate<T,VB> {

    protected ActionClickListener mActionHandler;

    public ActionAdapterDelegate(ActionClickListener actionHandler) {
        super();
        mActionHandler = actionHandler;
    }

    public ActionClickListener getActionHandler() {
        return mActionHandler;
    }

}
