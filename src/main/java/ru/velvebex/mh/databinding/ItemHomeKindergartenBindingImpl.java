/*
 * Fills the kindergarten item's TextViews from a Kindergarten variable whenever the object bit 0x1
 * or the full-refresh bit 0x4 is set in a dirty mask. setObject and invalidateAll set those bits
 * and request a rebind. executeBindings reads name, description visibility, address, description
 * and phone in one step, then writes them all to their views. The award image is located by id but
 * is not bound, and the action handler is only stored.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.Kindergarten;
import ru.velvebex.mh.presentation.common.view.binding.BindingUtils;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class ItemHomeKindergartenBindingImpl extends ItemHomeKindergartenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // img_award goes into slot 5 by its id; the bound views fill slots 0 to 4 through their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_award, 5);
    }

    /**
     * All bits set initially, so the binding reports pending work until the first pass clears the
     * mask.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeKindergartenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the array length: five tagged views plus the award image in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemHomeKindergartenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 0 is the root LinearLayout, 1 the title, 2 the description, 3 the address, 4
        // the phone and 5 the award image.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (LinearLayout) bindings[0], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
        // Clears the lookup tags of the five tagged views; imgAward was found by id, so it is left
        // alone.
        itemObject.setTag(null);
        txtAddress.setTag(null);
        txtDescription.setTag(null);
        txtPhone.setTag(null);
        txtTitle.setTag(null);

        setRootTag(root);
        // A first full pass runs even if setObject is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Accepts only ids 120 and 3; any other id returns false without touching the binding.
        if (120 == variableId) {
            setObject((Kindergarten) variable);
        } else if (3 == variableId) {
            setActionHandler((ActionClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setObject(Kindergarten Object) {
        this.mObject = Object;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The notified id matches the one setVariable routes here; the rebind then applies the new
        // object.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void setActionHandler(ActionClickListener actionHandler) {
        // No dirty bit is set, so a handler change alone never refreshes the views.
        this.mActionHandler = actionHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is taken and zeroed together, so changes made during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Kindergarten object = mObject;
        String objectName = null;
        int objectDescriptionVisibility = 0;
        String objectAddress = null;
        String objectDescription = null;
        String objectPhone = null;

        // With a mask of 0x1 from setObject, 0x1 & 0x5 = 1, so all five values are read.
        if ((dirtyFlags & 0x5L) != 0) {


            // For a null object the strings stay null and the visibility stays 0, which is
            // View.VISIBLE, so the description shows while receiving null text.
            if (object != null) {
                // read object.name
                objectName = object.getName();
                // read object.descriptionVisibility
                objectDescriptionVisibility = object.getDescriptionVisibility();
                // read object.address
                objectAddress = object.getAddress();
                // read object.description
                objectDescription = object.getDescription();
                // read object.phone
                objectPhone = object.getPhone();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.txtTitle, objectName);
            // Visibility comes from the model rather than from whether the description is empty.
            this.txtDescription.setVisibility(objectDescriptionVisibility);
            TextViewBindingAdapter.setText(this.txtAddress, objectAddress);
            // The description goes through BindingUtils.setHtmlText instead of the plain
            // TextViewBindingAdapter used for the other fields.
            BindingUtils.setHtmlText(this.txtDescription, objectDescription);
            TextViewBindingAdapter.setText(this.txtPhone, objectPhone);
        }
    }

    /* flag mapping
        flag 0 (0x1L): object
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
