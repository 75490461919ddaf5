/*
 * Binds a VotingDetails object to the counter row: the vote count is shown as a pluralized string,
 * and the voted tag is shown only while voting. Setting the data sets bit 0x2 and requests a
 * rebind. invalidateAll sets 0x4. executeBindings clears the flags and, when either bit is
 * present, re-reads the count and the voting flag and updates both text views. The action handler
 * is only stored.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import ru.velvebex.mh.R;

public class ItemVotingHeaderCounterBindingImpl extends ItemVotingHeaderCounterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here. Every bound view is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public ItemVotingHeaderCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 is the root FrameLayout, and slots 1 and 2 are the two tagged text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVotingHeaderCounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes txtVoteCount and slot 1 becomes txtVotedTag, following the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtVoteCount.setTag(null);
        this.txtVotedTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass, because executeBindings tests the mask 0x6.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3: actionHandler, 56: data
        if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else if (56 == variableId) {
            setData((ru.velvebex.mh.data.model.presentation.voting.VotingDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler) {
        // This stores the handler without setting a dirty bit or requesting a rebind.
        this.mActionHandler = ActionHandler;
    }
    @Override
    public void setData(ru.velvebex.mh.data.model.presentation.voting.VotingDetails Data) {
        this.mData = Data;
        synchronized(this) {
            // In this class the data flag is 0x2, not 0x1, because 0x1 is assigned to
            // actionHandler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXResourcesGetStringDataVoteCount = null;
        int dataVoteCount = 0;
        int dataGoneVotedTag = 0;
        ru.velvebex.mh.data.model.presentation.voting.VotingDetails data = mData;
        boolean dataIsVoting = false;


        // 0x6 is the data bit combined with invalidate-all. With null data the count stays 0 and
        // isVoting stays false, so the tag is hidden.
        if ((dirtyFlags & 0x6L) != 0) {



                if (data != null) {
                    // read data.votingCount
                    dataVoteCount = data.getVotingCount();
                    // read data.isVoting
                    dataIsVoting = data.isVoting();
                }

            // These branch bits (0x10/0x8) are never read later in this method.
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIsVoting) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // the result of this first lookup is not used
            this.txtVoteCount.getResources().getQuantityString(R.plurals.fragment_voting_count, dataVoteCount, java.lang.Integer.valueOf(dataVoteCount));
            // getQuantityString chooses the plural form for the count and formats it with that
            // same count as the argument. For example, a count of 3 selects the form the plurals
            // resource defines for 3 and inserts "3".
            androidXResourcesGetStringDataVoteCount = this.txtVoteCount.getResources().getQuantityString(R.plurals.fragment_voting_count, dataVoteCount, java.lang.Integer.valueOf(dataVoteCount));

                // read data.isVoting ? View.VISIBLE : View.GONE
                dataGoneVotedTag = (dataIsVoting) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVoteCount, androidXResourcesGetStringDataVoteCount);
            // The tag is VISIBLE only when data.isVoting is true, and GONE otherwise.
            this.txtVotedTag.setVisibility(dataGoneVotedTag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): data
        flag 2 (0x4L): invalidate all
    */
}
