/*
 * Gives typed access to the item_home_kindergarten layout: an award image, the root LinearLayout
 * and four TextViews for title, description, address and phone. It also holds two variables, a
 * Kindergarten and an ActionClickListener. The static inflate and bind methods create or wrap the
 * layout and return it as this type. A concrete subclass implements the setters and fills the
 * TextViews from the Kindergarten when it rebinds.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Kindergarten;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemHomeKindergartenBinding extends ViewDataBinding {

    /**
     * Held for callers; the shown subclass binds nothing to it.
     */
    public final ImageView imgAward;
    /**
     * The layout's root, which the subclass reads from bindings slot 0.
     */
    public final LinearLayout itemObject;
    public final TextView txtAddress;
    /**
     * The subclass sets both this view's text and its visibility from the Kindergarten.
     */
    public final TextView txtDescription;
    public final TextView txtPhone;
    public final TextView txtTitle;

    /**
     * The Kindergarten shown by the item; getObject returns it, and the subclass reads it on each
     * pass.
     */
    @Bindable
    protected Kindergarten mObject;
    @Bindable
    protected ActionClickListener mActionHandler;

    /**
     * The view parameters arrive in field order, while the subclass takes them from non-sequential
     * slots of its bindings array.
     */
    protected ItemHomeKindergartenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          ImageView imgAward, LinearLayout itemObject, TextView txtAddress, TextView txtDescription,
                                          TextView txtPhone, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAward = imgAward;
        this.itemObject = itemObject;
        this.txtAddress = txtAddress;
        this.txtDescription = txtDescription;
        this.txtPhone = txtPhone;
        this.txtTitle = txtTitle;
    }

    /**
     * Implementations decide whether setting the value marks the binding dirty.
     */
    public abstract void setObject(Kindergarten object);

    public Kindergarten getObject() {
        return mObject;
    }

    public abstract void setActionHandler(ActionClickListener actionHandler);

    public ActionClickListener getActionHandler() {
        return mActionHandler;
    }

    /**
     * Supplies the default component. When attachToRoot is false, the parent is used only for
     * layout parameters.
     */
    public static ItemHomeKindergartenBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeKindergartenBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot,
                                                      Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_home_kindergarten, root, attachToRoot,
                bindingComponent);
    }

    /**
     * No parent: it passes a null root with attachToRoot false.
     */
    public static ItemHomeKindergartenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeKindergartenBinding inflate(LayoutInflater inflater,
                                                      Object bindingComponent) {
        return inflateInternal(inflater, R.layout.item_home_kindergarten, null, false, bindingComponent);
    }

    /**
     * Binds to a view already inflated from item_home_kindergarten instead of inflating a new one.
     */
    public static ItemHomeKindergartenBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeKindergartenBinding bind(View view,
                                                   Object bindingComponent) {
        return (ItemHomeKindergartenBinding) bind(bindingComponent, view, R.layout.item_home_kindergarten);
    }
}
