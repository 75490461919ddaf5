/*
 * Keeps the address TextView in step with a Map variable through a dirty-bit mask. setMap sets bit
 * 0x2 and invalidateAll sets 0x4, and both request a rebind. executeBindings snapshots and clears
 * the mask, and when either bit is set it copies the Map's address into the TextView. Bit 0x1 is
 * never set or tested, and the action handler is only stored.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Map;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class ItemHomeMapBindingImpl extends ItemHomeMapBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Three views are located by id, because only the root and the address view are reached
        // through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_map, 2);
        sViewsWithIds.put(R.id.img_map, 3);
        sViewsWithIds.put(R.id.img_fake_map_marker, 4);
    }

    /**
     * All bits set at first, so hasPendingBindings is true until a pass clears the mask.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root LinearLayout, 1 the address, 2 the container, 3 the map image
        // and 4 the marker image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHomeMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[2], (ImageView) bindings[4],
                (ImageView) bindings[3], (LinearLayout) bindings[0], (TextView) bindings[1]);
        // Only the two tagged views have their lookup tags cleared; the three views found by id
        // keep theirs.
        itemMap.setTag(null);
        txtAddress.setTag(null);

        setRootTag(root);
        // Runs a full first pass, so the address is written even if setMap is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x4, which the 0x6 test in executeBindings accepts.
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
        // The handler id is checked first, but the order does not matter since the ids differ. Any
        // id other than 3 or 109 returns false.
        if (3 == variableId) {
            setActionHandler((ActionClickListener) variable);
        } else if (109 == variableId) {
            setMap((Map) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActionHandler(ActionClickListener actionHandler) {
        // Stores the handler without setting a bit or requesting a rebind, so the views do not
        // change.
        this.mActionHandler = actionHandler;
    }

    @Override
    public void setMap(Map Map) {
        this.mMap = Map;
        synchronized (this) {
            // This layout uses 0x2 for the map rather than 0x1, so the test in executeBindings is
            // 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id that setVariable uses for the map, then schedules the pass
        // that writes the address.
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the mask under the lock keeps a setMap call made during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Map map = mMap;
        String mapAddress = null;

        // 0x6 is the map bit 0x2 plus the full-refresh bit 0x4. For example, after setMap the mask
        // is 0x2, and 0x2 & 0x6 = 2, so the address is read.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null map leaves mapAddress null, and that null is passed to the TextView.
            if (map != null) {
                // read map.address
                mapAddress = map.getAddress();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.txtAddress, mapAddress);
        }
    }

    /* flag mapping
        flag 1 (0x2L): map
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
