/*
 * Binds a Qa's question and answer strings into two TextViews of a LinearLayout row, using the
 * ViewDataBinding dirty-flag cycle. setQa and invalidateAll record what changed in mDirtyFlags and
 * then request a rebind. executeBindings later takes and clears those flags under the lock and
 * writes the text. Flag 0x1 marks a new Qa and 0x2 marks a full invalidation, and either one
 * triggers the same text update.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.Qa;

public class ItemQaBindingImpl extends ItemQaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no binding expression are still mapped by id so the superclass receives them:
        // index 3 is the question image and 4 the divider, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.img_question, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemQaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 5-slot array with the bound views, indexed the
        // way the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemQaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields: the Qa is held as a plain reference, so
        // changes inside it are not tracked and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAnswer.setTag(null);
        this.txtQuestion.setTag(null);
        setRootTag(root);
        // Starts with the bindings pending, so the first pass writes the current Qa even if setQa
        // was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 alone passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        // 133 is the id of the qa variable, the same value setQa passes to notifyPropertyChanged;
        // any other id is rejected by returning false.
        if (133 == variableId) {
            setQa((Qa) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQa(@Nullable Qa Qa) {
        this.mQa = Qa;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to swap the flags out,
            // so a change made during a binding pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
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
            // Copy and clear happen in one locked step; anything flagged after this point waits
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String qaAnswer = null;
        ru.velvebex.mh.data.model.presentation.articleContent.Qa qa = mQa;
        java.lang.String qaQuestion = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Qa both strings stay null, so both TextViews are cleared instead of
                // keeping the previous row's text.
                if (qa != null) {
                    // read qa.answer
                    qaAnswer = qa.getAnswer();
                    // read qa.question
                    qaQuestion = qa.getQuestion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAnswer, qaAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtQuestion, qaQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qa
        flag 1 (0x2L): null
    flag mapping end*/
}
