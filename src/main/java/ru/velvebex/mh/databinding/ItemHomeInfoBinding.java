/*
 * Gives typed access to the item_home_info layout, which has one description TextView, a HomeInfo
 * variable and an ActionClickListener variable. The static inflate overloads inflate the layout
 * through ViewDataBinding, and bind wraps an existing view; all of them return the result as this
 * type. A concrete subclass implements the setters and refreshes the text when the HomeInfo
 * changes.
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
import ru.velvebex.mh.data.model.presentation.home.homeInfo.HomeInfo;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemHomeInfoBinding extends ViewDataBinding {

    /**
     * Filled with the HomeInfo description on each binding pass that finds the HomeInfo or
     * full-refresh bit set.
     */
    public final TextView txtDescription;

    /**
     * Holds the HomeInfo variable; it is read by getHomeInfo and by the subclass when it rebinds.
     */
    @Bindable
    protected HomeInfo mHomeInfo;
    @Bindable
    protected ActionClickListener mActionHandler;

    /**
     * The subclass passes 0 for _localFieldCount because it registers no observable fields.
     */
    protected ItemHomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView txtDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtDescription = txtDescription;
    }

    /**
     * Each implementation decides whether this call marks the binding dirty and schedules a
     * refresh.
     */
    public abstract void setHomeInfo(HomeInfo homeInfo);

    public HomeInfo getHomeInfo() {
        return mHomeInfo;
    }

    public abstract void setActionHandler(ActionClickListener actionHandler);

    public ActionClickListener getActionHandler() {
        return mActionHandler;
    }

    /**
     * Delegates to the overload that takes a component, using DataBindingUtil's default. With
     * attachToRoot false, root only provides layout parameters.
     */
    public static ItemHomeInfoBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeInfoBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot,
                                              Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_home_info, root, attachToRoot,
                bindingComponent);
    }

    /**
     * Inflates without a parent: root is null and attachToRoot is false.
     */
    public static ItemHomeInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeInfoBinding inflate(LayoutInflater inflater,
                                              Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_home_info, null, false, bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from item_home_info, using the default
     * component.
     */
    public static ItemHomeInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeInfoBinding bind(View view,
                                           Object bindingComponent) {
        return (ItemHomeInfoBinding) bind(bindingComponent, view, R.layout.item_home_info);
    }
}
