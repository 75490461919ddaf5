/*
 * Binds the gallery's toolbar title to a GalleryVmContract.ViewModel, showing a position counter.
 * setViewModel subscribes to the model at slot 0, and onChangeViewModel turns property
 * notifications into dirty bits. executeBindings snapshots and clears those bits, then formats and
 * sets the counter text whenever any bit was set. Every bit leads to the same single update, so
 * the bits only decide whether a pass does any work at all.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryVmContract;
import ru.velvebex.mh.presentation.modules.gallery.view.HackyViewPager;

public class ActivityGalleryBindingImpl extends ActivityGalleryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes. The toolbar and pager are found by id at slots 2 and 3, and the title text
        // takes slot 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.vp_gallery, 3);
    }

    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 is the model, 0x2 the current position, 0x4 the total count, and 0x8 a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityGalleryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, for the view model observed at slot 0.
        super(bindingComponent, root, 1
                , (Toolbar) bindings[2]
                , (TextView) bindings[1]
                , (HackyViewPager) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the title was found by tag and needs its tag cleared; the toolbar and pager were
        // found by id.
        this.toolbarTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because executeBindings reacts to any bit within 0xf.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only the view-model id is handled; any other id makes the method return false.
            case 197:
                setViewModel((GalleryVmContract.ViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(GalleryVmContract.ViewModel viewModel) {
        // Moves the observer at slot 0 to this model, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((GalleryVmContract.ViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(GalleryVmContract.ViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed. All three known ids end up refreshing the same
        // counter text; unknown ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 55) {
            // currentPosition
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 178) {
            // totalCount
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears under the lock, so changes that arrive during the pass
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String counterText = null;
        GalleryVmContract.ViewModel viewModel = mViewModel;
        int viewModelCurrentPosition = 0;
        int viewModelTotalCount = 0;

        // Any of the four bits recomputes the text. With no model both values stay 0, so the
        // counter is formatted with 1 and 0. For example, position 2 of 5 items formats with the
        // arguments 3 and 5.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                viewModelTotalCount = viewModel.getTotalCount();
                viewModelCurrentPosition = viewModel.getCurrentPosition();
            }

            // Positions are shown starting from one
            counterText = toolbarTitle.getResources().getString(R.string.activity_gallery_counter, viewModelCurrentPosition + 1, viewModelTotalCount);
        }
        // Uses the same mask as the computation, so the text is set on every pass that had a dirty
        // bit.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.toolbarTitle, counterText);
        }
    }
}
