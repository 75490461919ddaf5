/*
 * Keeps the home-selection screen's progress bars, spinners, submit button and one FrameLayout in
 * step with a SelectHomeVmContract.ViewModel and a nullable Boolean flag. Setters and
 * observable-field callbacks only set bits in mDirtyFlags under the lock and ask for a rebind.
 * executeBindings later takes and clears those bits, calls only the view-model getters whose bits
 * are set, and applies the resulting visibility and enabled states to the views. The view model is
 * watched through observable slot 0, so its property changes arrive through onFieldChange. The
 * Boolean is picked up only when its setter is called again.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeVmContract;

public class FragmentHomeSelectBindingImpl extends FragmentHomeSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The views listed here are looked up by id and placed at array slots 9 to 12. Slots 0 to
        // 8 hold the bound views that mapBindings finds in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.block_header, 9);
        sViewsWithIds.put(R.id.txt_title, 10);
        sViewsWithIds.put(R.id.block_buttons, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView8;

    public FragmentHomeSelectBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array, indices 0 to 12, which the private constructor then
        // casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, index 0, which setViewModel uses to register
        // the view model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Each bound view's tag is reset to null once it has been mapped; the views found by id at
        // slots 9 to 12 are left alone.
        this.btnSubmit.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.spnrCity.setTag(null);
        this.spnrDistrict.setTag(null);
        this.spnrHouse.setTag(null);
        this.spnrStreet.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full pass, so every view gets its initial state before any variable has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-refresh bit, and every mask that executeBindings tests against
                // the stored flags includes it, so the next pass rewrites every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first pass, because the constructor calls
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are routed to the typed setters. An unknown id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        if (58 == variableId) {
            setDefaultCityEnabled((java.lang.Boolean) variable);
        }
        else if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultCityEnabled(@Nullable java.lang.Boolean DefaultCityEnabled) {
        // The field is written outside the lock, before the bit is set. Bit 0x2 drives only the
        // visibility of mboundView1.
        this.mDefaultCityEnabled = DefaultCityEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeVmContract.ViewModel ViewModel) {
        // Moves the slot-0 registration from the old view model to the new one, so only the
        // current one's property changes reach onFieldChange; passing null just drops the old
        // listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every view-model mask in executeBindings, so a new view model
            // recomputes every view derived from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Returning true tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.home.selecthome.contract.SelectHomeVmContract.ViewModel ViewModel, int fieldId) {
        // Each property id maps to one dirty bit. Id 0 (the whole object) sets 0x1; 152 sets 0x4,
        // which rereads getState; 143 sets 0x8, which rereads the selected city; 146 sets 0x10,
        // which rereads the selected street; 192 sets 0x20, which rereads getValid; 153 sets 0x40,
        // which rereads getStateApprove. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that lands during this
        // pass sets fresh bits and schedules another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both inputs are copied once, so the whole pass works from one snapshot even if a setter
        // runs meanwhile.
        java.lang.Boolean defaultCityEnabled = mDefaultCityEnabled;
        SelectHomeVmContract.ViewModel viewModel = mViewModel;
        SelectHomeVmContract.State viewModelState = null;
        SelectHomeVmContract.StateApprove viewModelStateApprove = null;
        boolean defaultCityEnabledUnboxed = false;
        boolean viewModelStateEqualsCityLoading = false;
        boolean viewModelStateApproveEqualsProcessing = false;
        boolean viewModelStateApproveNotProcessing = false;
        boolean viewModelValid = false;
        boolean viewModelSelectedCityNotNull = false;
        boolean viewModelSelectedStreetNotNull = false;
        boolean spnrCityEnabled = false;
        boolean btnSubmitEnabled = false;
        int mboundView1Visibility = 0;
        int mboundView3Visibility = 0;
        int mboundView8Visibility = 0;

        // Mask 0x82 means bit 0x2 or a full refresh. safeUnbox turns a null Boolean into false, so
        // with no value the FrameLayout stays VISIBLE, and only true hides it with GONE.
        if ((dirtyFlags & 0x82L) != 0) {
            defaultCityEnabledUnboxed = ViewDataBinding.safeUnbox(defaultCityEnabled);
            if ((dirtyFlags & 0x82L) != 0) {
                if (defaultCityEnabledUnboxed) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
            mboundView1Visibility = ((defaultCityEnabledUnboxed) ? (View.GONE) : (View.VISIBLE));
        }

        // 0xfd is every stored bit except 0x2, so any view-model change enters this block, and
        // each inner mask then picks which getters to call.
        if ((dirtyFlags & 0xfdL) != 0) {

                // Mask 0x85 means a new view model, bit 0x4 or a full refresh. A null view model
                // or null state leaves the flag false, so the city spinner is enabled and its
                // progress bar hidden; state CITY_LOADING shows the bar and disables the spinner.
                if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        viewModelState = viewModel.getState();
                    }
                    if (viewModelState != null) {
                        viewModelStateEqualsCityLoading = viewModelState.equals(SelectHomeVmContract.State.CITY_LOADING);
                    }
                    if ((dirtyFlags & 0x85L) != 0) {
                        if (viewModelStateEqualsCityLoading) {
                            dirtyFlags |= 0x200L;
                        }
                        else {
                            dirtyFlags |= 0x100L;
                        }
                    }
                    mboundView3Visibility = ((viewModelStateEqualsCityLoading) ? (View.VISIBLE) : (View.GONE));
                    spnrCityEnabled = !viewModelStateEqualsCityLoading;
                }

                if ((dirtyFlags & 0x91L) != 0) {
                    // A null view model counts the same as no selected street, so the house
                    // spinner is disabled.
                    viewModelSelectedStreetNotNull = (viewModel != null ? viewModel.getSelectedStreet() : null) != null;
                }

                if ((dirtyFlags & 0xe1L) != 0) {
                    if (viewModel != null) {
                        // Mask 0xe1 also covers bit 0x40, so a change in approval state recomputes
                        // validity and the submit button as well.
                        viewModelValid = viewModel.getValid();
                    }
                    if ((dirtyFlags & 0xe1L) != 0) {
                        if (viewModelValid) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                }

                if ((dirtyFlags & 0x89L) != 0) {
                    // A non-null selected city enables both the district and street spinners; a
                    // null view model disables them.
                    viewModelSelectedCityNotNull = (viewModel != null ? viewModel.getSelectedCity() : null) != null;
                }

                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // Mask 0xc1 means a new view model, bit 0x40 or a full refresh. Only
                        // PROCESSING shows mboundView8; null or any other value hides it.
                        viewModelStateApprove = viewModel.getStateApprove();
                    }
                    if (viewModelStateApprove != null) {
                        viewModelStateApproveEqualsProcessing = viewModelStateApprove.equals(SelectHomeVmContract.StateApprove.PROCESSING);
                    }
                    if ((dirtyFlags & 0xc1L) != 0) {
                        if (viewModelStateApproveEqualsProcessing) {
                            dirtyFlags |= 0x800L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    mboundView8Visibility = ((viewModelStateApproveEqualsProcessing) ? (View.VISIBLE) : (View.GONE));
                }
        }

        // submit is only enabled while valid, so the approval state is read again in that case
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelStateApprove = viewModel.getStateApprove();
            }
            if (viewModelStateApprove != null) {
                viewModelStateApproveEqualsProcessing = viewModelStateApprove.equals(SelectHomeVmContract.StateApprove.PROCESSING);
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModelStateApproveEqualsProcessing) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            viewModelStateApproveNotProcessing = !viewModelStateApproveEqualsProcessing;
        }

        if ((dirtyFlags & 0xe1L) != 0) {
            // Example: valid true with approval PROCESSING sets 0x2000 and gives notProcessing
            // false, so the button is disabled. Valid true with approval null or any other value
            // enables it. Valid false disables it without looking at approval.
            btnSubmitEnabled = ((viewModelValid) ? (viewModelStateApproveNotProcessing) : (false));
        }

        if ((dirtyFlags & 0xe1L) != 0) {

            // Each view is written only under the same mask used to compute its value, so a view
            // whose inputs did not change keeps its state instead of being reset to the defaults
            // declared above.
            this.btnSubmit.setEnabled(btnSubmitEnabled);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView3.setVisibility(mboundView3Visibility);
            this.spnrCity.setEnabled(spnrCityEnabled);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView8.setVisibility(mboundView8Visibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.spnrDistrict.setEnabled(viewModelSelectedCityNotNull);
            this.spnrStreet.setEnabled(viewModelSelectedCityNotNull);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.spnrHouse.setEnabled(viewModelSelectedStreetNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
