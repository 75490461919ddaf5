/*
 * Declares the view handles and the bound Quote for the item_quote layout, and supplies the static
 * ways to obtain a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.item_quote, and the bind overloads wrap a view that is already inflated. Overloads
 * without a component pass DataBindingUtil's default one. The concrete subclass implements
 * setContent and receives the four views in the order of this constructor.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.Quote;

public abstract class ItemQuoteBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgQuote;
    @NonNull
    public final TextView txtAuthor;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtPosition;

    /**
     * Holds the Quote last passed to setContent; getContent returns it unchanged, null included.
     */
    @Bindable
    protected Quote mContent;

    protected ItemQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgQuote, TextView txtAuthor, TextView txtDescription, TextView txtPosition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgQuote = imgQuote;
        this.txtAuthor = txtAuthor;
        this.txtDescription = txtDescription;
        this.txtPosition = txtPosition;
    }

    public abstract void setContent(@Nullable Quote content);

    @Nullable
    public Quote getContent() {
        return mContent;
    }

    @NonNull
    public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through, so with attachToRoot false the view gets
        // layout params from root but is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteBinding>inflateInternal(inflater, R.layout.item_quote, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent here, so the inflated root is not attached and the caller must add
        // it.
        return ViewDataBinding.<ItemQuoteBinding>inflateInternal(inflater, R.layout.item_quote, null, false, component);
    }

    public static ItemQuoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemQuoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of an item_quote layout.
        return (ItemQuoteBinding)bind(component, view, R.layout.item_quote);
    }
}
