/*
 * Links the incident-on-map layout to its included map layout. The mapped array holds the root
 * FrameLayout in slot 0, the included layout's binding in slot 1 and the close ImageView in slot
 * 2. Invalidation, pending-binding checks, the lifecycle owner and executeBindings are all passed
 * on to the included binding, so it updates together with this one. The view model is only held;
 * executeBindings runs just the nested binding.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velvebex.mh.R;

public class FragmentIncidentOnMapBindingImpl extends FragmentIncidentOnMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all; the root at index 0 includes layout_yandex_map, and that layout's
        // binding is stored in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_yandex_map"},
            new int[] {1},
            new int[] {R.layout.layout_yandex_map});
        sViewsWithIds = new android.util.SparseIntArray();
        // img_close_dialog has no expression of its own, so it is found by its id and placed in
        // slot 2.
        sViewsWithIds.put(R.id.img_close_dialog, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentIncidentOnMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentIncidentOnMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the view model and 1 for the included map binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (ru.velvebex.mh.databinding.LayoutYandexMapBinding) bindings[1]
            );
        // Marks ltMap as a child of this binding so its rebinds are driven from here.
        setContainedBinding(this.ltMap);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, so a full refresh also reaches the map
        // layout.
        ltMap.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (ltMap.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentOnMapVmContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentOnMapVmContract.ViewModel ViewModel) {
        // Only stores the reference: no observer is registered and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData expressions in the map layout observe with the same
        // lifecycle.
        ltMap.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentOnMapVmContract.ViewModel) object, fieldId);
            case 1 :
                return onChangeLtMap((ru.velvebex.mh.databinding.LayoutYandexMapBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.incident.details.contract.IncidentOnMapVmContract.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLtMap(ru.velvebex.mh.databinding.LayoutYandexMapBinding ltMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expression of its own to evaluate, this clears all flags and rebinds only
            // the nested layout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ltMap);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: ltMap
        0x4L: invalidate all
    */
}
