/*
 * Holds typed references to the eight views of the item_claim_update_info_similar layout and two
 * bindable inputs, a first-item flag and a ClaimUpdates model. The static inflate and bind methods
 * obtain a binding for that layout through ViewDataBinding and cast it to this type. The setters
 * are abstract, so how a value reaches the views is left to the concrete subclass. The getters
 * return the last value stored, which is null before any set.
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
import ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates;

public abstract class ItemClaimUpdateInfoSimilarBinding extends ViewDataBinding {
    /**
     * Views are resolved once and passed into the constructor, and they stay the same for the
     * binding's lifetime.
     */
    @NonNull
    public final View dividerFooter;
    @NonNull
    public final View dividerVertical;
    @NonNull
    public final View iconUnread;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtMessage;
    @NonNull
    public final TextView txtTimeUpdate;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final ImageView viewIconRound;
    /**
     * A boxed Boolean, so null is a possible state that is distinct from false.
     */
    @Bindable
    protected Boolean mIsFirstItem;
    @Bindable
    protected ClaimUpdates mViewModel;

    /**
     * The parameter order fixes which resolved view lands in which field, so a subclass must pass
     * the views in exactly this order.
     */
    protected ItemClaimUpdateInfoSimilarBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View dividerFooter, View dividerVertical, View iconUnread,
        TextView txtDescription, TextView txtMessage, TextView txtTimeUpdate, TextView txtTitle,
        ImageView viewIconRound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerFooter = dividerFooter;
        this.dividerVertical = dividerVertical;
        this.iconUnread = iconUnread;
        this.txtDescription = txtDescription;
        this.txtMessage = txtMessage;
        this.txtTimeUpdate = txtTimeUpdate;
        this.txtTitle = txtTitle;
        this.viewIconRound = viewIconRound;
    }

    /**
     * Abstract so that the concrete binding decides how a new value is recorded and when the views
     * are refreshed.
     */
    public abstract void setIsFirstItem(@Nullable Boolean indexIsFirstItem);

    @Nullable
    public Boolean getIsFirstItem() {
        return mIsFirstItem;
    }

    public abstract void setViewModel(@Nullable ClaimUpdates ViewModel);

    @Nullable
    public ClaimUpdates getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ItemClaimUpdateInfoSimilarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which is null unless one has
        // been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClaimUpdateInfoSimilarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemClaimUpdateInfoSimilarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_claim_update_info_similar, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClaimUpdateInfoSimilarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClaimUpdateInfoSimilarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached row whose root layout
        // parameters are not applied until a parent adds it.
        return (ItemClaimUpdateInfoSimilarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_claim_update_info_similar, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from item_claim_update_info_similar. The cast
     * assumes the view came from that layout.
     */
    public static ItemClaimUpdateInfoSimilarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClaimUpdateInfoSimilarBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemClaimUpdateInfoSimilarBinding)bind(component, view, R.layout.item_claim_update_info_similar);
    }
}
