/*
 * Binds one voting-permission row from three inputs: a Boolean that picks which of two views is
 * shown, a click listener, and a VotingPermission value. Each setter stores its value, sets its
 * bit in the shared dirty mask and requests a rebind. executeBindings later snapshots and clears
 * that mask, and pushes only the affected results into the views. The constructor maps the
 * inflated tree into a five-slot array, clears the view tags, then calls invalidateAll so the
 * first pass applies every expression.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVotingPermissionBindingImpl extends ItemVotingPermissionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // txt_title has no binding expression, so it is located by id and stored in slot 4, after
        // the tagged views in slots 0 to 3.
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVotingPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: root, button container, image, action text and
        // title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVotingPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because no variable is observed through onFieldChange; changes arrive
        // only through the setters.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that were used to find the views during mapping are cleared so they do not stay
        // on the views.
        this.containerActionBtn.setTag(null);
        this.imgGosuslugi.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and belongs to both masks 0x9 and 0xe, so a
                // full pass runs every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map as 94 for the visibility Boolean, 3 for the handler and 56 for the data. An
        // unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (94 == variableId) {
            setIsEsiaBtnVisible((Boolean) variable);
        }
        else if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else if (56 == variableId) {
            setData((ru.velvebex.mh.data.model.presentation.voting.VotingPermission) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsEsiaBtnVisible(@Nullable Boolean IsEsiaBtnVisible) {
        this.mIsEsiaBtnVisible = IsEsiaBtnVisible;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take its snapshot,
            // so a change made during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ru.velvebex.mh.data.model.presentation.voting.VotingPermission Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Reading and zeroing the mask in one locked step means any bit set afterwards starts
            // a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEsiaBtnVisible = mIsEsiaBtnVisible;
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;
        ru.velvebex.mh.data.model.presentation.voting.VotingPermission data = mData;
        int dataIsEsiaBtnVisibleViewVISIBLEViewGONE = 0;
        int isEsiaBtnVisibleViewGONEViewVISIBLE = 0;

        // Mask 0x9 is the Boolean bit or full invalidation. safeUnbox turns a null Boolean into
        // false. Example: true makes the image VISIBLE and the text GONE, while false or null does
        // the reverse.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read dataIsEsiaBtnVisible
                    boolean dataIsEsiaBtnVisible = androidx.databinding.ViewDataBinding.safeUnbox(isEsiaBtnVisible);
                if((dirtyFlags & 0x9L) != 0) {
                    if(dataIsEsiaBtnVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(dataIsEsiaBtnVisible) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read dataIsEsiaBtnVisible ? VIEW.VISIBLE : VIEW.GONE
                    dataIsEsiaBtnVisibleViewVISIBLEViewGONE = ((dataIsEsiaBtnVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read dataIsEsiaBtnVisible ? VIEW.GONE : VIEW.VISIBLE
                    isEsiaBtnVisibleViewGONEViewVISIBLE = ((dataIsEsiaBtnVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xe covers handler 0x2, data 0x4 and full 0x8. A change to either the listener or
        // the data rewires the container with the fixed key "CLICK_VOTING_PERMISSION" and the
        // current data.
        if ((dirtyFlags & 0xeL) != 0) {

            ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.containerActionBtn, actionHandler, "CLICK_VOTING_PERMISSION", null, data, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The two views get opposite visibility, so exactly one of them is shown.
            this.imgGosuslugi.setVisibility(dataIsEsiaBtnVisibleViewVISIBLEViewGONE);
            this.txtAction.setVisibility(isEsiaBtnVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEsiaBtnVisible
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): isEsiaBtnVisible ? VIEW.GONE : VIEW.VISIBLE
        flag 5 (0x20L): isEsiaBtnVisible ? VIEW.GONE : VIEW.VISIBLE
        flag 6 (0x40L): isEsiaBtnVisible ? VIEW.VISIBLE : VIEW.GONE
        flag 7 (0x80L): isEsiaBtnVisible ? VIEW.VISIBLE : VIEW.GONE
    flag mapping end*/
}
