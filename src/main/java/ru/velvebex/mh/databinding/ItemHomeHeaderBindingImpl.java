/*
 * Keeps the header TextView in step with the HeaderInfo variable by using a bit mask of pending
 * changes. setHeader sets bit 0x1 and invalidateAll sets bit 0x4, and both then request a rebind.
 * executeBindings takes the mask and clears it, and it copies the header's title into the TextView
 * when either bit was set. The action handler is only stored and never touches the mask.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.data.model.presentation.home.homeInfo.HeaderInfo;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class ItemHomeHeaderBindingImpl extends ItemHomeHeaderBinding {

    /**
     * Both fields are null: there are no included layouts and no views found by id alone, so
     * mapBindings finds the single view through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 1 is the length of the array that mapBindings fills; slot 0 holds the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemHomeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);

        // Clears the tag that mapBindings used to locate the view.
        itemHeader.setTag(null);

        // Links the root to this binding, then forces a first full pass so the TextView is set
        // even if setHeader is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops the initial all-ones value. 0x4 falls inside
            // the 0x5 mask, so the next pass rewrites the text.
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
        // Only ids 80 and 3 are accepted; any other id returns false so the caller knows the
        // variable is not part of this layout. A value of the wrong type throws ClassCastException
        // at the cast.
        if (80 == variableId) {
            setHeader((HeaderInfo) variable);
        } else if (3 == variableId) {
            setActionHandler((ActionClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeader(HeaderInfo Header) {
        this.mHeader = Header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(ActionClickListener actionHandler) {
        // Stores the value only: it sets no dirty bit and requests no rebind, so changing the
        // handler alone never runs executeBindings.
        this.mActionHandler = actionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means that a setHeader call during this pass
        // sets a new bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderInfo header = mHeader;
        String headerTitle = null;

        // 0x5 covers the header bit and the invalidateAll bit. For example, after only setHeader
        // the mask is 0x1, and 0x1 & 0x5 = 1, so the title is read and set.
        if ((dirtyFlags & 0x5L) != 0) {


            // When the header is null, headerTitle stays null, and that null is passed to the
            // TextView.
            if (header != null) {
                // read header.title
                headerTitle = header.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.itemHeader, headerTitle);
        }
    }

    /* flag mapping
        flag 0 (0x1L): header
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
