/*
 * Implements the house item binding. The constructor maps the root frame and address text, clears
 * their tags and forces a full bind. setHouse stores the house, raises bit 0x1 under the object's
 * lock and requests a rebind. executeBindings then writes the house name into txtAddress. Bit 0x2
 * stands for full invalidation.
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

import ru.velvebex.mh.data.model.presentation.home.House;

public class ItemHouseBindingImpl extends ItemHouseBinding {

    /**
     * No included layouts or id-only views, so both views are found through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemHouseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root FrameLayout at index 0 and the address text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHouseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // The base class has no field for the root, so it is kept here only so its tag can be
        // cleared.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAddress.setTag(null);
        // Registers this binding on the root so bind(view) returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only two bits exist here: 0x1 for a new house and 0x2 for full invalidation, so
                // the mask is 0x3.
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
        // Any id except the house variable returns false and changes nothing.
        if (89 == variableId) {
            setHouse((House) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouse(@Nullable House House) {
        this.mHouse = House;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are always declined.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps a change made during binding for the next
            // pass.
            mDirtyFlags = 0;
        }
        House house = mHouse;
        String houseName = null;

        // Example: setHouse leaves 0x1, and 0x1 & 0x3 = 0x1, so the name is read and written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null house leaves houseName null, so the address text is set to null.
                if (house != null) {
                    // read house.name
                    houseName = house.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // txtAddress is filled from the house's name.
            TextViewBindingAdapter.setText(this.txtAddress, houseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): house
        flag 1 (0x2L): null
    flag mapping end*/
}
