/*
 * Binds a category row: the title text, a check-mark image that is visible only while the category
 * is checked, and a click listener on the row that receives the category. The category is
 * registered as an observable at local field 0, so a property change on it marks the row dirty
 * without any setter being called. The dirty bits are 0x1 for the category, 0x2 for the listener,
 * 0x4 for the checked property and 0x8 for a full rebind. executeBindings applies each view only
 * when a bit it depends on is set.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemCategoryNewsBindingImpl extends ItemCategoryNewsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView mboundView2;

    public ItemCategoryNewsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three tagged views are mapped: 0 is the row container, 1 is the title and 2 is the
        // check-mark image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCategoryNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the category registration uses.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.listItem.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setCategory((Category) variable);
        }
        else if (3 == variableId) {
            setActionHandler((ActionClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCategory(Category category) {
        // Moves the change listener from the previous category to the new one, or drops it when
        // the new value is null. After that, changes on a replaced category no longer trigger
        // rebinds.
        updateRegistration(0, category);
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setActionHandler(ActionClickListener actionHandler) {
        this.mActionHandler = actionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other slot id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeCategory((Category) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the binding framework that the change matters, and it then requests a
     * rebind. Any other property id returns false and leaves the row as it is.
     */
    private boolean onChangeCategory(Category category, int fieldId) {
        // 0: whole object changed, 27: "checked" property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String categoryTitle = null;
        boolean categoryChecked = false;
        Category category = mCategory;
        int categoryCheckedVisibility = 0;
        ActionClickListener actionHandler = mActionHandler;

        // Each view has its own mask: the title uses 0x9 (category or full rebind), the check mark
        // uses 0xd (which adds the checked bit) and the listener uses 0xb (which adds the listener
        // bit). For example, when only checked changes the flags are 0x4, so only the check mark
        // is updated. The title and listener are skipped because 0x4 & 0x9 and 0x4 & 0xb are both
        // 0.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {

                    if (category != null) {
                        // read category.title
                        categoryTitle = category.getTitle();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    // A null category leaves checked false and the title null, so the check mark
                    // becomes INVISIBLE and the text is set to null.
                    if (category != null) {
                        // read category.checked
                        categoryChecked = category.getChecked();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(categoryChecked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read category.checked ? View.VISIBLE : View.INVISIBLE
                    categoryCheckedVisibility = ((categoryChecked) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            Converters.setActionHandler(this.listItem, actionHandler, "click", null, category, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // INVISIBLE, unlike GONE, keeps the image's space in the layout while it is hidden.
            this.mboundView2.setVisibility(categoryCheckedVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.txtCategory, categoryTitle);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
