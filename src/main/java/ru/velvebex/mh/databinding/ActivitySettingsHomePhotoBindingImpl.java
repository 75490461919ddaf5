/*
 * Keeps the home-photo settings views in step with a HomePhotoVmContract.ViewModel. setViewModel
 * and the change callbacks for photoNew, home and stateSave set bits in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, reads only the touched values and
 * updates the views. home and photoNew together drive the photo through
 * HomePhotoActivity.setHomePhoto, home.my sets the settings button's visibility, and stateSave
 * sets the FrameLayout's visibility. The included toolbar binding is invalidated, given the
 * lifecycle owner and flushed with this one.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public class ActivitySettingsHomePhotoBindingImpl extends ActivitySettingsHomePhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, with the toolbar include at slot 4 under the root at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // Null means no view is mapped by id alone; all five slots are tagged views or the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ru.velvebex.mh.databinding.LayoutToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public ActivitySettingsHomePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root LinearLayout, 1 the photo view, 2 the settings button, 3 the
        // FrameLayout, and 4 the toolbar include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsHomePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[1]
            );
        this.btnSettings.setTag(null);
        this.imgHomePhoto.setTag(null);
        this.mboundView0 = (ru.velvebex.mh.databinding.LayoutToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit 0x10 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full rebind touches the
                // button, the photo and the FrameLayout.
                mDirtyFlags = 0x10L;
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
            setViewModel((ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract.ViewModel ViewModel) {
        // Moves the slot-0 property listener to the new view model so its change events reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the viewModel variable changed.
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
                // Slot 0 is the only observable slot; any other id returns false and triggers no
                // rebind.
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract.ViewModel ViewModel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.photoNew
        else if (fieldId == 127) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.home
        else if (fieldId == 81) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.stateSave
        else if (fieldId == 161) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step lets changes that arrive mid-pass
            // set bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHomeBooleanTrueVisibility0Visibility8 = 0;
        ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract.StateSave viewModelStateSave = null;
        ru.velvebex.mh.data.model.presentation.home.Home viewModelHome = null;
        android.net.Uri viewModelPhotoNew = null;
        // viewModel.home.my
        boolean viewModelHomeMy = false;
        java.lang.String viewModelHomeAvatar = null;
        // viewModel
        ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract.ViewModel viewModel = mViewModel;
        int viewModelStateSaveEnumValueVisibility8Visibility0 = 0;
        // viewModel.stateSave.equalsEnum(StateSave.PROCESSING)
        boolean viewModelStateSaveEnumValue = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x17 means full rebind, home, photoNew or view model. home and photoNew are read
            // together because the photo needs both.
            if ((dirtyFlags & 0x17L) != 0) {

                if (viewModel != null) {
                    // read viewModel.home
                    viewModelHome = viewModel.getHome();
                    // read viewModel.photoNew
                    viewModelPhotoNew = viewModel.getPhotoNew();
                }
            }
            // 0x19 means full rebind, stateSave or view model, so a change to photoNew alone (0x2)
            // skips this.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.stateSave
                    viewModelStateSave = viewModel.getStateSave();
                }

                    // read viewModel.stateSave.equalsEnum(StateSave.PROCESSING)
                if (viewModelStateSave != null) {
                    // A null view model or a null stateSave leaves this false, which hides the
                    // FrameLayout.
                    viewModelStateSaveEnumValue = viewModelStateSave.equals(ru.velvebex.mh.presentation.modules.settings.homephoto.contract.HomePhotoVmContract.StateSave.PROCESSING);
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStateSaveEnumValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewModel.stateSave.equalsEnum(StateSave.PROCESSING) ? View.VISIBLE : View.GONE
                    viewModelStateSaveEnumValueVisibility8Visibility0 = ((viewModelStateSaveEnumValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x15 means full rebind, home or view model. Example: home changes to one where my is
            // true, dirtyFlags is 0x4, and the settings button becomes VISIBLE; a null home gives
            // GONE.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModelHome != null) {
                    // read viewModel.home.my
                    viewModelHomeMy = viewModelHome.isMy();
                }
                if((dirtyFlags & 0x15L) != 0) {
                        dirtyFlags |= (viewModelHomeMy) ? (0x40L) : (0x20L);
                }

                    // read viewModel.home.my ? View.VISIBLE : View.GONE
                    viewModelHomeBooleanTrueVisibility0Visibility8 = ((viewModelHomeMy) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reuses the home read under 0x17; with a null home, the avatar passed on is null.
            if ((dirtyFlags & 0x17L) != 0) {

                if (viewModelHome != null) {
                    // read viewModel.home.avatar
                    viewModelHomeAvatar = viewModelHome.getAvatar();
                }
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {

            this.btnSettings.setVisibility(viewModelHomeBooleanTrueVisibility0Visibility8);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Both arguments may be null: the avatar when home or the view model is null, and
            // photoNew when the view model is null or has none.
            ru.velvebex.mh.presentation.modules.settings.homephoto.view.activity.HomePhotoActivity.setHomePhoto(this.imgHomePhoto, viewModelHomeAvatar, viewModelPhotoNew);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(viewModelStateSaveEnumValueVisibility8Visibility0);
        }
        // Flushes the toolbar include's pending bindings after this binding's own.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.photoNew
        flag 2 (0x4L): viewModel.home
        flag 3 (0x8L): viewModel.stateSave
        flag 4 (0x10L): full rebind
        flag 5 (0x20L): viewModel.home.my ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.home.my ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.stateSave.equalsEnum(StateSave.PROCESSING) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.stateSave.equalsEnum(StateSave.PROCESSING) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
