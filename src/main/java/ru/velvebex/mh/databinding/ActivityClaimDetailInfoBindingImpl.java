/*
 * Binds the claim detail layout to a ClaimDetailInfoVmContract.ViewModel. setViewModel registers
 * the view model as observed field 0, onChangeViewModel turns each property id it reports into a
 * dirty bit, and executeBindings reads the view model and pushes text, images and visibility into
 * the views. Bit 0x1 marks a new or wholly changed view model, 0x2 state, 0x4 claimDetail, 0x8
 * error and 0x10 a full invalidation. executeBindings tests masks of these bits and skips any view
 * group whose inputs did not change. The bits live in mDirtyFlags and are read and cleared under
 * the object's lock, so a change flagged while a pass runs is kept for the next pass.
 */
package ru.velvebex.mh.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.ClaimAllowed;
import ru.velvebex.mh.data.model.presentation.claim.ClaimDetail;
import ru.velvebex.mh.data.model.presentation.claim.ClaimExecutor;
import ru.velvebex.mh.data.model.presentation.claim.ClaimStatus;
import ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoVmContract;
import ru.velvebex.mh.presentation.modules.claims.detailinfo.view.BindingAttribute;

/**
 * Concrete binding: the constructor resolves every view from the inflated hierarchy and
 * executeBindings does the updating, while the view fields and mViewModel it uses are inherited
 * from the parent class.
 */
public class ActivityClaimDetailInfoBindingImpl extends ActivityClaimDetailInfoBinding  {

    /**
     * Null because there are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids of views that carry no binding expressions to their slot in the bindings array;
        // this fills slots 15 to 28, and slots 0 to 14 hold the bound views the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.toolbar, 15);
        sViewsWithIds.put(ru.velvebex.mh.R.id.btn_back, 16);
        sViewsWithIds.put(ru.velvebex.mh.R.id.toolbar_title, 17);
        sViewsWithIds.put(ru.velvebex.mh.R.id.swipe_refresh, 18);
        sViewsWithIds.put(ru.velvebex.mh.R.id.incident_divider, 19);
        sViewsWithIds.put(ru.velvebex.mh.R.id.counter, 20);
        sViewsWithIds.put(ru.velvebex.mh.R.id.address_container, 21);
        sViewsWithIds.put(ru.velvebex.mh.R.id.address_icon, 22);
        sViewsWithIds.put(ru.velvebex.mh.R.id.status_divider, 23);
        sViewsWithIds.put(ru.velvebex.mh.R.id.current_executor_title, 24);
        sViewsWithIds.put(ru.velvebex.mh.R.id.history_title, 25);
        sViewsWithIds.put(ru.velvebex.mh.R.id.rv_history_items, 26);
        sViewsWithIds.put(ru.velvebex.mh.R.id.claim_description_title, 27);
        sViewsWithIds.put(ru.velvebex.mh.R.id.rv_attached_photos, 28);
    }
    /**
     * Slots 0, 1 and 13 are bound views that are not passed to the parent constructor, so this
     * class keeps its own references to reset their tags and, for the scroll view and loader, to
     * set their visibility.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.core.widget.NestedScrollView contentScroll;
    @NonNull
    private final ProgressBar progressLoader;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10, so
     * the first pass refreshes every view group.
     */
    private long mDirtyFlags = -1;

