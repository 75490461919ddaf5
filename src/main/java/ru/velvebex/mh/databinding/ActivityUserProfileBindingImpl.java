/*
 * Concrete profile binding that maps thirteen views into slots and tracks, in a bit mask, which
 * parts of the view model changed. On each pass it reads only the changed getters and pushes their
 * values into the views. setViewModel registers the model in observable slot 0, so its property
 * notifications arrive through onFieldChange, set a bit and request a rebind. executeBindings then
 * snapshots and clears the mask and applies the avatar, background, names, city, home count and
 * saving overlay. A null view model or null nested object leaves every value at its default: null
 * text, a count of 0 and the overlay GONE.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The five ids below are views reached only by id and take
        // slots 8 to 12; the views in slots 0 to 7 are resolved without an id entry here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_title, 8);
        sViewsWithIds.put(R.id.txt_avatar, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.txt_background, 11);
        sViewsWithIds.put(R.id.txt_title_statistic, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView7;

    public ActivityUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the highest slot index, 12, plus one; mapBindings fills that array and the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only the view model uses one.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.imgBackground.setTag(null);
        this.imgProfile.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.txtCity.setTag(null);
        this.txtCounterHomes.setTag(null);
        this.txtLastname.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because the first pass reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and it lies inside every mask that
                // executeBindings tests, so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Only this one variable id is accepted; any other id returns false, so the caller knows
        // the value was ignored.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract.ViewModel ViewModel) {
        // Moves observable slot 0 to the new model, so property notifications from the new model
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 lies inside every mask, so a new model refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the view model property itself was replaced.
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only registered slot; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract.ViewModel ViewModel, int fieldId) {
        // Field id 0 means all properties changed, so it gets the same bit as replacing the model.
        // Each other recognised id sets the single bit that the trailing comment names. An unknown
        // id returns false and schedules no work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so notifications arriving during the pass set new
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelStateSaveVisibility = 0;
        android.net.Uri viewModelUserProfileBackgroundNew = null;
        java.lang.String viewModelUserProfileFirstName = null;
        java.lang.String viewModelCity = null;
        android.net.Uri viewModelUserProfileAvatarNew = null;
        java.lang.String viewModelCounterHomesToString = null;
        java.lang.String viewModelUserProfileBackground = null;
        ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract.ViewModel viewModel = mViewModel;
        int viewModelCounterHomes = 0;
        java.lang.String viewModelUserProfileLastName = null;
        ru.velvebex.mh.data.model.presentation.UserProfile viewModelUserProfile = null;
        java.lang.String viewModelUserProfileAvatar = null;
        ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract.StateSave viewModelStateSave = null;
        boolean viewModelStateSaveProcessing = false;

        // 0x3f is the union of all six bits; if none of them is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means model, stateSave or invalidate-all. For example, a stateSave notification
            // sets 0x10, 0x10 & 0x31 is non-zero, and 0x10 is outside 0x29, 0x25 and 0x23, so only
            // this branch and the overlay update run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stateSave
                        viewModelStateSave = viewModel.getStateSave();
                    }


                    // Calling equals on the stored state means a null stateSave simply counts as
                    // not processing.
                    if (viewModelStateSave != null) {
                        // read viewModel.stateSave.equals(PROCESSING)
                        viewModelStateSaveProcessing = viewModelStateSave.equals(ru.velvebex.mh.presentation.modules.settings.main.contract.ProfileVmContract.StateSave.PROCESSING);
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelStateSaveProcessing) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // The saving overlay is VISIBLE only while the state equals PROCESSING. Any
                    // other state, or a null model, makes it GONE, so it takes no space.
                    viewModelStateSaveVisibility = viewModelStateSaveProcessing ? View.VISIBLE : View.GONE;
            }
            // 0x29 means model, counterHomes or invalidate-all.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.counterHomes
                        viewModelCounterHomes = viewModel.getCounterHomes();
                    }

                    // The count both selects the plural form and fills the format argument; with 3
                    // homes, the resource's form for 3 is chosen and 3 is inserted into it. A null
                    // model gives 0.
                    viewModelCounterHomesToString = txtCounterHomes.getResources().getQuantityString(R.plurals.activity_settings_user_profile_statistic_homes, viewModelCounterHomes, viewModelCounterHomes);
            }
            // 0x25 means model, city or invalidate-all.
            if ((dirtyFlags & 0x25L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                    }
            }
            // 0x23 means model, userProfile or invalidate-all. One bit covers the whole profile
            // object, so all six of its fields are read together.
            if ((dirtyFlags & 0x23L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userProfile
                        viewModelUserProfile = viewModel.getUserProfile();
                    }


                    if (viewModelUserProfile != null) {
                        // read viewModel.userProfile.background
                        viewModelUserProfileBackground = viewModelUserProfile.getBackground();
                        // read viewModel.userProfile.firstName
                        viewModelUserProfileFirstName = viewModelUserProfile.getFirstName();
                        // read viewModel.userProfile.avatarNew
                        viewModelUserProfileAvatarNew = viewModelUserProfile.getAvatarNew();
                        // read viewModel.userProfile.avatar
                        viewModelUserProfileAvatar = viewModelUserProfile.getAvatar();
                        // read viewModel.userProfile.backgroundNew
                        viewModelUserProfileBackgroundNew = viewModelUserProfile.getBackgroundNew();
                        // read viewModel.userProfile.lastName
                        viewModelUserProfileLastName = viewModelUserProfile.getLastName();
                    }
            }
        }
        // Both image setters receive the string and the Uri values together, so a null profile
        // passes null for both.
        if ((dirtyFlags & 0x23L) != 0) {

            ru.velvebex.mh.presentation.modules.settings.main.view.activity.ProfileActivity.setUserBackground(this.imgBackground, viewModelUserProfileBackground, viewModelUserProfileBackgroundNew);
            ru.velvebex.mh.presentation.modules.settings.main.view.activity.ProfileActivity.setUserAvatar(this.imgProfile, viewModelUserProfileAvatar, viewModelUserProfileAvatarNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLastname, viewModelUserProfileLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, viewModelUserProfileFirstName);
        }
        // Uses the same mask that computed the value, so visibility is only touched when it was
        // recomputed, never with the default 0.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView7.setVisibility(viewModelStateSaveVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCity, viewModelCity);
        }
        // Same mask as the count lookup, so the text changes only when the plural string was
        // rebuilt.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCounterHomes, viewModelCounterHomesToString);
        }
    }
    // bits: 0x1 viewModel, 0x2 userProfile, 0x4 city, 0x8 counterHomes, 0x10 stateSave, 0x20 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
