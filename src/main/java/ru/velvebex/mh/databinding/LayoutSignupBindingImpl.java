/*
 * Binds the signup layout. mapBindings fills a twenty-slot array from the id map; slots 1 to 19 go
 * to the parent's view fields and slot 0 is the root. The one variable, isEmailRegistration,
 * arrives either through setVariable with id 93 or through its own setter, and both paths set bit
 * 0x1 of mDirtyFlags and request a rebind. executeBindings snapshots the flags under the lock.
 * Then, when bit 0x1 or the full-invalidate bit 0x2 is set, it unboxes the value and sets the two
 * input layouts' visibility in opposite ways.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * isEmailRegistration shows the email input and hides the phone input; false or null
 * does the opposite. LoginActivity reads the phone input's visibility to pick which one it
 * validates.
 */
public class LayoutSignupBindingImpl extends LayoutSignupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_auth_title, 1);
        sViewsWithIds.put(ru.velvebex.mh.R.id.container_signup, 2);
        sViewsWithIds.put(ru.velvebex.mh.R.id.inpl_name, 3);
        sViewsWithIds.put(ru.velvebex.mh.R.id.etxt_name, 4);
        sViewsWithIds.put(ru.velvebex.mh.R.id.inpl_surname, 5);
        sViewsWithIds.put(ru.velvebex.mh.R.id.etxt_surname, 6);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_user_contact_title, 7);
        sViewsWithIds.put(ru.velvebex.mh.R.id.container_reg_type_selector, 8);
        sViewsWithIds.put(ru.velvebex.mh.R.id.txt_switch_signup_type, 9);
        sViewsWithIds.put(ru.velvebex.mh.R.id.container_signup_info, 10);
        sViewsWithIds.put(ru.velvebex.mh.R.id.inpl_phone, 11);
        sViewsWithIds.put(ru.velvebex.mh.R.id.etxt_phone, 12);
        sViewsWithIds.put(ru.velvebex.mh.R.id.container_signup_info_by_email, 13);
        sViewsWithIds.put(ru.velvebex.mh.R.id.inpl_email, 14);
        sViewsWithIds.put(ru.velvebex.mh.R.id.etxt_email, 15);
        sViewsWithIds.put(ru.velvebex.mh.R.id.inpl_password, 16);
        sViewsWithIds.put(ru.velvebex.mh.R.id.etxt_password, 17);
        sViewsWithIds.put(ru.velvebex.mh.R.id.btn_log_in, 18);
        // Each index here must match a bindings[n] cast in the private constructor. 19 is the
        // highest index, hence the array size 20 below.
        sViewsWithIds.put(ru.velvebex.mh.R.id.progress_log_in, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. The
        // button from slot 18 comes first and the title text from slot 1 comes near the end.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. executeBindings tests 0x3, so this alone makes
                // the next pass reapply visibility even when the variable was never set.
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
        // 93 is the id this class routes to isEmailRegistration. Any other id returns false, so a
        // caller can tell the variable was not taken.
        if (93 == variableId) {
            // A value that is not a Boolean fails this cast with ClassCastException.
            setIsEmailRegistration((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEmailRegistration(@Nullable java.lang.Boolean IsEmailRegistration) {
        this.mIsEmailRegistration = IsEmailRegistration;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so a value set before the first pass
            // still gets a full update.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 93 that setVariable matches, then schedules the
        // rebind.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        // The field is read after the lock is released, so the pass uses the value current at this
        // point.
        java.lang.Boolean isEmailRegistration = mIsEmailRegistration;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEmailRegistration = false;
        int isEmailRegistrationViewVISIBLEViewGONE = 0;
        int isEmailRegistrationViewGONEViewVISIBLE = 0;

        // True when the variable changed (0x1) or everything was invalidated (0x2); otherwise the
        // pass leaves both inputs as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmailRegistration)
                androidxDatabindingViewDataBindingSafeUnboxIsEmailRegistration = androidx.databinding.ViewDataBinding.safeUnbox(isEmailRegistration);
            if((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false, so an unset variable takes the else branch:
                // phone shown, email hidden.
                if(androidxDatabindingViewDataBindingSafeUnboxIsEmailRegistration) {
                        // The branch bits, 0x8 and 0x20 for true and 0x4 and 0x10 for false, are
                        // set only on the local copy.
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmailRegistration) ? View.VISIBLE : View.GONE
                isEmailRegistrationViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmailRegistration) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isEmailRegistration) ? View.GONE : View.VISIBLE
                isEmailRegistrationViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsEmailRegistration) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.inplEmail.setVisibility(isEmailRegistrationViewVISIBLEViewGONE);
            // Example: after setIsEmailRegistration(true) the snapshot is 0x1 and the unboxed
            // value is true, so inplEmail becomes VISIBLE and inplPhone GONE. With false or null
            // the two swap.
            this.inplPhone.setVisibility(isEmailRegistrationViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isEmailRegistration
        flag 1 (0x2L): null
    flag mapping end*/
}
