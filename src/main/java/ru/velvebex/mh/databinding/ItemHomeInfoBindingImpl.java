/*
 * Refreshes the description TextView from the HomeInfo variable through a dirty-bit mask.
 * setHomeInfo sets 0x1 and invalidateAll sets 0x4, and both call requestRebind. The resulting pass
 * snapshots and clears the mask, and it writes the description whenever 0x1 or 0x4 was set. The
 * action handler is kept for getActionHandler and never changes the view or the mask.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.data.model.presentation.home.homeInfo.HomeInfo;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class ItemHomeInfoBindingImpl extends ItemHomeInfoBinding {

    /**
     * Both fields are null because the layout has no includes and no views found by id, so its
     * only view is found by tag.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits set at construction, so the binding counts as dirty until the first pass clears the
     * mask.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of one element; slot 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemHomeInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);

        // Removes the tag that was used to locate the view during mapBindings.
        txtDescription.setTag(null);

        // Associates the root with this binding and schedules a full first bind, so the text is
        // written even with no HomeInfo set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial all-ones mask with just the full-refresh bit 0x4, which the
            // 0x5 test in executeBindings accepts.
            mDirtyFlags = 0x4L;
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
        // Only ids 85 and 3 are recognised; any other id leaves the binding unchanged and returns
        // false.
        if (85 == variableId) {
            setHomeInfo((HomeInfo) variable);
        } else if (3 == variableId) {
            setActionHandler((ActionClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeInfo(HomeInfo HomeInfo) {
        this.mHomeInfo = HomeInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for id 85, the same id setVariable routes to this setter, and then
        // schedules a pass.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(ActionClickListener actionHandler) {
        // Changes only the field; no bit is set and no rebind is requested.
        this.mActionHandler = actionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so it always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a setHomeInfo call that lands
        // mid-pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeInfo homeInfo = mHomeInfo;
        String homeInfoDescription = null;

        // For example, right after construction the mask is 0x4, and 0x4 & 0x5 = 4, which is
        // nonzero, so the description is written even while homeInfo is still null.
        if ((dirtyFlags & 0x5L) != 0) {


            // If homeInfo is null, the description stays null, and that null reaches the TextView.
            if (homeInfo != null) {
                // read homeInfo.description
                homeInfoDescription = homeInfo.getDescription();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.txtDescription, homeInfoDescription);
        }
    }

    /* flag mapping
        flag 0 (0x1L): homeInfo
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