    /**
     * 0x10 is inside every mask executeBindings tests (0x1f, 0x13, 0x15, 0x19), so the state,
     * error and claim groups all refresh even when no view model property changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings, including one set by a property change
     * that has not been bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public ActivityClaimDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the length of the bindings array, covering slots 0 to 28 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityClaimDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the view model in slot 0; each cast must match
        // the view type stored at that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[23]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Reset the tags of the bound views now that their slots are resolved; rootLayout,
        // contentScroll and progressLoader are assigned in between because only this class holds
        // them.
        this.address.setTag(null);
        this.btnSendMessage.setTag(null);
        this.claimDescriptionComment.setTag(null);
        this.executorName.setTag(null);
        this.executorPhone.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentScroll = (androidx.core.widget.NestedScrollView) bindings[1];
        this.contentScroll.setTag(null);
        this.progressLoader = (ProgressBar) bindings[13];
        this.progressLoader.setTag(null);
        this.number.setTag(null);
        this.nvEmpty.setTag(null);
        this.status.setTag(null);
        this.txtIncidentCreatedAt.setTag(null);
        this.txtIncidentSource.setTag(null);
        this.txtIncidentTitle.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // Schedules the first full pass, so the views show no data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Only id 197 is accepted and routed to setViewModel; any other id is left unset and reported
     * as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoVmContract.ViewModel ViewModel) {
        // Registers the new view model, which may be null, as observed field 0, so its later
        // property changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every mask, so a new view model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.claims.detailinfo.contract.ClaimDetailInfoVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to one dirty bit, and id 0 counts as the whole object changing, setting
     * the same bit as setViewModel. Example: id 33 sets 0x4, so only the 0x15 group (claim texts,
     * executor, status, icon) is rebound, while the state visibility and the error message stay as
     * they are.
     */
    private boolean onChangeViewModel(ClaimDetailInfoVmContract.ViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // state
            case 152: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // claimDetail
            case 33: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // error
            case 66: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // An unlisted property id sets no bit and returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the dirty bits under the lock, so a change flagged while this pass runs
        // survives for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value defaults to null, false or 0, and that default is what the views receive
        // when the view model or a nested object is null.
        java.lang.String viewModelError = null;
        boolean viewModelStateContractClaimDetailInfoVmContractStateERROR = false;
        int viewModelStateERRORViewVISIBLEViewGONE = 0;
        boolean viewModelStateContractClaimDetailInfoVmContractStateLOADING = false;
        int viewModelStateLOADINGViewVISIBLEViewINVISIBLE = 0;
        ClaimDetailInfoVmContract.ViewModel viewModel = mViewModel;
        boolean viewModelStateContractClaimDetailInfoVmContractStateDATA = false;
        int viewModelStateDATAViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelClaimDetailCurrentExecutorPhone = null;
        ClaimDetailInfoVmContract.State viewModelState = null;
        ClaimDetail viewModelClaimDetail = null;
        ClaimExecutor viewModelClaimDetailCurrentExecutor = null;
        java.lang.String viewModelClaimDetailAddress = null;
        java.lang.String viewModelClaimDetailCurrentExecutorName = null;
        long viewModelClaimDetailNum = 0;
        java.lang.String numberAndroidStringMyClaimsNumViewModelClaimDetailNum = null;
        java.lang.String viewModelClaimDetailGroup = null;
        ClaimStatus viewModelClaimDetailStatus = null;
        java.lang.String viewModelClaimDetailStatusTitle = null;
        List<ClaimUpdates> viewModelClaimDetailUpdates = null;
        int viewModelClaimDetailCurrentExecutorPhoneIsNullOrEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelClaimDetailLastModifiedText = null;
        java.lang.String viewModelClaimDetailStatusColor = null;
        java.lang.String viewModelClaimDetailDescription = null;
        java.lang.String viewModelClaimDetailIconUrl = null;
        java.lang.String viewModelClaimDetailType = null;
        boolean viewModelClaimDetailCurrentExecutorPhoneIsNull = false;
        boolean viewModelClaimDetailCurrentExecutorPhoneIsEmpty = false;
        boolean viewModelClaimDetailCurrentExecutorPhoneIsNullOrEmpty = false;
        ClaimAllowed viewModelClaimDetailAllowed = null;
        boolean viewModelClaimDetailAllowedComment = false;

        // 0x1f covers all five input bits; the nested blocks below each recompute one group of
        // values.
        if ((dirtyFlags & 0x1fL) != 0) {

            // State group, run when the view model, its state or a full invalidation is dirty.
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }


                // With a null state, as when the view model is null, all three state tests stay
                // false: the content scroll and loader end up INVISIBLE and nvEmpty GONE.
                if (viewModelState != null) {
                    // read viewModel.state.equals(ClaimDetailInfoVmContract.State.ERROR)
                    viewModelStateContractClaimDetailInfoVmContractStateERROR = viewModelState.equals(ClaimDetailInfoVmContract.State.ERROR);
                }
                // Bits from 0x20 upward are never set by property changes; they only record,
                // within this pass, which branch of a condition was taken.
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelStateContractClaimDetailInfoVmContractStateERROR) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read viewModel.state == ClaimDetailInfoVmContract.State.LOADING
                viewModelStateContractClaimDetailInfoVmContractStateLOADING = viewModelState == ClaimDetailInfoVmContract.State.LOADING;
                // read viewModel.state == ClaimDetailInfoVmContract.State.DATA
                viewModelStateContractClaimDetailInfoVmContractStateDATA = viewModelState == ClaimDetailInfoVmContract.State.DATA;
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelStateContractClaimDetailInfoVmContractStateLOADING) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelStateContractClaimDetailInfoVmContractStateDATA) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read viewModel.state.equals(ClaimDetailInfoVmContract.State.ERROR) ? View.VISIBLE : View.GONE
                viewModelStateERRORViewVISIBLEViewGONE = ((viewModelStateContractClaimDetailInfoVmContractStateERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state == ClaimDetailInfoVmContract.State.LOADING ? View.VISIBLE : View.INVISIBLE
                viewModelStateLOADINGViewVISIBLEViewINVISIBLE = ((viewModelStateContractClaimDetailInfoVmContractStateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read viewModel.state == ClaimDetailInfoVmContract.State.DATA ? View.VISIBLE : View.INVISIBLE
                viewModelStateDATAViewVISIBLEViewINVISIBLE = ((viewModelStateContractClaimDetailInfoVmContractStateDATA) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Error group: only the message text of nvEmpty depends on it.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
            }
            // Claim group: reads the claim and each nested value it needs once; a null claim
            // leaves all of them at their defaults, so the text views get null text.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.claimDetail
                    viewModelClaimDetail = viewModel.getClaimDetail();
                }


                if (viewModelClaimDetail != null) {
                    // read viewModel.claimDetail.status
                    viewModelClaimDetailStatus = viewModelClaimDetail.getStatus();
                    // read viewModel.claimDetail.allowed
                    viewModelClaimDetailAllowed = viewModelClaimDetail.getAllowed();
                    // read viewModel.claimDetail.updates
                    viewModelClaimDetailUpdates = viewModelClaimDetail.getUpdates();
                    // read viewModel.claimDetail.num
                    viewModelClaimDetailNum = viewModelClaimDetail.getNum();
                    // read viewModel.claimDetail.type
                    viewModelClaimDetailType = viewModelClaimDetail.getType();
                    // read viewModel.claimDetail.address
                    viewModelClaimDetailAddress = viewModelClaimDetail.getAddress();
                    // read viewModel.claimDetail.currentExecutor
                    viewModelClaimDetailCurrentExecutor = viewModelClaimDetail.getCurrentExecutor();
                    // read viewModel.claimDetail.group
                    viewModelClaimDetailGroup = viewModelClaimDetail.getGroup();
                    // read viewModel.claimDetail.description
                    viewModelClaimDetailDescription = viewModelClaimDetail.getDescription();
                    // read viewModel.claimDetail.iconUrl
                    viewModelClaimDetailIconUrl = viewModelClaimDetail.getIconUrl();
                    // read viewModel.claimDetail.lastModifiedText
                    viewModelClaimDetailLastModifiedText = viewModelClaimDetail.getLastModifiedText();
                }


                // A null status leaves the status title and color null, and a null allowed object
                // leaves the comment flag false.
                if (viewModelClaimDetailStatus != null) {
                    // read viewModel.claimDetail.status.color
                    viewModelClaimDetailStatusColor = viewModelClaimDetailStatus.getColor();
                    // read viewModel.claimDetail.status.title
                    viewModelClaimDetailStatusTitle = viewModelClaimDetailStatus.getTitle();
                }
                if (viewModelClaimDetailAllowed != null) {
                    // read viewModel.claimDetail.allowed.comment
                    viewModelClaimDetailAllowedComment = viewModelClaimDetailAllowed.isComment();
                }
                // read @string/my_claims_num
                numberAndroidStringMyClaimsNumViewModelClaimDetailNum = number.getResources().getString(R.string.my_claims_num, viewModelClaimDetailNum);
                // The my_claims_num string above is formatted on every run of this group, with num
                // 0 when the claim is null; a null executor leaves the name and phone null.
                if (viewModelClaimDetailCurrentExecutor != null) {
                    // read viewModel.claimDetail.currentExecutor.phone
                    viewModelClaimDetailCurrentExecutorPhone = viewModelClaimDetailCurrentExecutor.getPhone();
                    // read viewModel.claimDetail.currentExecutor.name
                    viewModelClaimDetailCurrentExecutorName = viewModelClaimDetailCurrentExecutor.getName();
                }


                // read viewModel.claimDetail.currentExecutor.phone == null
                viewModelClaimDetailCurrentExecutorPhoneIsNull = viewModelClaimDetailCurrentExecutorPhone == null;
                // Record whether the phone is null: 0x1000 when null, otherwise 0x800, and only
                // 0x800 lets the next block call isEmpty, so isEmpty is never called on null.
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelClaimDetailCurrentExecutorPhoneIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }
        // Reached only for a non-null phone, marked by 0x800 just above.
        if ((dirtyFlags & 0x800L) != 0) {

                if (viewModelClaimDetailCurrentExecutorPhone != null) {
                    // read viewModel.claimDetail.currentExecutor.phone.empty
                    viewModelClaimDetailCurrentExecutorPhoneIsEmpty = viewModelClaimDetailCurrentExecutorPhone.isEmpty();
                }
        }
        // Example: a null phone gives GONE without reading isEmpty, "" gives isEmpty true and also
        // GONE, and a non-empty number gives VISIBLE.
        if ((dirtyFlags & 0x15L) != 0) {

                // a missing or empty phone hides the executor phone view
                viewModelClaimDetailCurrentExecutorPhoneIsNullOrEmpty = ((viewModelClaimDetailCurrentExecutorPhoneIsNull) ? (true) : (viewModelClaimDetailCurrentExecutorPhoneIsEmpty));
            if((dirtyFlags & 0x15L) != 0) {
                if(viewModelClaimDetailCurrentExecutorPhoneIsNullOrEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                viewModelClaimDetailCurrentExecutorPhoneIsNullOrEmptyViewGONEViewVISIBLE = ((viewModelClaimDetailCurrentExecutorPhoneIsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Push the claim group to the views, handing the send button, description view, icon and
        // status background to BindingAttribute methods together with the values they need.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.address, viewModelClaimDetailAddress);
            BindingAttribute.setMessageBtnVisibility(this.btnSendMessage, viewModelClaimDetailAllowedComment, viewModelClaimDetailUpdates);
            BindingAttribute.setDescriptionVisibility(this.claimDescriptionComment, viewModelClaimDetailDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.executorName, viewModelClaimDetailCurrentExecutorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.executorPhone, viewModelClaimDetailCurrentExecutorPhone);
            this.executorPhone.setVisibility(viewModelClaimDetailCurrentExecutorPhoneIsNullOrEmptyViewGONEViewVISIBLE);
            BindingAttribute.loadImg(this.icon, viewModelClaimDetailIconUrl);
            TextViewBindingAdapter.setText(this.number, numberAndroidStringMyClaimsNumViewModelClaimDetailNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, viewModelClaimDetailStatusTitle);
            BindingAttribute.statusBackground(this.status, viewModelClaimDetailStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIncidentCreatedAt, viewModelClaimDetailLastModifiedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIncidentSource, viewModelClaimDetailType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIncidentTitle, viewModelClaimDetailGroup);
        }
        // For DATA, LOADING and ERROR exactly one of contentScroll, progressLoader and nvEmpty is
        // visible, and any other or null state shows none of them; the first two become INVISIBLE
        // and keep their layout space, while nvEmpty becomes GONE.
        if ((dirtyFlags & 0x13L) != 0) {

            this.contentScroll.setVisibility(viewModelStateDATAViewVISIBLEViewINVISIBLE);
            this.progressLoader.setVisibility(viewModelStateLOADINGViewVISIBLEViewINVISIBLE);
            this.nvEmpty.setVisibility(viewModelStateERRORViewVISIBLEViewGONE);
        }
        // The message is set apart from the visibility, so new error text updates nvEmpty without
        // changing which view is shown.
        if ((dirtyFlags & 0x19L) != 0) {

            this.nvEmpty.setMessage(viewModelError);
        }
    }
}
