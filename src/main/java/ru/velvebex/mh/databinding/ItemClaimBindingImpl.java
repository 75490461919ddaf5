package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

/**
 * Binds one Claim and one ActionClickListener to the claim card. Dirty bits: 0x1 is the action
 * handler, 0x2 the view model, and 0x4 means rebind everything.
 */
public class ItemClaimBindingImpl extends ItemClaimBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are given slots 11 and 12, so
        // mapBindings can place them in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.icon, 11);
        sViewsWithIds.put(ru.velvebex.mh.R.id.more, 12);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public ItemClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 to 12. A new view slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the views must match the base class constructor. Each index must be the
        // slot that view was mapped to. The local field count is 0 because no observable fields
        // are watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[1]
            );
        // Clears the tag that was used to locate each view during mapping.
        this.address.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.status.setTag(null);
        this.statusText.setTag(null);
        this.title.setTag(null);
        this.txtIncidentCreatedAt.setTag(null);
        this.txtIncidentSource.setTag(null);
        this.txtIncidentTitle.setTag(null);
        this.txtType.setTag(null);
        this.updateText.setTag(null);
        this.viewNotify.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views show the initial state even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bit rather than adding it. 0x4 lies inside both the 0x6 and 0x7
                // masks, so every block of executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown variable ids return false, so the caller can tell the variable was not used. The ids
     * match those passed to notifyPropertyChanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else if (197 == variableId) {
            setViewModel((ru.velvebex.mh.data.model.presentation.claim.Claim) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // 0x1 falls only inside the 0x7 mask. A handler change rebinds the click listener and
            // leaves the texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.velvebex.mh.data.model.presentation.claim.Claim ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter called during binding then
        // schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTypeString = null;
        java.lang.String viewModelGroupString = null;
        ru.velvebex.mh.data.model.presentation.claim.Claim viewModel = mViewModel;
        long viewModelNum = 0;
        int txtTypeViewVISIBLEViewGONE = 0;
        java.lang.String viewModelLastModifiedTextString = null;
        int viewNotifyViewVISIBLEViewGONE = 0;
        ru.velvebex.mh.data.model.presentation.claim.ClaimStatus viewModelStatus = null;
        java.lang.String viewModelTitleResourcesGetStringViewModelNumJavaLangObjectViewModelNum = null;
        java.lang.String viewModelStatusTitle = null;
        boolean viewModelIsUnread = false;
        java.lang.String viewModelComment = null;
        java.lang.String addressViewModelAddress = null;

        // 0x6 means the view model changed or a full rebind was asked for. A change to the handler
        // alone skips every view model read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the texts are set to null, num stays 0 and unread stays
                // false. The type label and notify marker then become GONE.
                if (viewModel != null) {
                    // read viewModel.type
                    viewModelTypeString = viewModel.getType();
                    // read viewModel.group
                    viewModelGroupString = viewModel.getGroup();
                    // read viewModel.num
                    viewModelNum = viewModel.getNum();
                    // read viewModel.lastModifiedText
                    viewModelLastModifiedTextString = viewModel.getLastModifiedText();
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.unread
                    viewModelIsUnread = viewModel.isUnread();
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.address
                    addressViewModelAddress = viewModel.getAddress();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsUnread) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the type label is shown only for unread claims
                txtTypeViewVISIBLEViewGONE = ((viewModelIsUnread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // num is the only format argument, so a null view model still yields a title
                // formatted with 0.
                viewModelTitleResourcesGetStringViewModelNumJavaLangObjectViewModelNum = title.getResources().getString(R.string.my_claims_num, viewModelNum);
                // the notify marker is shown only for unread claims
                viewNotifyViewVISIBLEViewGONE = ((viewModelIsUnread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // A claim without a status leaves the status text null.
                viewModelStatusTitle = ((viewModelStatus) != null) ? (viewModelStatus.getTitle()) : (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, addressViewModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelStatusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleResourcesGetStringViewModelNumJavaLangObjectViewModelNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIncidentCreatedAt, viewModelLastModifiedTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIncidentSource, viewModelTypeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIncidentTitle, viewModelGroupString);
            this.txtType.setVisibility(txtTypeViewVISIBLEViewGONE);
            // Receives the whole view model, which may be null.
            ru.velvebex.mh.presentation.modules.claims.list.view.BindingAttribute.setClaimsUpdateCount(this.updateText, viewModel);
            this.viewNotify.setVisibility(viewNotifyViewVISIBLEViewGONE);
        }
        // The listener is rebound whenever the handler, the view model or everything changes. It
        // always gets the current pair together with the action name "click".
        if ((dirtyFlags & 0x7L) != 0) {

            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.rootCard, mActionHandler, "click", null, mViewModel, null);
        }
    }
    /**
     * Starts with all bits set until invalidateAll in the constructor replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
