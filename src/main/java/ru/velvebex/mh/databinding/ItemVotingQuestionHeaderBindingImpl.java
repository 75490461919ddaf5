/*
 * Concrete header binding that writes a question's formatted number and its title into two
 * TextViews. setData stores the value, sets bit 0x2, notifies id 56 and requests a rebind.
 * executeBindings snapshots and clears the mask. When data or full invalidation is flagged, it
 * reads both values null-safely and sets both texts. setActionHandler only stores the listener and
 * sets no bit, so changing it alone causes no rebind.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velvebex.mh.R;

public class ItemVotingQuestionHeaderBindingImpl extends ItemVotingQuestionHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every mapped view carries a tag, so none is found by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemVotingQuestionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root FrameLayout, the number text and the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemVotingQuestionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtQuestionNumber.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is full invalidation; it lies inside mask 0x6, so the first pass sets both
                // texts.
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
        // Id 3 goes to the handler and 56 to the data. Any other id returns false.
        if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else if (56 == variableId) {
            setData((ru.velvebex.mh.data.model.presentation.voting.VotingQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler) {
        // Only the field is written; executeBindings never reads it, so no dirty bit or
        // notification is needed.
        this.mActionHandler = ActionHandler;
    }
    @Override
    public void setData(@Nullable ru.velvebex.mh.data.model.presentation.voting.VotingQuestion Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.data.model.presentation.voting.VotingQuestion data = mData;
        java.lang.String txtQuestionNumberAndroidStringActivity_voting_details_question_numDataNumber = null;
        java.lang.String dataTitle = null;
        long dataNumber = 0;

        // Mask 0x6 is data 0x2 or full 0x4. Null data gives a null title and number 0. Example:
        // number 3 is passed as a long argument to activity_voting_details_question_num, and the
        // formatted string becomes the number text.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read data != null ? data.title : null
                    dataTitle = ((data) != (null)) ? (data.getTitle()) : (null);
                    // read data != null ? data.number : 0
                    dataNumber = ((data) != (null)) ? (data.getNumber()) : (0L);


                    // read @android:string/activity_voting_details_question_num (dataNumber)
                    txtQuestionNumberAndroidStringActivity_voting_details_question_numDataNumber = txtQuestionNumber.getResources().getString(R.string.activity_voting_details_question_num, dataNumber);
        }
        // Both texts are set under the same condition, so the title and the number always come
        // from the same data snapshot.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestionNumber, txtQuestionNumberAndroidStringActivity_voting_details_question_numDataNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, dataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionHandler
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
