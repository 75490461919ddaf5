/*
 * Gives typed access to the item_home_map layout: a map container, two images, the root
 * LinearLayout and an address TextView. It also holds a Map variable and an ActionClickListener
 * variable. Static inflate overloads create the layout and bind wraps an existing view; all of
 * them return this type through ViewDataBinding. A concrete subclass implements the setters and
 * keeps the address text in step with the Map.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Map;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemHomeMapBinding extends ViewDataBinding {

    /**
     * Held for callers; the shown subclass locates it by id but binds nothing to it.
     */
    public final FrameLayout containerMap;
    /**
     * Found by id and never bound by the subclass.
     */
    public final ImageView imgFakeMapMarker;
    public final ImageView imgMap;
    /**
     * Root of the layout, taken from bindings slot 0.
     */
    public final LinearLayout itemMap;
    /**
     * The only view the subclass writes to, using the Map's address.
     */
    public final TextView txtAddress;

    /**
     * Holds the Map variable that getMap returns and that the subclass reads when it rebinds.
     */
    @Bindable
    protected Map mMap;
    @Bindable
    protected ActionClickListener mActionHandler;

    /**
     * The parameter order differs from the slot order in the subclass's bindings array, so the
     * subclass maps each slot explicitly.
     */
    protected ItemHomeMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout containerMap, ImageView imgFakeMapMarker, ImageView imgMap,
                                 LinearLayout itemMap, TextView txtAddress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerMap = containerMap;
        this.imgFakeMapMarker = imgFakeMapMarker;
        this.imgMap = imgMap;
        this.itemMap = itemMap;
        this.txtAddress = txtAddress;
    }

    /**
     * Implementations decide whether setting a Map schedules a refresh of the address.
     */
    public abstract void setMap(Map map);

    public Map getMap() {
        return mMap;
    }

    public abstract void setActionHandler(ActionClickListener actionHandler);

    public ActionClickListener getActionHandler() {
        return mActionHandler;
    }

    /**
     * Uses DataBindingUtil's default component. The parent supplies layout parameters, and the
     * view is added to it only if attachToRoot is true.
     */
    public static ItemHomeMapBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeMapBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot,
                                             Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_home_map, root, attachToRoot,
                bindingComponent);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the view is returned detached.
     */
    public static ItemHomeMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeMapBinding inflate(LayoutInflater inflater,
                                             Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_home_map, null, false, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated from item_home_map.
     */
    public static ItemHomeMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The explicit component is passed to ViewDataBinding.bind together with the layout id, and
     * the result is cast to this type.
     */
    @Deprecated
    public static ItemHomeMapBinding bind(View view,
                                          Object bindingComponent) {
        return (ItemHomeMapBinding) bind(bindingComponent, view, R.layout.item_home_map);
    }
}
