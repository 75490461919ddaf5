/*
 * Declares the typed binding for the item_divider layout. It exposes the divider view and one
 * bindable Divider, held as content. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_divider, and each bind overload ends in ViewDataBinding's bind, with the
 * result cast to this type. setContent is abstract, so the subclass decides what happens when
 * content changes.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.Divider;

public abstract class ItemDividerBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @Bindable
    protected Divider mContent;

    protected ItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }
    public abstract void setContent(@Nullable Divider Content);
    @Nullable
    public Divider getContent() {
        return mContent;
    }

    @NonNull
    public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes item_divider maps to this binding class. With attachToRoot true, the
        // new view is added to root.
        return (ItemDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_divider, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ItemDividerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_divider, null, false, component);
    }
    public static ItemDividerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDividerBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding around an already inflated view of item_divider.
        return (ItemDividerBinding)bind(component, view, R.layout.item_divider);
    }
}
