/*
 * Binds the map screen to its view model. The state enables or disables the approve button, sets
 * its text colour, and shows or hides the progress spinner and error text, while the address and
 * error strings are copied into text views. The view model is observed in slot 0; onFieldChange,
 * setViewModel and invalidateAll set bits in mDirtyFlags, and a rebind follows. Bit 0x1 means the
 * view model was replaced, 0x2 the address changed, 0x4 the error changed, 0x8 the state changed
 * and 0x10 a full invalidation. executeBindings takes and clears the bits under the lock and
 * refreshes only the groups whose mask they meet.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.osmdroid.views.MapView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.home.addhome.contract.HomeMapVmContract;

public class FragmentHomeMapBindingImpl extends FragmentHomeMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;
        // Five views have ids but no binding expressions. This table maps them to slots 5 to 9, so
        // mapBindings finds them by id and places them in the same array as the tagged views in
        // slots 0 to 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.txt_title, 5);
        viewsWithIds.put(R.id.map_container, 6);
        viewsWithIds.put(R.id.map_view, 7);
        viewsWithIds.put(R.id.block_buttons, 8);
        viewsWithIds.put(R.id.btn_cancel, 9);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ProgressBar progressLoading;
    /**
     * Starts with all bits set, so a rebind is pending before invalidateAll narrows this to 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Per the casts, the 10 slots are 0 root frame, 1 address, 2 error text, 3 approve button,
        // 4 progress bar, 5 title, 6 map container, 7 map view, 8 button block and 9 cancel
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private FragmentHomeMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[8]
            , (Button) bindings[3]
            , (Button) bindings[9]
            , (FrameLayout) bindings[6]
            , (MapView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Only views found by binding tag have their tags cleared; the five id-only views are left
        // as they are.
        this.btnApprove.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.progressLoading = (ProgressBar) bindings[4];
        this.progressLoading.setTag(null);
        this.txtAddress.setTag(null);
        this.txtError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No change handler sets 0x10, but it appears in every mask (0x1f, 0x19, 0x13,
                // 0x15), so a full invalidation refreshes every bound view.
                mDirtyFlags = 0x10L;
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

    /**
     * Any id but the view model's is refused with false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel variable
        if (197 == variableId) {
            setViewModel((HomeMapVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeMapVmContract.ViewModel ViewModel) {
        // Swaps observation in slot 0 to the new view model and marks it replaced. Bit 0x1 sits in
        // every mask, so all bound views are recomputed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Same id that setVariable accepts, so observers of this binding's viewModel property are
        // told.
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeMapVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true schedules a rebind. For example, an address change sets 0x2, which meets mask
     * 0x13, so the address is re-read. It does not meet 0x19 or 0x15, so the button, spinner and
     * error text stay as they are.
     */
    private boolean onChangeViewModel(HomeMapVmContract.ViewModel ViewModel, int fieldId) {
        // whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // address changed
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // error changed
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // state changed
        else if (fieldId == 152) {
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
        // Snapshot and clear under one lock, so changes during this pass set fresh bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeMapVmContract.State viewModelState = null;
        HomeMapVmContract.ViewModel viewModel = mViewModel;
        boolean viewModelStateAPPROVEPROCESSING = false;
        boolean viewModelStateAPPROVEFAILED = false;
        boolean btnApproveEnabled = false;
        int btnApproveTextColor = 0;
        int progressLoadingVisibility = 0;
        int txtErrorVisibility = 0;
        String viewModelAddress = null;
        String viewModelError = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 combines a replaced view model, a state change and a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }

                // If the view model or state is null, both flags stay false: the button is enabled
                // with white text, and the spinner and error text are GONE.
                if (viewModelState != null) {
                    // read viewModel.state.equals(APPROVE_PROCESSING)
                    viewModelStateAPPROVEPROCESSING = viewModelState.equals(HomeMapVmContract.State.APPROVE_PROCESSING);
                    // read viewModel.state.equals(APPROVE_FAILED)
                    viewModelStateAPPROVEFAILED = viewModelState.equals(HomeMapVmContract.State.APPROVE_FAILED);
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStateAPPROVEPROCESSING) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelStateAPPROVEFAILED) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read !viewModel.state.equals(APPROVE_PROCESSING)
                btnApproveEnabled = !viewModelStateAPPROVEPROCESSING;
                // read viewModel.state.equals(APPROVE_PROCESSING) ? View.VISIBLE : View.GONE
                progressLoadingVisibility = ((viewModelStateAPPROVEPROCESSING) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.state.equals(APPROVE_PROCESSING) ? transparent : white
                btnApproveTextColor = ((viewModelStateAPPROVEPROCESSING) ? (getColorFromResource(this.btnApprove, android.R.color.transparent)) : (getColorFromResource(this.btnApprove, R.color.white)));
                // read viewModel.state.equals(APPROVE_FAILED) ? View.VISIBLE : View.GONE
                txtErrorVisibility = ((viewModelStateAPPROVEFAILED) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x13 combines a replaced view model, an address change and a full invalidation; a
            // null view model leaves the address null.
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
            }
            // 0x15 does the same for the error string.
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
            }
        }

        // The button's colour and enabled state and the visibility of the spinner and error text
        // change together, all derived from the state.
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnApprove.setTextColor(btnApproveTextColor);
            this.btnApprove.setEnabled(btnApproveEnabled);
            this.progressLoading.setVisibility(progressLoadingVisibility);
            this.txtError.setVisibility(txtErrorVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the shown text already matches.
            TextViewBindingAdapter.setText(this.txtAddress, viewModelAddress);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.txtError, viewModelError);
        }
    }
}
