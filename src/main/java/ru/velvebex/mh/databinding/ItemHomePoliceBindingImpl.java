/*
 * Implements the police item binding. The constructor maps four tagged views, clears their tags
 * and forces a first full bind. setPolice stores the entry, raises bit 0x1 under the object's lock
 * and requests a rebind. executeBindings then copies name, phone and position into their text
 * views. Bit 0x4 stands for full invalidation. The handler setter only stores its value.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.data.model.presentation.home.homeInfo.Police;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class ItemHomePoliceBindingImpl extends ItemHomePoliceBinding {

    /**
     * No included layouts or id-only views, so every view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemHomePoliceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 4 views: index 0 is the root layout, 1 the name, 2 the position and 3 the phone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomePoliceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] fills the txtPhone parameter and bindings[2] fills txtPosition, because
        // indexes follow the layout's tag numbers, not the parameter order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clearing the tags once mapping is done keeps the binding tags off the live views.
        this.itemPolice.setTag(null);
        this.txtName.setTag(null);
        this.txtPhone.setTag(null);
        this.txtPosition.setTag(null);
        // Registers this binding on the root so bind(view) can return it later.
        setRootTag(root);
        // Ensures the first pass writes all three texts even if setPolice is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x5 mask in executeBindings, so a full invalidation
                // rewrites every text.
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
        // Returns false for any id other than the two this layout declares, so the caller can tell
        // the variable was not applied.
        if (129 == variableId) {
            setPolice((Police) variable);
        }
        else if (3 == variableId) {
            setActionHandler((ActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPolice(@Nullable Police Police) {
        this.mPolice = Police;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ActionClickListener ActionHandler) {
        // Stores the handler only; no bit is raised, no rebind is requested, and executeBindings
        // does not read it.
        this.mActionHandler = ActionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a change made during binding is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        Police police = mPolice;
        String policePosition = null;
        String policePhone = null;
        String policeName = null;

        // Example: a new police entry leaves 0x1, and 0x1 & 0x5 = 0x1, so all three getters are
        // read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null police all three strings stay null, and the text views are set to
                // null.
                if (police != null) {
                    // read police.position
                    policePosition = police.getPosition();
                    // read police.phone
                    policePhone = police.getPhone();
                    // read police.name
                    policeName = police.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The three texts are written together, so a new entry never shows a mix of old and
            // new fields.
            TextViewBindingAdapter.setText(this.txtName, policeName);
            TextViewBindingAdapter.setText(this.txtPhone, policePhone);
            TextViewBindingAdapter.setText(this.txtPosition, policePosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): police
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
