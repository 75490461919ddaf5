/*
 * Binds a district row, putting the District's prefixed name into txtAddress inside a FrameLayout
 * root. setDistrict stores the value, sets bit 0x1 under a lock and requests a rebind.
 * executeBindings takes and clears the bits, then rewrites the text if either the district bit or
 * the full-rebind bit 0x2 was set.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.data.model.presentation.District;

public class ItemDistrictBindingImpl extends ItemDistrictBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;

    public ItemDistrictBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the FrameLayout root and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDistrictBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAddress.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes the text, which is cleared if no district has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. It falls inside mask 0x3, so the text is rewritten.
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
        // This is the same id that setDistrict passes to notifyPropertyChanged. Any other id
        // returns false.
        if (61 == variableId) {
            setDistrict((District) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDistrict(@Nullable District District) {
        this.mDistrict = District;
        synchronized(this) {
            // The lock pairs with the locked snapshot in executeBindings, so this bit is seen by
            // the current pass or kept for the next.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are watched, so only the setter and
        // invalidateAll trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        District district = mDistrict;
        String districtPrefixedName = null;

        // Either bit, 0x1 or 0x2, falls inside mask 0x3. For example, flags of 0x1 after
        // setDistrict lead to one getPrefixedName call and one setText.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null district, the name stays null and the text is cleared.
                if (district != null) {
                    // read district.prefixedName
                    districtPrefixedName = district.getPrefixedName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.txtAddress, districtPrefixedName);
        }
    }
    /**
     * Starts as all ones, so hasPendingBindings is true until invalidateAll narrows the flags to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): district
        flag 1 (0x2L): full rebind
    */
}
