/*
 * Renders a selectable list row. The Selector's title goes into the TextView, and its checked
 * state switches a check ImageView between VISIBLE and INVISIBLE. Clicks on the row go to the
 * ActionClickListener along with the Selector. The Selector is registered as observed local field
 * 0, so its property changes arrive through onFieldChange and set narrower dirty bits.
 * executeBindings then updates only the views whose mask matches: 0x9 for the title, 0xd for the
 * check mark and 0xb for the click handler.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.data.model.presentation.selector.Selector;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemSelectorBindingImpl extends ItemSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view needs an id-only mapping, because all three are bound by expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the Selector, registered in
        // setSelector.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.listItem.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtCategory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit here, because 0x1, 0x2 and 0x4 belong to the
                // two variables and the checked property; every mask in executeBindings includes
                // 0x8.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 147 selects the selector and 3 the action handler; any other id returns false.
        if (147 == variableId) {
            setSelector((Selector) variable);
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
    public void setSelector(@Nullable Selector Selector) {
        // Registers the new Selector in slot 0 before storing it, replacing the previous
        // registration, so its property notifications reach onFieldChange.
        updateRegistration(0, Selector);
        this.mSelector = Selector;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelector((ru.velvebex.mh.data.model.presentation.selector.Selector) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true reports that a rebind is needed; a notification for any other property id
     * sets no bit and returns false.
     */
    private boolean onChangeSelector(ru.velvebex.mh.data.model.presentation.selector.Selector Selector, int fieldId) {
        // 0 means the whole selector changed; 27 is the single property that drives the check mark
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    // 0x4 alone redraws only the check mark, because it falls inside 0xd but not
                    // inside 0x9 or 0xb.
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
        ru.velvebex.mh.data.model.presentation.selector.Selector selector = mSelector;
        java.lang.String selectorTitle = null;
        boolean selectorChecked = false;
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;
        int selectorCheckedViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a checked-only notification gives dirtyFlags 0x4. Since 0x4&0xd is nonzero,
            // checked is reread and the check mark updates, while 0x4&0x9 and 0x4&0xb are zero.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (selector != null) {
                            // read selector.checked
                    selectorChecked = selector.getChecked();
                }


                        if((dirtyFlags & 0xdL) != 0) {
                            if(selectorChecked) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                        // read selector.checked ? View.VISIBLE : View.INVISIBLE
                        selectorCheckedViewVISIBLEViewINVISIBLE = ((selectorChecked) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The title is read only under 0x9. A checked-only update leaves selectorTitle null,
            // but it also skips the setText below, so the displayed title is kept.
            if ((dirtyFlags & 0x9L) != 0) {
                        if (selector != null) {
                            // read selector.title
                    selectorTitle = selector.getTitle();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The Selector is passed as the fifth argument so each click carries this row's item;
            // this reruns when either variable changes.
            Converters.setActionHandler(this.listItem, actionHandler, "_CLICK_SELECT_ITEM", null, selector, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // INVISIBLE rather than GONE keeps the check mark's space reserved while the row is
            // unchecked.
            this.mboundView2.setVisibility(selectorCheckedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCategory, selectorTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selector
        flag 1 (0x2L): actionHandler
        flag 2 (0x4L): selector.checked
        flag 3 (0x8L): null
        flag 4 (0x10L): selector.checked ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): selector.checked ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
