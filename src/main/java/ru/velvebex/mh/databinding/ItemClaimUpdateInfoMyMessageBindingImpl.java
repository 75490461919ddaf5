/*
 * Binds one ClaimUpdates item into the views of a claim-update message row. The constructor
 * resolves the views once, and setViewModel stores the model and marks it dirty. executeBindings
 * later copies the comment, modification time and icon URL into the views and shows or hides the
 * message text. One long, mDirtyFlags, guarded by this object's lock, records what changed: bit
 * 0x1 means the view model changed and bit 0x2 means everything must be refreshed. Views are
 * written only inside executeBindings, which the base class runs after requestRebind.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velvebex.mh.R;

public class ItemClaimUpdateInfoMyMessageBindingImpl extends ItemClaimUpdateInfoMyMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression get fixed slots 4 to 8 in the bindings
        // array. Slots 0 to 3 hold the root and the three views with bound values, which is why
        // mapBindings is asked for 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_vertical, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.rv_attachment_image, 6);
        sViewsWithIds.put(R.id.rv_attachment_doc, 7);
        sViewsWithIds.put(R.id.divider_footer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemClaimUpdateInfoMyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 9-element array, indexed as
        // the private constructor below reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemClaimUpdateInfoMyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange returning false. Each cast must match the view at that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that marked these views for lookup during mapping, so the views' tags
        // are free again.
        this.mboundView0.setTag(null);
        this.txtMessage.setTag(null);
        this.txtTimeUpdate.setTag(null);
        this.viewIconRound.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x2 lies inside the 0x3 mask that
                // executeBindings tests, so it forces a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while a change recorded by a setter or invalidateAll has not yet been
            // applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 197 is accepted and it goes to setViewModel. Any other id returns
        // false, so the caller learns that this layout does not have that variable.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates ViewModel) {
        // Null is allowed. The next pass then clears both texts, hands loadImg a null URL and
        // hides txtMessage.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setter that runs while views are
            // being updated raises bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates viewModel = mViewModel;
        java.lang.String viewModelComment = null;
        java.lang.String viewModelLastModifiedText = null;
        java.lang.String viewModelIconUrl = null;
        boolean viewModelIsCommentVisible = false;
        int viewModelIsCommentVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: null texts, a null icon URL
                // and isCommentVisible false.
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.iconUrl
                    viewModelIconUrl = viewModel.getIconUrl();
                    // read viewModel.lastModifiedText
                    viewModelLastModifiedText = viewModel.getLastModifiedText();
                    // read viewModel.isCommentVisible
                    viewModelIsCommentVisible = viewModel.isCommentVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsCommentVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isCommentVisible ? View.VISIBLE : View.GONE
                viewModelIsCommentVisibleViewVISIBLEViewGONE = ((viewModelIsCommentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, viewModelComment);
            this.txtMessage.setVisibility(viewModelIsCommentVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimeUpdate, viewModelLastModifiedText);
            // loadImg receives the ImageView together with the icon URL, which may be null when
            // there is no model.
            ru.velvebex.mh.presentation.modules.claims.detailinfo.view.BindingAttribute.loadImg(this.viewIconRound, viewModelIconUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
