/*
 * Declares the view references and the article variable for one administration news item, plus
 * static factories that create a binding for that layout. Every inflate and bind overload passes
 * R.layout.item_administration_news to ViewDataBinding. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(). setArticleAdmin is left to a subclass, which
 * stores the article in mArticleAdmin and fills the views from it; getArticleAdmin returns the
 * stored object.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;

public abstract class ItemAdministrationNewsBinding extends ViewDataBinding {

    /**
     * Holds the article last given to setArticleAdmin; it is null until one is set.
     */
    @Bindable
    protected ArticleAdmin mArticleAdmin;

    @NonNull
    public final android.widget.CheckBox chkbLike;
    @NonNull
    public final android.widget.ImageView imgAdminLogo;
    @NonNull
    public final android.widget.ImageView imgPreview;
    @NonNull
    public final android.widget.RelativeLayout rlAdministrationInfo;
    @NonNull
    public final android.widget.TextView txtAdministration;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.TextView txtPrevDesc;
    @NonNull
    public final android.widget.TextView txtRead;
    @NonNull
    public final android.widget.TextView txtTitle;

    /**
     * Receives views that a subclass has already located and keeps them as public final fields;
     * _localFieldCount is passed on as the number of observable slots.
     */
    protected ItemAdministrationNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox chkbLike
        , android.widget.ImageView imgAdminLogo
        , android.widget.ImageView imgPreview
        , android.widget.RelativeLayout rlAdministrationInfo
        , android.widget.TextView txtAdministration
        , android.widget.TextView txtDate
        , android.widget.TextView txtPrevDesc
        , android.widget.TextView txtRead
        , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chkbLike = chkbLike;
        this.imgAdminLogo = imgAdminLogo;
        this.imgPreview = imgPreview;
        this.rlAdministrationInfo = rlAdministrationInfo;
        this.txtAdministration = txtAdministration;
        this.txtDate = txtDate;
        this.txtPrevDesc = txtPrevDesc;
        this.txtRead = txtRead;
        this.txtTitle = txtTitle;
    }

    public abstract void setArticleAdmin(@Nullable ArticleAdmin ArticleAdmin);
    @Nullable
    public ArticleAdmin getArticleAdmin() {
        return mArticleAdmin;
    }

    @NonNull
    public static ItemAdministrationNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the item's view is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdministrationNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because inflateInternal is generic; the library creates the concrete
        // binding for this layout.
        return (ItemAdministrationNewsBinding)androidx.databinding.ViewDataBinding.<ItemAdministrationNewsBinding>inflateInternal(inflater, R.layout.item_administration_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAdministrationNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdministrationNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return (ItemAdministrationNewsBinding)androidx.databinding.ViewDataBinding.<ItemAdministrationNewsBinding>inflateInternal(inflater, R.layout.item_administration_news, null, false, bindingComponent);
    }
    @NonNull
    public static ItemAdministrationNewsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAdministrationNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an item view that has already been inflated, instead of inflating a new one.
        return (ItemAdministrationNewsBinding)bind(bindingComponent, view, R.layout.item_administration_news);
    }



}
