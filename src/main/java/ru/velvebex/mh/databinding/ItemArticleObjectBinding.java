/*
 * Declares the view handles and the single content variable for the article object row layout,
 * plus static entry points that inflate or bind it. A subclass constructor supplies the four views
 * and implements setContent; getContent returns what that setter stored. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 * That twin defers to ViewDataBinding with R.layout.item_article_object.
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
import ru.velvebex.mh.data.model.presentation.articleContent.ArticleObject;

public abstract class ItemArticleObjectBinding extends ViewDataBinding {

    /**
     * Typed as a plain View because only its position in the layout matters here, not any widget
     * behavior.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.RelativeLayout rlArticleObject;
    @NonNull
    public final android.widget.TextView txtContent;
    @NonNull
    public final android.widget.TextView txtName;
    /**
     * Protected so the implementing subclass can store the value in setContent before requesting a
     * rebind.
     */
    @Bindable
    protected ArticleObject mContent;

    /**
     * _localFieldCount is the number of observed object slots that the implementing subclass will
     * register.
     */
    protected ItemArticleObjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , android.widget.RelativeLayout rlArticleObject
        , android.widget.TextView txtContent
        , android.widget.TextView txtName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.rlArticleObject = rlArticleObject;
        this.txtContent = txtContent;
        this.txtName = txtName;
    }
    public abstract void setContent(@Nullable ArticleObject content);
    @Nullable
    public ArticleObject getContent() {
        return mContent;
    }
    /**
     * The root only supplies layout parameters unless attachToRoot is true.
     */
    @NonNull
    public static ItemArticleObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArticleObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemArticleObjectBinding>inflateInternal(inflater, R.layout.item_article_object, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and leaves the view unattached.
     */
    @NonNull
    public static ItemArticleObjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemArticleObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemArticleObjectBinding>inflateInternal(inflater, R.layout.item_article_object, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from this layout, instead of inflating a new one.
     */
    @NonNull
    public static ItemArticleObjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemArticleObjectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemArticleObjectBinding)bind(bindingComponent, view, R.layout.item_article_object);
    }

}
