/*
 * Concrete binding for the first claim step: it pushes the model's address, flat number, home,
 * claim group, claim type, validity and progress flag into the views and writes flat-number edits
 * back to the model. The model is observed in slot 0, and onChangeViewModel maps each property
 * callback to one bit of mDirtyFlags, from 0x2 for address to 0x80 for progress; 0x1 marks a new
 * model and 0x100 a full refresh. executeBindings rereads only the getters whose masks match and
 * updates the matching views. The text watcher that carries edits back is attached only on a pass
 * with 0x100 set, which the constructor's invalidateAll provides.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;

public class FragmentClaimStep1BindingImpl extends FragmentClaimStep1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * container_address and img_arrow only have ids and no bound expression; they take slots 8 and
     * 9, after the eight tagged views in 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_address, 8);
        sViewsWithIds.put(R.id.img_arrow, 9);
    }
    /**
     * Plain view whose visibility setClaimTypeVisibility derives from the claim group.
     */
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Progress bar shown only while progressNextStep is true and GONE otherwise.
     */
    @NonNull
    private final me.zhanghai.android.materialprogressbar.MaterialProgressBar mboundView7;
    /**
     * Run by the text watcher installed in executeBindings whenever the flat-number text changes;
     * without a model the edit is dropped.
     */
    private InverseBindingListener etxtFlatNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to vm.flatNumber
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etxtFlatNumber);
            ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract.ViewModel vm = mViewModel;

            if (vm != null) {
                // If the model then reports flatNumber, bit 0x4 sends the same text back through
                // TextViewBindingAdapter.setText, which leaves the field alone when the text is
                // unchanged, so no loop forms.
                vm.setFlatNumber(textString);
            }
        }
    };

    private FragmentClaimStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved, used by the model; the array index of each view does not
        // follow parameter order, e.g. btnNext is slot 6 and scrollView slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.rengwuxian.materialedittext.MaterialEditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnNext.setTag(null);
        this.etxtFlatNumber.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.scrollView.setTag(null);
        this.txtAddress.setTag(null);
        this.txtTypeProblem.setTag(null);
        this.txtTypeWork.setTag(null);
        setRootTag(root);
        // Needed before any edit can reach the model, since only a full-refresh pass installs the
        // text watcher.
        invalidateAll();
    }

    public FragmentClaimStep1BindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 10 slots cover indexes 0 to 9 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies in every read mask and alone gates setTextWatcher, so a full refresh
                // rereads all properties and attaches the listener.
                mDirtyFlags = 0x100L;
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
        // 197 is the variable id of the view model
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract.ViewModel) variable);
        }
        else {
            // Other ids return false, telling a generic caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract.ViewModel ViewModel) {
        // Moves the slot-0 observer from the previous model to this one, so only the current
        // model's callbacks mark bits.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every read mask but not the watcher's 0x100 check, so a new model
            // refreshes all views without reattaching the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract.ViewModel ViewModel, int fieldId) {
        // Field id 0 means any property may have changed and is handled like a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // vm.address
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // vm.flatNumber
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // vm.home
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // vm.claimGroup
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // vm.claimType
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // vm.valid
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // vm.progressNextStep
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unhandled properties return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a callback during this pass marks the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.velvebex.mh.presentation.modules.claims.step1.contract.ClaimStep1VmContract.ViewModel vm = mViewModel;
        java.lang.String address = null;
        boolean valid = false;
        java.lang.String flatNumber = null;
        boolean progressNextStep = false;
        ru.velvebex.mh.data.model.presentation.claim.ClaimGroup claimGroup = null;
        ru.velvebex.mh.data.model.presentation.home.Home home = null;
        ru.velvebex.mh.data.model.presentation.claim.ClaimType claimType = null;
        int vmProgressNextStepViewINVISIBLEViewVISIBLE = 0;
        int vmProgressNextStepViewVISIBLEViewGONE = 0;

        // Each getter sits behind a mask of its own bit plus 0x1 and 0x100, e.g. 0x103 for
        // address, so a single property callback rereads only that property; without a model every
        // value keeps its default null or false.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Progress feeds two views: true gives btnNext INVISIBLE, which keeps its space,
                // and the progress bar VISIBLE; false gives VISIBLE and GONE.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (vm != null) {
                            // read vm.progressNextStep
                            progressNextStep = vm.isProgressNextStep();
                        }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(progressNextStep) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x181L) != 0) {

                                // read progressNextStep ? View.INVISIBLE : View.VISIBLE
                                vmProgressNextStepViewINVISIBLEViewVISIBLE = ((progressNextStep) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    }
                    if((dirtyFlags & 0x181L) != 0) {
                        if(progressNextStep) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if ((dirtyFlags & 0x181L) != 0) {

                                // read progressNextStep ? View.VISIBLE : View.GONE
                                vmProgressNextStepViewVISIBLEViewGONE = ((progressNextStep) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                if ((dirtyFlags & 0x105L) != 0) {

                        if (vm != null) {
                            // read vm.flatNumber
                            flatNumber = vm.getFlatNumber();
                        }
                }
                // With no model valid stays false and the next button ends up disabled.
                if ((dirtyFlags & 0x141L) != 0) {

                        if (vm != null) {
                            // read vm.valid
                            valid = vm.getValid();
                        }
                }
                // Home feeds only enableClaimGroup, so its own bit 0x8 avoids resending the claim
                // group.
                if ((dirtyFlags & 0x109L) != 0) {

                        if (vm != null) {
                            // read vm.home
                            home = vm.getHome();
                        }
                }
                if ((dirtyFlags & 0x103L) != 0) {

                        if (vm != null) {
                            // read vm.address
                            address = vm.getAddress();
                        }
                }
                if ((dirtyFlags & 0x111L) != 0) {

                        // Claim group is read once here and used by three adapter calls below.
                        if (vm != null) {
                            // read vm.claimGroup
                            claimGroup = vm.getClaimGroup();
                        }
                }
                if ((dirtyFlags & 0x121L) != 0) {

                        if (vm != null) {
                            // read vm.claimType
                            claimType = vm.getClaimType();
                        }
                }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            this.btnNext.setEnabled(valid);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Both visibility writes share mask 0x181 with the progress read, so they use values
            // computed in this pass.
            this.btnNext.setVisibility(vmProgressNextStepViewINVISIBLEViewVISIBLE);
            this.mboundView7.setVisibility(vmProgressNextStepViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Runs on model, flat-number or full-refresh bits; flatNumber stays null when no model
            // is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etxtFlatNumber, flatNumber);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // The three other text callbacks are null; only the inverse listener is supplied, so
            // text changes reach the model through it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etxtFlatNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etxtFlatNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // setClaimTypeVisibility is applied to both mboundView5 and txtTypeWork from the same
            // group, and setClaimGroup sets the problem-type text.
            ru.velvebex.mh.presentation.modules.claims.step1.view.BindingAttribute.setClaimTypeVisibility(this.mboundView5, claimGroup);
            ru.velvebex.mh.presentation.modules.claims.step1.view.BindingAttribute.setClaimGroup(this.txtTypeProblem, claimGroup);
            ru.velvebex.mh.presentation.modules.claims.step1.view.BindingAttribute.setClaimTypeVisibility(this.txtTypeWork, claimGroup);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, address);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // Runs on its own mask 0x109, after the claim-group block when both are dirty in the
            // same pass.
            ru.velvebex.mh.presentation.modules.claims.step1.view.BindingAttribute.enableClaimGroup(this.txtTypeProblem, home);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Claim type goes only to the work-type text view.
            ru.velvebex.mh.presentation.modules.claims.step1.view.BindingAttribute.setClaimType(this.txtTypeWork, claimType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
