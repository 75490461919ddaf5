/*
 * Keeps the incident screen's views in step with its view model. A NotifyView is visible only when
 * the state equals LOAD_INCIDENT_ERROR, the RecyclerView only on LOAD_INCIDENT_FINISHED, and the
 * inner FrameLayout only on LOAD_INCIDENT_PROCESSING. The view model's error text is pushed into
 * the NotifyView's message. Changes arrive through setViewModel or through property callbacks
 * routed by onFieldChange; each one ORs a bit into mDirtyFlags under the object's lock and asks
 * for a rebind. executeBindings later takes and clears those bits in one step and writes only to
 * the views whose inputs are dirty.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentIncidentBindingImpl extends FragmentIncidentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public FragmentIncidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four-slot array is indexed as the private constructor reads it: 0 is the root
        // FrameLayout, 1 the RecyclerView, 2 the inner FrameLayout and 3 the NotifyView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentIncidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only the view model is observed, as local field 0, which
        // matches updateRegistration(0, ...) and the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags were only needed to find these views during mapping, so they are cleared now
        // that direct references are held.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.nvEmpty.setTag(null);
        this.rvTargets.setTag(null);
        setRootTag(root);
        // Forces the first full bind; without it the views would keep their layout defaults until
        // some property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than ORing it is enough, because every guard mask in
                // executeBindings (0xf, 0xb, 0xd) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it holds no nested binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller learns that this layout has no such variable;
        // 197 is the same id setViewModel passes to notifyPropertyChanged.
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract.ViewModel ViewModel) {
        // Observes the new view model as local field 0 so its property changes reach
        // onFieldChange. Null is accepted: executeBindings then reads no state, sets all three
        // views to GONE and sets the message to null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in both 0xb and 0xd, so a new view model causes both the state and the
            // error to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract.ViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and is treated like a new view model (0x1).
        // Ids 152 and 66 raise 0x2 and 0x4, which the flag mapping below lists as state and error.
        // Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 66) {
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
            // Reading and resetting under one lock means a change that lands during binding sets
            // fresh bits and triggers another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelError = null;
        ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract.State viewModelState = null;
        boolean viewModelStateLoadIncidentError = false;
        boolean viewModelStateLoadIncidentProcessingJavaLangEnumJavaLangObject = false;
        boolean viewModelStateLoadIncidentFinishedJavaLangEnumJavaLangObject = false;
        int errorVisibility = 0;
        int processingVisibility = 0;
        int finishedVisibility = 0;
        ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract.ViewModel viewModel = mViewModel;

        // 0xb is 0x1|0x2|0x8, everything that can change the state; 0xd is 0x1|0x4|0x8, everything
        // that can change the error. Example: a state-only change sets 0x2; 0x2 & 0xb is nonzero
        // but 0x2 & 0xd is zero, so the visibilities are recomputed and the message is left alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }

                // A null view model or a null state leaves all three booleans false, so every view
                // below ends up GONE.
                if (viewModelState != null) {
                    // read viewModel.state.equals(State.LOAD_INCIDENT_ERROR)
                    viewModelStateLoadIncidentError = viewModelState.equals(ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract.State.LOAD_INCIDENT_ERROR);
                    // read viewModel.state.equals(State.LOAD_INCIDENT_PROCESSING)
                    viewModelStateLoadIncidentProcessingJavaLangEnumJavaLangObject = viewModelState.equals(ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract.State.LOAD_INCIDENT_PROCESSING);
                    // read viewModel.state.equals(State.LOAD_INCIDENT_FINISHED)
                    viewModelStateLoadIncidentFinishedJavaLangEnumJavaLangObject = viewModelState.equals(ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentVmContract.State.LOAD_INCIDENT_FINISHED);
                }
        if((dirtyFlags & 0xbL) != 0) {
            if(viewModelStateLoadIncidentError) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0xbL) != 0) {
            if(viewModelStateLoadIncidentProcessingJavaLangEnumJavaLangObject) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0xbL) != 0) {
            if(viewModelStateLoadIncidentFinishedJavaLangEnumJavaLangObject) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

                // read viewModel.state.equals(State.LOAD_INCIDENT_ERROR) ? View.VISIBLE : View.GONE
                errorVisibility = ((viewModelStateLoadIncidentError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state.equals(State.LOAD_INCIDENT_PROCESSING) ? View.VISIBLE : View.GONE
                processingVisibility = ((viewModelStateLoadIncidentProcessingJavaLangEnumJavaLangObject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state.equals(State.LOAD_INCIDENT_FINISHED) ? View.VISIBLE : View.GONE
                finishedVisibility = ((viewModelStateLoadIncidentFinishedJavaLangEnumJavaLangObject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.error
                    viewModelError = viewModel.getError();
                }
            }
        }
        // The three visibilities come from separate equals checks against one state value, so at
        // most one of the views is VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView2.setVisibility(processingVisibility);
            this.nvEmpty.setVisibility(errorVisibility);
            this.rvTargets.setVisibility(finishedVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.nvEmpty.setMessage(viewModelError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: viewModel.state
        0x4L: viewModel.error
        0x8L: invalidate all
    */
}
