/*
 * Holds typed references to the views of the item_claim_update_info_similar_action layout and
 * three bindable inputs: a first-item flag, a ClaimUpdates model and an ActionClickListener. The
 * static inflate and bind methods create or attach a binding through ViewDataBinding for that
 * layout and cast it to this type. The concrete subclass implements the three setters, records
 * each change and pushes the values into the views. The getters return only what was last stored,
 * which is null until a setter has run.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public abstract class ItemClaimUpdateInfoSimilarActionBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor from the views resolved for this layout
     * and never changes afterwards.
     */
    @NonNull
    public final Button btnApprove;
    @NonNull
    public final FrameLayout btnApproveContainer;
    @NonNull
    public final Button btnDisagree;
    @NonNull
    public final FrameLayout btnDisagreeContainer;
    @NonNull
    public final View dividerFooter;
    @NonNull
    public final View dividerVertical;
    @NonNull
    public final View iconUnread;
    @NonNull
    public final MaterialProgressBar requestApproveProgress;
    @NonNull
    public final MaterialProgressBar requestDisagreeProgress;
    @NonNull
    public final TextView txtDescription;
    @NonNull
    public final TextView txtTimeUpdate;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final ImageView viewIconRound;
    /**
     * Boxed so that it can be null. The implementation unboxes null as false, so the row is then
     * treated as not the first.
     */
    @Bindable
    protected Boolean mIsFirstItem;
    /**
     * Read by the implementation for the texts, the icon, the unread marker and the button wiring.
     * A null model leaves those values empty or false.
     */
    @Bindable
    protected ClaimUpdates mViewModel;
    /**
     * Passed together with the model to the click wiring of both buttons, whenever either of the
     * two changes.
     */
    @Bindable
    protected ActionClickListener mActionHandler;

    protected ItemClaimUpdateInfoSimilarActionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnApprove, FrameLayout btnApproveContainer,
        Button btnDisagree, FrameLayout btnDisagreeContainer, View dividerFooter,
        View dividerVertical, View iconUnread,
        MaterialProgressBar requestApproveProgress,
        MaterialProgressBar requestDisagreeProgress, TextView txtDescription,
        TextView txtTimeUpdate, TextView txtTitle, ImageView viewIconRound) {
        // _localFieldCount tells the base class how many observable fields may be registered; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApprove = btnApprove;
        this.btnApproveContainer = btnApproveContainer;
        this.btnDisagree = btnDisagree;
        this.btnDisagreeContainer = btnDisagreeContainer;
        this.dividerFooter = dividerFooter;
        this.dividerVertical = dividerVertical;
        this.iconUnread = iconUnread;
        this.requestApproveProgress = requestApproveProgress;
        this.requestDisagreeProgress = requestDisagreeProgress;
        this.txtDescription = txtDescription;
        this.txtTimeUpdate = txtTimeUpdate;
        this.txtTitle = txtTitle;
        this.viewIconRound = viewIconRound;
    }

    /**
     * Abstract so that the concrete binding can raise its own dirty bit and schedule a rebind on
     * every set.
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

    public abstract void setActionHandler(@Nullable ActionClickListener ActionHandler);

    @Nullable
    public ActionClickListener getActionHandler() {
        return mActionHandler;
    }

    @NonNull
    public static ItemClaimUpdateInfoSimilarActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which is null unless one has
        // been installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClaimUpdateInfoSimilarActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root. Otherwise root only supplies
        // layout parameters, and those apply only when root is not null.
        return (ItemClaimUpdateInfoSimilarActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_claim_update_info_similar_action, root, attachToRoot, component);
    }
    @NonNull
    public static ItemClaimUpdateInfoSimilarActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemClaimUpdateInfoSimilarActionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached row whose root layout
        // parameters from XML are not applied until a parent adds it.
        return (ItemClaimUpdateInfoSimilarActionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_claim_update_info_similar_action, null, false, component);
    }

    /**
     * Attaches a binding to a view that was inflated from item_claim_update_info_similar_action
     * without one. The cast assumes the view came from that layout.
     */
    public static ItemClaimUpdateInfoSimilarActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemClaimUpdateInfoSimilarActionBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ItemClaimUpdateInfoSimilarActionBinding)bind(component, view, R.layout.item_claim_update_info_similar_action);
    }
}
