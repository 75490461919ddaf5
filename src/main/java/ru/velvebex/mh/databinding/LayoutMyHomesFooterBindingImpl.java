/*
 * Binds a footer whose root FrameLayout holds a max-count NotifyView and an included nav-button
 * binding. A limitReached flag switches between the two, and an action handler is forwarded into
 * the included binding. Each setter records its input as a bit in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits, updates only the views whose
 * inputs changed, then runs the included binding's own pass. The included binding shares this
 * binding's lifecycle owner and counts toward hasPendingBindings.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velvebex.mh.R;

public class LayoutMyHomesFooterBindingImpl extends LayoutMyHomesFooterBinding {

    /**
     * Describes one included layout, layout_my_homes_nav_btn, placed under view slot 0 and stored
     * at slot 2 of the three-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"layout_my_homes_nav_btn"},
                new int[]{2}, new int[]{R.layout.layout_my_homes_nav_btn});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutMyHomesFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots (0 the root FrameLayout, 1 nvMaxCount, 2 the included
        // nav-button binding), which match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LayoutMyHomesFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                // 0: layoutNavBtn
                , (ru.velvebex.mh.databinding.LayoutMyHomesNavBtnBinding) bindings[2]
                // 1: nvMaxCount
                , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[1]
        );
        // Registers the included binding as local field 0, so its changes arrive through
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.layoutNavBtn);

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nvMaxCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh and falls inside both masks tested in
                // executeBindings (0xc and 0xa), so the first pass sets both visibilities and
                // pushes the handler.
                mDirtyFlags = 0x8L;
        }
        layoutNavBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The footer still counts as pending when only the included binding has unapplied changes.
        if (layoutNavBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids leave variableSet false, so the caller learns the variable was not taken. Id
        // 106 casts to Boolean and unboxes into setLimitReached, so a null value throws
        // NullPointerException.
        if (3 == variableId) {
            setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
        }
        else if (106 == variableId) {
            setLimitReached((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // Bit 0x2 is matched only by the 0xa mask, so only the handler push reruns, not the
            // visibility updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLimitReached(boolean LimitReached) {
        this.mLimitReached = LimitReached;
        synchronized(this) {
            // Bit 0x4 is matched only by the 0xc mask. Example: setLimitReached(true) leaves the
            // flags at 0x4, so the next pass shows nvMaxCount and hides the nav button root. It
            // skips re-pushing the handler because 0x4 & 0xa is 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNavBtn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNavBtn((ru.velvebex.mh.databinding.LayoutMyHomesNavBtnBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNavBtn(ru.velvebex.mh.databinding.LayoutMyHomesNavBtnBinding LayoutNavBtn, int fieldId) {
        // Only field id 0 of the included binding is recorded, as bit 0x1. That bit keeps
        // hasPendingBindings true but matches neither mask in executeBindings; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter running during this pass sets bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;
        boolean limitReached = mLimitReached;
        int limitReachedVMVISIBLEVMGONE = 0;
        int limitReachedVMGONEVMVISIBLE = 0;

        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if(limitReached) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read limitReached ? View.VISIBLE : View.GONE
                limitReachedVMVISIBLEVMGONE = ((limitReached) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        

            if ((dirtyFlags & 0xcL) != 0) {
                if(!limitReached) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read limitReached ? View.GONE : View.VISIBLE
                limitReachedVMGONEVMVISIBLE = ((limitReached) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The two values are opposites, so exactly one of the nav button block and nvMaxCount
            // is visible: true shows nvMaxCount, false shows the buttons.
            this.layoutNavBtn.getRoot().setVisibility(limitReachedVMGONEVMVISIBLE);
            this.nvMaxCount.setVisibility(limitReachedVMVISIBLEVMGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.layoutNavBtn.setActionHandler(actionHandler);
        }
        // Runs after the handler is pushed, so the included binding applies a handler just handed
        // to it within this same pass.
        executeBindingsOn(layoutNavBtn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
