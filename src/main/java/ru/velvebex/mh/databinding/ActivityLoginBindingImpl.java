/*
 * Maps three boolean flags of the login screen onto view visibilities and passes one flag on to
 * the signup include. Each setter stores its value, ORs one bit into mDirtyFlags, notifies the
 * property id and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, updates only the views whose mask matches a set bit, and finally runs both includes'
 * pending bindings. invalidateAll sets the one bit that every mask contains and also invalidates
 * both includes; this is how the constructor forces the first full pass.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * isSignUpMode shows either the login include with its switch and restore links, or the
 * signup include with its switch. isEmailRegistration is passed on to the signup include,
 * and isEsiaEnabled shows the ESIA button. A null flag counts as false.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the root, 1 the view hosting the includes, 2 and 3 the included
        // bindings, and 4 to 15 the views with ids below. The constructor casts by these same
        // indexes, so the two must stay in step.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The includes sit inside the view at index 1 and take slots 2 and 3, in the same order as
        // the layout names and resources.
        sIncludes.setIncludes(1, 
            new String[] {"layout_login", "layout_signup"},
            new int[] {2, 3},
            new int[] {ru.velvebex.mh.R.layout.layout_login, ru.velvebex.mh.R.layout.layout_signup});
        // Each id maps to the slot the constructor reads, for example container_restore at 7
        // becomes containerRestore.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.container_scroll, 4);
        sViewsWithIds.put(ru.velvebex.mh.R.id.container_switch_on_signup, 5);
        sViewsWithIds.put(ru.velvebex.mh.R.id.container_switch_on_login, 6);
        sViewsWithIds.put(ru.velvebex.mh.R.id.container_restore, 7);
        sViewsWithIds.put(ru.velvebex.mh.R.id.ibtn_gosuslugi, 8);
        sViewsWithIds.put(ru.velvebex.mh.R.id.ibtn_ya, 9);
        sViewsWithIds.put(ru.velvebex.mh.R.id.ibtn_gl, 10);
        sViewsWithIds.put(ru.velvebex.mh.R.id.ibtn_fb, 11);
        sViewsWithIds.put(ru.velvebex.mh.R.id.ibtn_vk, 12);
        sViewsWithIds.put(ru.velvebex.mh.R.id.ibtn_ok, 13);
        sViewsWithIds.put(ru.velvebex.mh.R.id.policy, 14);
        sViewsWithIds.put(ru.velvebex.mh.R.id.loading, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for the two included bindings, which are
        // the cases onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (ru.velvebex.mh.databinding.LayoutLoginBinding) bindings[2]
            , (ru.velvebex.mh.databinding.LayoutSignupBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Each include is registered as contained here; its bindings then run from this binding's
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.layoutLogin);
        setContainedBinding(this.layoutSignup);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x20 instead of ORing it drops any single bits, which changes nothing because 0x20
     * lies in all three masks 0x28, 0x30 and 0x24. The includes are invalidated too, so they redo
     * their own full bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutLogin.invalidateAll();
        layoutSignup.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has unrun bits or either include still has pending work; the
     * includes are checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLogin.hasPendingBindings()) {
            return true;
        }
        if (layoutSignup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (93 == variableId) {
            setIsEmailRegistration((java.lang.Boolean) variable);
        }
        else if (95 == variableId) {
            setIsEsiaEnabled((java.lang.Boolean) variable);
        }
        else if (102 == variableId) {
            setIsSignUpMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 selects only the step that pushes the value into the signup include. The views
     * change on the next pass, not here.
     */
    public void setIsEmailRegistration(@Nullable java.lang.Boolean IsEmailRegistration) {
        this.mIsEmailRegistration = IsEmailRegistration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    public void setIsEsiaEnabled(@Nullable java.lang.Boolean IsEsiaEnabled) {
        this.mIsEsiaEnabled = IsEsiaEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives the five views that swap between the login and signup sides.
     */
    public void setIsSignUpMode(@Nullable java.lang.Boolean IsSignUpMode) {
        this.mIsSignUpMode = IsSignUpMode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutLogin.setLifecycleOwner(lifecycleOwner);
        layoutSignup.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the login include and 1 the signup include; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLogin((ru.velvebex.mh.databinding.LayoutLoginBinding) object, fieldId);
            case 1 :
                return onChangeLayoutSignup((ru.velvebex.mh.databinding.LayoutSignupBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and reports the change as handled; other ids leave the flags
     * alone. onChangeLayoutSignup does the same with bit 0x2.
     */
    private boolean onChangeLayoutLogin(ru.velvebex.mh.databinding.LayoutLoginBinding LayoutLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSignup(ru.velvebex.mh.databinding.LayoutSignupBinding LayoutSignup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags under the lock means a setter called while views are being
     * updated sets a fresh bit for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSignUpMode = mIsSignUpMode;
        java.lang.Boolean isEmailRegistration = mIsEmailRegistration;
        java.lang.Boolean isEsiaEnabled = mIsEsiaEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSignUpMode = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEsiaEnabled = false;
        int isSignUpModeViewVISIBLEViewGONE = 0;
        int isSignUpModeViewGONEViewVISIBLE = 0;
        int isEsiaEnabledViewVISIBLEViewGONE = 0;

        // 0x28 is isEsiaEnabled (0x8) or full invalidate (0x20); a null value unboxes to false and
        // hides ibtnGosuslugi.
        if ((dirtyFlags & 0x28L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isEsiaEnabled)
                androidxDatabindingViewDataBindingSafeUnboxIsEsiaEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isEsiaEnabled);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEsiaEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isEsiaEnabled) ? View.VISIBLE : View.GONE
                isEsiaEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEsiaEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x30 is isSignUpMode (0x10) or full invalidate (0x20). Example: after
        // setIsSignUpMode(true) the flags are 0x10, so the first visibility becomes VISIBLE and
        // the second GONE.
        if ((dirtyFlags & 0x30L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSignUpMode)
                androidxDatabindingViewDataBindingSafeUnboxIsSignUpMode = androidx.databinding.ViewDataBinding.safeUnbox(isSignUpMode);
            if((dirtyFlags & 0x30L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSignUpMode) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isSignUpMode) ? View.VISIBLE : View.GONE
                isSignUpModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsSignUpMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isSignUpMode) ? View.GONE : View.VISIBLE
                isSignUpModeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsSignUpMode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 1

            this.containerRestore.setVisibility(isSignUpModeViewGONEViewVISIBLE);
            // The two visibilities are always opposite, so exactly one side shows: either the
            // login include with its switch and restore links, or the signup include with its
            // switch.
            this.containerSwitchOnLogin.setVisibility(isSignUpModeViewVISIBLEViewGONE);
            this.containerSwitchOnSignup.setVisibility(isSignUpModeViewGONEViewVISIBLE);
            this.layoutLogin.getRoot().setVisibility(isSignUpModeViewGONEViewVISIBLE);
            this.layoutSignup.getRoot().setVisibility(isSignUpModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.ibtnGosuslugi.setVisibility(isEsiaEnabledViewVISIBLEViewGONE);
        }
        // 0x24 is isEmailRegistration (0x4) or full invalidate; the value goes to the include as
        // is, null included.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.layoutSignup.setIsEmailRegistration(isEmailRegistration);
        }
        // The includes run last, so the signup include binds the isEmailRegistration value passed
        // just above in this same pass.
        executeBindingsOn(layoutLogin);
        executeBindingsOn(layoutSignup);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutLogin
        flag 1 (0x2L): layoutSignup
        flag 2 (0x4L): isEmailRegistration
        flag 3 (0x8L): isEsiaEnabled
        flag 4 (0x10L): isSignUpMode
        flag 5 (0x20L): null
    flag mapping end*/
}
