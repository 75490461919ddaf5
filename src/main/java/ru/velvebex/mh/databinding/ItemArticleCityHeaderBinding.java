/*
 * Declares the view handles and bindable variables for the city article header layout, plus static
 * entry points that inflate or bind it. A subclass constructor supplies the five views and
 * implements the two abstract setters; the getters return whatever those setters last stored. Each
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. That twin defers to ViewDataBinding with R.layout.item_article_city_header.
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
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCityExt;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemArticleCityHeaderBinding extends ViewDataBinding {

    /**
     * The view references are assigned once in the constructor and never change afterwards.
     */
    @NonNull
    public final android.widget.ImageView imgPreview;
    @NonNull
    public final android.widget.TextView txtCategory;
    @NonNull
    public final android.widget.TextView txtDate;
    @NonNull
    public final android.widget.TextView txtPrevDesc;
    @NonNull
    public final android.widget.TextView txtTitle;
    /**
     * Protected so the implementing subclass can store the values in its setters before requesting
     * a rebind.
     */
    @Bindable
    protected ArticleCityExt mArticleCity;
    @Bindable
    protected ActionClickListener mActionHandler;

    /**
     * _localFieldCount is the number of observed object slots that the implementing subclass will
     * register.
     */
    protected ItemArticleCityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgPreview
        , android.widget.TextView txtCategory
        , android.widget.TextView txtDate
        , android.widget.TextView txtPrevDesc
        , android.widget.TextView txtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPreview = imgPreview;
        this.txtCategory = txtCategory;
        this.txtDate = txtDate;
        this.txtPrevDesc = txtPrevDesc;
        this.txtTitle = txtTitle;
    }
    public abstract void setArticleCity(@Nullable ArticleCityExt articleCity);
    @Nullable
    public ArticleCityExt getArticleCity() {
        return mArticleCity;
    }
    public abstract void setActionHandler(@Nullable ActionClickListener actionHandler);
    @Nullable
    public ActionClickListener getActionHandler() {
        return mActionHandler;
    }
    /**
     * The root only supplies layout parameters unless attachToRoot is true.
     */
    @NonNull
    public static ItemArticleCityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArticleCityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemArticleCityHeaderBinding>inflateInternal(inflater, R.layout.item_article_city_header, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and leaves the view unattached.
     */
    @NonNull
    public static ItemArticleCityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArticleCityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemArticleCityHeaderBinding>inflateInternal(inflater, R.layout.item_article_city_header, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout, instead of inflating a new one.
     */
    @NonNull
    public static ItemArticleCityHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemArticleCityHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemArticleCityHeaderBinding)bind(bindingComponent, view, R.layout.item_article_city_header);
    }

}
