/*
 * Implements the section item binding. The constructor maps five tagged views and three id-only
 * views, clears the tags and forces a full bind. The setters raise bits in mDirtyFlags under the
 * object's lock: 0x1 for a new object, 0x2 for a new handler, with 0x4 marking full invalidation.
 * executeBindings rewires the root's click whenever any bit is set, but refills the texts and
 * description visibility only for a new object or invalidation.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caverock.androidsvg.SVGImageView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.homeInfo.InfoItemModel;
import ru.velvebex.mh.presentation.common.view.binding.BindingUtils;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemHomeSectionItemBindingImpl extends ItemHomeSectionItemBinding {

    /**
     * The id table is needed because three views carry an id but no binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places those id-only views at indexes 5 to 7, after the tagged views 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_award, 5);
        sViewsWithIds.put(R.id.txt_go_to_object, 6);
        sViewsWithIds.put(R.id.btn_call, 7);
    }

    public ItemHomeSectionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: five tagged views plus the three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index mapping: 7 button, 5 award image, 0 root, 3 address, 2 description, 6 go-to text,
        // 4 phone, 1 title.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[7]
            , (SVGImageView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Only tagged views are cleared; btnCall, imgAward and txtGoToObject were found by id and
        // have no binding tag to remove.
        this.itemObject.setTag(null);
        this.txtAddress.setTag(null);
        this.txtDescription.setTag(null);
        this.txtPhone.setTag(null);
        this.txtTitle.setTag(null);
        // Registers this binding on the root so bind(view) returns this instance.
        setRootTag(root);
        // Forces the first pass to wire the click and fill the texts before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and 0x5 masks, so invalidation redoes the click wiring
                // and every text.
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
        // Ids outside the two declared variables return false and change nothing.
        if (120 == variableId) {
            setObject((InfoItemModel) variable);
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
    public void setObject(@Nullable InfoItemModel Object) {
        this.mObject = Object;
        synchronized(this) {
            // The lock keeps this OR from racing with executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // A separate bit lets a new handler rewire the click without reformatting the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Taking and clearing the flags together keeps changes made during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        InfoItemModel object = mObject;
        int objectNameVisibility = 0;
        String objectType = null;
        String objectName = null;
        // Read on every pass, because the click wiring below runs for any dirty bit.
        ActionClickListener actionHandler = mActionHandler;
        String objectAddress = null;
        String objectPhone = null;

        // 0x7 covers the object, the handler or invalidation, and the inner 0x5 test reads the
        // model only for a new object or invalidation.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {


                // A null object leaves every string null and objectNameVisibility at 0, which is
                // View.VISIBLE.
                if (object != null) {
                    // read object.nameVisibility
                    objectNameVisibility = object.getNameVisibility();
                    // read object.type
                    objectType = object.getType();
                    // read object.name
                    objectName = object.getName();
                    // read object.address
                    objectAddress = object.getAddress();
                    // read object.phone
                    objectPhone = object.getPhone();
                }
            }
        }
        // Example: setActionHandler alone leaves 0x2. 0x2 & 0x7 is nonzero, so the click is
        // rewired, but 0x2 & 0x5 is 0, so the texts keep their values.
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the root layout, the handler, the action name "click" and the current object
            // to Converters, with null for the two remaining arguments.
            Converters.setActionHandler(this.itemObject, actionHandler, "click", null, object, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.txtAddress, objectAddress);
            // The visibility comes from the model's own int, not from whether the name is empty.
            this.txtDescription.setVisibility(objectNameVisibility);
            // The name goes into txtDescription through BindingUtils.setHtmlText; the other texts
            // use plain setText.
            BindingUtils.setHtmlText(this.txtDescription, objectName);
            TextViewBindingAdapter.setText(this.txtPhone, objectPhone);
            // txtTitle shows the object's type, not its name.
            TextViewBindingAdapter.setText(this.txtTitle, objectType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): object
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
