/*
 * Gives typed access to the views and variables of the item_home_header layout: one TextView, a
 * HeaderInfo variable and an ActionClickListener variable. The static inflate and bind methods
 * create or wrap the layout through ViewDataBinding and cast the result to this type. A concrete
 * subclass supplies the two setters and decides when the TextView is refreshed from the header.
 * Callers obtain a binding first and then set variables on it.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.HeaderInfo;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemHomeHeaderBinding extends ViewDataBinding {
    /**
     * Receives the header's title when the binding refreshes; it is assigned once, in the
     * constructor.
     */
    public final TextView itemHeader;
    /**
     * Holds the header variable; getHeader returns it, and the subclass reads it during each
     * binding pass.
     */
    @Bindable
    protected HeaderInfo mHeader;
    @Bindable
    protected ActionClickListener mActionHandler;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track; the shown
     * subclass passes 0.
     */
    protected ItemHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView itemHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemHeader = itemHeader;
    }

    /**
     * Implementations store the value and decide whether setting it schedules a refresh of the
     * text.
     */
    public abstract void setHeader(HeaderInfo header);

    public HeaderInfo getHeader() {
        return mHeader;
    }

    public abstract void setActionHandler(ActionClickListener actionHandler);

    public ActionClickListener getActionHandler() {
        return mActionHandler;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
     * parameters and the new view is not added to it.
     */
    public static ItemHomeHeaderBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeHeaderBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot,
                                                Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_home_header, root, attachToRoot,
                bindingComponent);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned view is detached and
     * gets no layout parameters from a container.
     */
    public static ItemHomeHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeHeaderBinding inflate(LayoutInflater inflater,
                                                Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_home_header, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one, so the view must come
     * from item_home_header.
     */
    public static ItemHomeHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeHeaderBinding bind(View view,
                                             Object bindingComponent) {
        return (ItemHomeHeaderBinding) bind(bindingComponent, view, R.layout.item_home_header);
    }
}
