/*
 * Binds one voting list entry's VotingItem and ActionClickListener to the views of its card. Each
 * setter ORs a bit into mDirtyFlags (0x1 for the item, 0x2 for the handler), invalidateAll sets
 * 0x4, and each then requests a rebind. executeBindings later reads and clears those bits under
 * the object lock. It recomputes text and visibility only when the item or everything is dirty,
 * and it rewires the three click handlers on any change. The flag word and the two variables are
 * all the state that is shared, so the setters may be called in any order before the pending pass
 * runs.
 */
package ru.velvebex.mh.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.voting.VotingItem;
import ru.velvebex.mh.data.model.presentation.voting.VotingType;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;
import ru.velvebex.mh.presentation.modules.voting.list.view.BindingAtributeKt;

public class ItemVotingBindingImpl extends ItemVotingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // img_preview is the one view found by its id; mapBindings stores it at index 10, the last
        // of the 11 slots requested in the public constructor, and the private constructor passes
        // bindings[10] as the ShapeableImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_preview, 10);
    }
    // views
    private final android.widget.ImageView mboundView4;

    public ItemVotingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 11-element array; the private
        // constructor relies on fixed positions in it, so the casts and the layout must change
        // together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemVotingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is cleared once the view has been located; setRootTag then links
        // this binding to the root view.
        this.btnToVote.setTag(null);
        this.btnViewVoting.setTag(null);
        this.cvVoting.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtDueDate.setTag(null);
        this.txtTitle.setTag(null);
        this.txtVoteCount.setTag(null);
        this.txtVotingFinished.setTag(null);
        this.txtVotingType.setTag(null);
        this.txtVotingViewed.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first scheduled pass can bind all
        // of them. With the item still null, that pass shows a null title and a count of 0, and it
        // shows the to-vote button and the viewed label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than ORing into them. 0x4 alone
                // marks everything dirty because every test in executeBindings masks with 0x5 or
                // 0x7, and both include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by numeric variable id: 56 goes to setData and 3 to setActionHandler, the same
        // ids the setters pass to notifyPropertyChanged. Any other id returns false, and a value
        // of the wrong class fails at the cast with ClassCastException.
        if (56 == variableId) {
            setData((ru.velvebex.mh.data.model.presentation.voting.VotingItem) variable);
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
    public void setData(@Nullable ru.velvebex.mh.data.model.presentation.voting.VotingItem Data) {
        // Stores the item, marks bit 0x1 under the lock, notifies listeners of property 56 and
        // schedules a rebind. Repeated calls before the pass runs leave the same bit set, and the
        // pass reads whichever item was stored last.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler) {
        // Bit 0x2 only feeds the 0x7 test at the end of executeBindings, so changing the handler
        // rewires the click listeners without recomputing any text or visibility.
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the superclass was given 0 local fields), so this
        // always reports that nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside the lock, so a setter that runs during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals; the rest of the pass works only on these
        // snapshots.
        VotingItem data = mData;
        ActionClickListener actionHandler = mActionHandler;
        java.lang.String dataTitle = null;
        long dataDateEnd = 0;
        boolean dataIsFinish = false;
        int dataVotingCount = 0;
        int dataDaysToEnd = 0;
        boolean dataIsVoting = false;
        boolean dataIsRead = false;
        VotingType dataType = null;
        java.lang.String dataTypeName = null;
        Resources txtVoteCountResources = null;
        java.lang.String txtVoteCountQuantityString = null;
        boolean boolDataIsVoting = false;
        boolean boolDataIsRead = false;
        boolean boolDataIsFinish = false;
        boolean dataIsVotingDataIsFinish = false;
        boolean boolDataIsReadBoolDataIsVoting = false;
        boolean boolDataIsVotingBoolDataIsFinish = false;
        boolean boolDataIsReadBoolDataIsVotingBoolDataIsFinish = false;
        int dataIsFinishViewVISIBLEViewGONE = 0;
        int dataIsVotingViewVISIBLEViewGONE = 0;
        int dataIsVotingDataIsFinishViewVISIBLEViewGONE = 0;
        int boolDataIsVotingBoolDataIsFinishViewVISIBLEViewGONE = 0;
        int boolDataIsReadBoolDataIsVotingBoolDataIsFinishViewVISIBLEViewGONE = 0;

        // Bits above 0x4 are never stored in mDirtyFlags. They are set only on the local copy, to
        // record which branch each boolean took, so that later steps can skip reads they do not
        // need.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                    // With a null item every local keeps its default (null strings, zero numbers,
                    // false flags), and the rest of the pass still runs, showing the views as for
                    // an unread, unfinished voting that is not in progress.
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                        // read data.dateEnd
                        dataDateEnd = data.getDateEnd();
                        // read data.isFinish
                        dataIsFinish = data.isFinish();
                        // read data.votingCount
                        dataVotingCount = data.getVotingCount();
                        // read data.daysToEnd
                        dataDaysToEnd = data.getDaysToEnd();
                        // read data.isVoting
                        dataIsVoting = data.isVoting();
                        // read data.isRead
                        dataIsRead = data.isRead();
                        // read data.type
                        dataType = data.getType();
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(dataIsFinish) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(dataIsVoting) {
                                dirtyFlags |= 0x440L;
                        }
                        else {
                                dirtyFlags |= 0x220L;
                        }
                    }
                    // read isFinish ? View.VISIBLE : View.GONE
                    dataIsFinishViewVISIBLEViewGONE = (dataIsFinish) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // The count text comes from a plurals resource, with votingCount used both to
                    // pick the plural form and as the format argument; for example, 3 selects the
                    // form for 3 and fills in 3.
                    txtVoteCountResources = txtVoteCount.getResources();
                    txtVoteCountResources.getQuantityString(R.plurals.fragment_voting_count_moved, dataVotingCount, dataVotingCount);
                    // read txtVoteCount.getResources().getQuantityString(R.plurals.fragment_voting_count_moved, votingCount, votingCount)
                    txtVoteCountQuantityString = txtVoteCountResources.getQuantityString(R.plurals.fragment_voting_count_moved, dataVotingCount, dataVotingCount);
                    // read !isVoting
                    boolDataIsVoting = !dataIsVoting;
                    // read isVoting ? View.VISIBLE : View.GONE
                    dataIsVotingViewVISIBLEViewGONE = (dataIsVoting) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read !isRead
                    boolDataIsRead = !dataIsRead;
                    // Bit 0x10 records !isVoting. Only in that case is !isFinish needed for the
                    // to-vote button, which the 0x10 test further down relies on.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(boolDataIsVoting) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(boolDataIsRead) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // The type may be null even when the item is not; in that case the type label
                    // gets null text.
                    if (dataType != null) {
                        // read type.getName()
                        dataTypeName = dataType.getName();
                    }
            }
        }
        // The ternaries short-circuit like || and &&. For example, when isVoting is true, isFinish
        // is not consulted and the view-voting button shows.
        if ((dirtyFlags & 0x5L) != 0) {
                // read (isVoting) || (isFinish)
                dataIsVotingDataIsFinish = (dataIsVoting) ? (true) : (dataIsFinish);
                // read (!isRead) && (!isVoting)
                boolDataIsReadBoolDataIsVoting = (boolDataIsRead) ? (boolDataIsVoting) : (false);
                if((dirtyFlags & 0x5L) != 0) {
                    if(dataIsVotingDataIsFinish) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(boolDataIsReadBoolDataIsVoting) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read (isVoting) || (isFinish) ? View.VISIBLE : View.GONE
                dataIsVotingDataIsFinishViewVISIBLEViewGONE = (dataIsVotingDataIsFinish) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // !isFinish is computed only when !isVoting set bit 0x10. Otherwise boolDataIsFinish stays
        // false, which does not matter because the && below already yields false when isVoting is
        // true.
        if ((dirtyFlags & 0x10L) != 0) {
                // read !isFinish
                boolDataIsFinish = !dataIsFinish;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // read (!isVoting) && (!isFinish)
                boolDataIsVotingBoolDataIsFinish = (boolDataIsVoting) ? (boolDataIsFinish) : (false);
                if((dirtyFlags & 0x5L) != 0) {
                    if(boolDataIsVotingBoolDataIsFinish) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read (!isVoting) && (!isFinish) ? View.VISIBLE : View.GONE
                boolDataIsVotingBoolDataIsFinishViewVISIBLEViewGONE = (boolDataIsVotingBoolDataIsFinish) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // The same lazy read serves the viewed label: bit 0x1000 means !isRead && !isVoting held,
        // the only case where !isFinish affects it.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read !isFinish
                boolDataIsFinish = !dataIsFinish;
        }
        // The viewed label shows only for an unread voting that is neither in progress nor
        // finished. isRead=false, isVoting=false and isFinish=false give VISIBLE, while
        // isRead=true short-circuits to false and GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read (!isRead) && (!isVoting) && (!isFinish)
                boolDataIsReadBoolDataIsVotingBoolDataIsFinish = (boolDataIsReadBoolDataIsVoting) ? (boolDataIsFinish) : (false);
                if((dirtyFlags & 0x5L) != 0) {
                    if(boolDataIsReadBoolDataIsVotingBoolDataIsFinish) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read (!isRead) && (!isVoting) && (!isFinish) ? View.VISIBLE : View.GONE
                boolDataIsReadBoolDataIsVotingBoolDataIsFinishViewVISIBLEViewGONE = (boolDataIsReadBoolDataIsVotingBoolDataIsFinish) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Applies all computed values together when the item changed or everything is dirty. For
        // example, isVoting=true with isFinish=false shows the view-voting button and the slot-4
        // image, and hides the to-vote button, the finished label and the viewed label.
        if ((dirtyFlags & 0x5L) != 0) {
                this.btnToVote.setVisibility(boolDataIsVotingBoolDataIsFinishViewVISIBLEViewGONE);
                this.btnViewVoting.setVisibility(dataIsVotingDataIsFinishViewVISIBLEViewGONE);
                this.mboundView4.setVisibility(dataIsVotingViewVISIBLEViewGONE);
                // The due-date text is set by setVotingDueDate from dateEnd, daysToEnd and
                // isFinish, not by a plain setText.
                BindingAtributeKt.setVotingDueDate(this.txtDueDate, dataDateEnd, dataDaysToEnd, dataIsFinish);
                TextViewBindingAdapter.setText(this.txtTitle, dataTitle);
                TextViewBindingAdapter.setText(this.txtVoteCount, txtVoteCountQuantityString);
                this.txtVotingFinished.setVisibility(dataIsFinishViewVISIBLEViewGONE);
                TextViewBindingAdapter.setText(this.txtVotingType, dataTypeName);
                this.txtVotingViewed.setVisibility(boolDataIsReadBoolDataIsVotingBoolDataIsFinishViewVISIBLEViewGONE);
        }
        // Runs on any dirty bit, including a change of handler alone. The card and both buttons
        // pass the same "click" string and the same item to Converters.setActionHandler, so they
        // are wired identically and differ only by view.
        if ((dirtyFlags & 0x7L) != 0) {
                Converters.setActionHandler(this.btnToVote, actionHandler, "click", null, data, null);
                Converters.setActionHandler(this.btnViewVoting, actionHandler, "click", null, data, null);
                Converters.setActionHandler(this.cvVoting, actionHandler, "click", null, data, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
