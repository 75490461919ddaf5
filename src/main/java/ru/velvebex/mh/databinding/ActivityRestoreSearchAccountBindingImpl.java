/*
 * Binds the restore-account search screen's views to a RestoreSearchVmContract.ViewModel and keeps
 * them in step in both directions. Setting the view model, or a property change on it, sets bits
 * in mDirtyFlags. A later executeBindings call takes those bits and clears them under the lock,
 * reads only the view-model values the bits touch, and pushes those values into the views. Text
 * typed in the phone field flows back through an inverse listener into setPhoneOrEmail. The
 * included toolbar binding is invalidated, given the lifecycle owner and flushed together with
 * this one.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public class ActivityRestoreSearchAccountBindingImpl extends ActivityRestoreSearchAccountBinding  {

    /**
     * Describes the only include: slot 0, the root, holds layout_toolbar, whose binding lands in
     * bindings slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 5 and 6 so mapBindings can
     * place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inpl_phone, 5);
        sViewsWithIds.put(R.id.txt_description, 6);
    }
    // views
    @NonNull
    private final ru.velvebex.mh.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView01;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etxtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneOrEmail
            //         is viewModel.setPhoneOrEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract.ViewModel viewModel = mViewModel;



            // With no view model the edit is dropped rather than stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPhoneOrEmail(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityRestoreSearchAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 7 slots: 0 is the root app bar, 1 the phone
        // edit text, 2 the search button, 3 the progress bar, 4 the toolbar include, and 5 and 6
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRestoreSearchAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 holds the view model, which setViewModel
        // registers.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to find these views during mapping.
        this.btnSearch.setTag(null);
        this.etxtPhone.setTag(null);
        this.mboundView0 = (ru.velvebex.mh.databinding.LayoutToolbarBinding) bindings[4];
        // Registers the toolbar include as a child binding of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // replaces that with the full-rebind bit alone and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits collapse into 0x8. Every mask in
                // executeBindings includes 0x8, so every bound view is redone.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar include also makes this binding report pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract.ViewModel ViewModel) {
        // Moves the property-change listener in slot 0 from the old view model to the new one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits already pending from other changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, so any other local field id is ignored and returns
                // false.
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract.ViewModel ViewModel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.phoneOrEmail
        else if (fieldId == 125) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.state
        else if (fieldId == 152) {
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
            // The bits are taken and cleared in one locked step, so a change that arrives while
            // views are being set adds new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateEnumValueVisibility8Visibility0 = 0;
        java.lang.String viewModelPhoneOrEmail = null;
        ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract.State viewModelState = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.state.equalsEnum(State.LOADING)
        boolean viewModelStateEnumValue = false;
        int viewModelStateEnumValueInt1Int0 = 0;
        // viewModel != null
        boolean viewModelNotNullForState = false;
        // viewModel
        ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract.ViewModel viewModel = mViewModel;
        int viewModelStateEnumValueVisibility0Visibility8 = 0;

        // 0xf covers bits 0 to 3; when none of them is set, nothing below reads the view model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb means full rebind, phoneOrEmail or view model, so a state-only change (0x4)
            // skips reading the text.
            if ((dirtyFlags & 0xbL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.phoneOrEmail
                    viewModelPhoneOrEmail = viewModel.getPhoneOrEmail();
                }
            }
            // 0xd means full rebind, state or view model. Example: state becomes LOADING,
            // dirtyFlags is 0x4, this branch runs, the button gets GONE and the progress bar gets
            // VISIBLE.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null
                    viewModelNotNullForState = (viewModel) != (null);
                if (viewModelNotNullForState) {


                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }



                    // read viewModel.state.equalsEnum(State.LOADING)
                if (viewModelState != null) {
                    // A null view model or a null state leaves this false, which shows the button
                    // and hides the progress bar.
                    viewModelStateEnumValue = viewModelState.equals(ru.velvebex.mh.presentation.modules.auth.restore.search.contract.RestoreSearchVmContract.State.LOADING);
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelStateEnumValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read viewModel.state.equalsEnum(State.LOADING) ? 1 : 0
                    viewModelStateEnumValueInt1Int0 = ((viewModelStateEnumValue) ? (1) : (0));


                    // read viewModel.state.equalsEnum(State.LOADING) ? View.VISIBLE : View.GONE
                    viewModelStateEnumValueVisibility0Visibility8 = ((viewModelStateEnumValueInt1Int0) != (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                if((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= (viewModelStateEnumValue) ? (0x10L) : (0x20L);
                }

                    // read viewModel.state.equalsEnum(State.LOADING) ? View.GONE : View.VISIBLE
                    viewModelStateEnumValueVisibility8Visibility0 = ((viewModelStateEnumValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // The button and the progress bar always get opposite visibilities from the same LOADING
        // test.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnSearch.setVisibility(viewModelStateEnumValueVisibility8Visibility0);
            this.progressBar.setVisibility(viewModelStateEnumValueVisibility0Visibility8);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no view model, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtPhone, viewModelPhoneOrEmail);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind, so the listener is hooked up once per invalidateAll
            // rather than on every text-driven pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtPhoneandroidTextAttrChanged);
        }
        // Runs the toolbar include's pending bindings after this binding's own.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.phoneOrEmail
        flag 2 (0x4L): viewModel.state
        flag 3 (0x8L): full rebind
        flag 4 (0x10L): viewModel.state.equalsEnum(State.LOADING) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.state.equalsEnum(State.LOADING) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.state.equalsEnum(State.LOADING) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.state.equalsEnum(State.LOADING) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
