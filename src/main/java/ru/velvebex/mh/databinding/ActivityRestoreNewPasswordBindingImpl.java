/*
 * Connects the new-password screen's views to a NewPasswordVmContract.ViewModel and to an included
 * toolbar binding. Changes from the view model arrive through onFieldChange as bits in
 * mDirtyFlags. executeBindings clears those bits, refreshes the password fields, swaps the button
 * for the progress bar while the state is LOADING, and then runs the toolbar binding. Typing in
 * either password field writes back to the view model through the two inverse listeners.
 * Invalidation, pending-binding checks and the lifecycle owner are all passed on to the toolbar
 * binding so that the two stay in step.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract;

public class ActivityRestoreNewPasswordBindingImpl extends ActivityRestoreNewPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the root view in slot 0 contains the layout_toolbar include, whose
        // binding is placed in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {ru.velvebex.mh.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.velvebex.mh.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView01;
    // listeners
    private InverseBindingListener etxtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etxtPassword);
            // localize variables for thread safety
            // viewModel
            ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the password listener, for etxtPasswordRepeat and setRepeat.
     */
    private InverseBindingListener etxtPasswordRepeatandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.repeat
            //         is viewModel.setRepeat((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etxtPasswordRepeat);
            // localize variables for thread safety
            // viewModel
            ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setRepeat(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings fills 6 slots and uses sIncludes, so the toolbar include becomes a
     * LayoutToolbarBinding in slot 5.
     */
    public ActivityRestoreNewPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreNewPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1, 2 and 4 become the button, the two password fields and the progress bar; one
        // observable slot is reserved for the view model.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.btnChangePass.setTag(null);
        this.etxtPassword.setTag(null);
        this.etxtPasswordRepeat.setTag(null);
        // setContainedBinding makes the toolbar binding a child of this one, so it follows this
        // binding's updates.
        this.mboundView0 = (ru.velvebex.mh.databinding.LayoutToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x10, which every mask in executeBindings includes, and invalidates the toolbar
     * binding too, so both bind fully on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit, or if the toolbar binding still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 197 (viewModel) is handled; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 197: viewModel
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the view model in slot 0, then sets 0x1; each of the masks 0x13, 0x15 and 0x19
     * includes that bit, so password, repeat and state are all re-read.
     */
    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract.ViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the toolbar binding so that it observes with the same lifecycle as
     * this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the only one registered; returning true makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A password change (124, bit 0x2) matches only mask 0x13 in executeBindings, so only
     * etxtPassword is rewritten; unknown ids return false and schedule nothing.
     */
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract.ViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // whole view model
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // password
            case 124: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // repeat
            case 136: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // state
            case 152: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Masks: 0x13 for password, 0x15 for repeat and 0x19 for state; each one is also matched by
     * 0x1 (view model replaced) and 0x10 (full refresh).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so changes made during the update set
        // new bits and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassword = null;
        boolean viewModelStateLOADING = false;
        java.lang.String viewModelRepeat = null;
        int viewModelStateLOADINGViewGONEViewVISIBLE = 0;
        int viewModelStateLOADINGViewVISIBLEViewGONE = 0;
        // variables
        ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract.ViewModel viewModel = mViewModel;
        ru.velvebex.mh.presentation.modules.auth.restore.password.contract.NewPasswordVmContract.State viewModelState = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.repeat
                        viewModelRepeat = viewModel.getRepeat();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }

                    // A null state, like any state other than LOADING, gives a VISIBLE button and
                    // a GONE progress bar.
                    if (viewModelState != null) {
                        // read viewModel.state == State.LOADING
                        viewModelStateLOADING = viewModelState.equals(NewPasswordVmContract.State.LOADING);
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStateLOADING) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                        // read viewModel.state == State.LOADING ? View.VISIBLE : View.GONE
                        viewModelStateLOADINGViewVISIBLEViewGONE = ((viewModelStateLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x19L) != 0) {
                    if(!viewModelStateLOADING) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                        // read viewModel.state == State.LOADING ? View.GONE : View.VISIBLE
                        viewModelStateLOADINGViewGONEViewVISIBLE = ((viewModelStateLOADING) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
            }
        }
        // The two visibilities are always opposite: LOADING hides the button and shows the
        // progress bar, and any other state does the reverse.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btnChangePass.setVisibility(viewModelStateLOADINGViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelStateLOADINGViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.etxtPassword, viewModelPassword);
        }
        // Text watchers are attached only on a full refresh, the first time by the constructor's
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etxtPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)etxtPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etxtPasswordRepeat, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, (InverseBindingListener)etxtPasswordRepeatandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.etxtPasswordRepeat, viewModelRepeat);
        }
        // Runs the toolbar binding's pending work after this binding's own views have been
        // updated.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.repeat
        flag 3 (0x8L): viewModel.state
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.state is LOADING (button visibility)
        flag 6 (0x40L): viewModel.state is not LOADING (button visibility)
        flag 7 (0x80L): viewModel.state is not LOADING (progress visibility)
        flag 8 (0x100L): viewModel.state is LOADING (progress visibility)
    flag mapping end*/
}
