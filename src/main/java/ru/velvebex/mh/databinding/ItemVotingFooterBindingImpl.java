/*
 * Binds a voting's VotingDetails and ActionClickListener to the footer's suggestion button, its
 * to-vote button and its share container. The setters OR 0x1 (item) or 0x2 (handler) into
 * mDirtyFlags, invalidateAll sets 0x4, and each then requests a rebind. executeBindings takes and
 * clears the flags under the lock, recomputes button visibility and enablement when the item or
 * everything is dirty, and rewires the three click handlers on any change. The share container's
 * handler carries the item's url rather than the whole item, so the url is reread on every pass.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.data.model.presentation.voting.VotingDetails;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemVotingFooterBindingImpl extends ItemVotingFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 has no public field; it only receives the share click handler.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ItemVotingFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 and 2 are the buttons, and 3 is the share container;
        // no view is located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVotingFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes btnSuggestion and slot 1 becomes btnToVote, following the superclass
        // parameter order rather than the slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.btnSuggestion.setTag(null);
        this.btnToVote.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Called after every view field is assigned, so the first pass can touch them all; it
        // replaces the all-ones initial flags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses the same ids the setters pass to notifyPropertyChanged: 56 for the item and 3 for
        // the handler. Any other id returns false.
        if (56 == variableId) {
            setData((ru.velvebex.mh.data.model.presentation.voting.VotingDetails) variable);
        }
        else if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ru.velvebex.mh.data.model.presentation.voting.VotingDetails Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // A change of handler alone fails every 0x5 test in executeBindings and only rebinds
            // the click handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setter called during the pass
            // schedules a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUrl = null;
        boolean dataAllowedSendOffer = false;
        ActionClickListener actionHandler = mActionHandler;
        boolean dataOfferEnabled = false;
        boolean dataIsVoting = false;
        boolean dataIsFinish = false;
        boolean boolDataIsVoting = false;
        boolean boolDataIsFinish = false;
        boolean boolDataIsVotingBoolDataIsFinish = false;
        int boolDataIsVotingBoolDataIsFinishViewVISIBLEViewGONE = 0;
        int dataOfferEnabledBoolDataIsFinishViewVISIBLEViewGONE = 0;
        VotingDetails data = mData;

        if ((dirtyFlags & 0x7L) != 0) {
                // The url is read for any dirty bit, not only for item changes, because the share
                // handler below is also rebound when the handler changes; a null item leaves it
                // null.
                if (data != null) {
                    // read data.url
                    dataUrl = data.getUrl();
                }
                if((dirtyFlags & 0x5L) != 0) {

                        if (data != null) {
                            // read data.allowedSendOffer
                            dataAllowedSendOffer = data.getAllowedSendOffer();
                            // read data.isVoting
                            dataIsVoting = data.isVoting();
                            // read data.offerEnabled
                            dataOfferEnabled = data.offerEnabled();
                        }
                        // Bit 0x400 records offerEnabled and bit 0x10 records !isVoting. These are
                        // the only two cases in which isFinish matters, which is what the 0x410
                        // test below checks.
                        if((dirtyFlags & 0x5L) != 0) {
                                if(dataOfferEnabled) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                        }
                        // read !isVoting
                        boolDataIsVoting = !dataIsVoting;
                        if((dirtyFlags & 0x5L) != 0) {
                                if(boolDataIsVoting) {
                                        dirtyFlags |= 0x10L;
                                }
                                else {
                                        dirtyFlags |= 0x8L;
                                }
                        }
                }
        }
        // isFinish is read lazily. With offerEnabled false and isVoting true, both results below
        // are false anyway, so boolDataIsFinish stays false.
        if ((dirtyFlags & 0x410L) != 0) {
                if (data != null) {
                    // read data.isFinish
                    dataIsFinish = data.isFinish();
                }
                // read !isFinish
                boolDataIsFinish = !dataIsFinish;
        }
        // boolDataIsFinish first feeds the to-vote result and is then narrowed in place to
        // offerEnabled && !isFinish, so the to-vote line must stay above the narrowing.
        if ((dirtyFlags & 0x5L) != 0) {
                // read (!isVoting) && (!isFinish)
                boolDataIsVotingBoolDataIsFinish = (boolDataIsVoting) ? (boolDataIsFinish) : (false);
                // read (offerEnabled) && (!isFinish)
                if (!dataOfferEnabled) {
                    boolDataIsFinish = false;
                }
                if((dirtyFlags & 0x5L) != 0) {
                        if(boolDataIsVotingBoolDataIsFinish) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                if((dirtyFlags & 0x5L) != 0) {
                        if(boolDataIsFinish) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }
                // Example: offerEnabled=true, isVoting=true and isFinish=false show the suggestion
                // button and hide the to-vote button, while isFinish=true hides both.
                boolDataIsVotingBoolDataIsFinishViewVISIBLEViewGONE = (boolDataIsVotingBoolDataIsFinish) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                dataOfferEnabledBoolDataIsFinishViewVISIBLEViewGONE = (boolDataIsFinish) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.btnSuggestion.setVisibility(dataOfferEnabledBoolDataIsFinishViewVISIBLEViewGONE);
                // Visibility and enablement are separate: the suggestion button can be shown yet
                // disabled when allowedSendOffer is false.
                this.btnSuggestion.setEnabled(dataAllowedSendOffer);
                this.btnToVote.setVisibility(boolDataIsVotingBoolDataIsFinishViewVISIBLEViewGONE);
        }
        // Each target gets its own action string. Both buttons pass the whole item, while the
        // share container passes only the url, which may be null.
        if ((dirtyFlags & 0x7L) != 0) {
                Converters.setActionHandler(this.btnSuggestion, actionHandler, "CLICK_VOTING_SUGGESTION", null, data, null);
                Converters.setActionHandler(this.btnToVote, actionHandler, "CLICK_TO_VOTE", null, data, null);
                Converters.setActionHandler(this.mboundView3, actionHandler, "CLICK_VOTING_SHARE", null, dataUrl, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
