/*
 * Implements the empty-state binding by wiring in the nested nav-button binding and forwarding
 * work to it. Its own dirty mask drives no view updates. Invalidation, the pending check, the
 * lifecycle owner and each binding pass are all passed on to layoutNavBtn, which keeps the
 * included layout in step with this one.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class LayoutMyHomesEmptyBindingImpl extends LayoutMyHomesEmptyBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Creates three slots. The include list for slot 0 places layout_my_homes_nav_btn in slot 1,
    // and the NotifyView id maps to slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
      new String[] {"layout_my_homes_nav_btn"},
      new int[] {1},
      new int[] {ru.velvebex.mh.R.layout.layout_my_homes_nav_btn});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ru.velvebex.mh.R.id.nv_empty, 2);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LayoutMyHomesEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutMyHomesEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (ru.velvebex.mh.databinding.LayoutMyHomesNavBtnBinding) bindings[1]
      , (ru.velvebex.mh.presentation.common.view.uiView.NotifyView) bindings[2]
      );
    // Links layoutNavBtn to this binding as its container, so rebind requests from the included
    // binding are routed through this one.
    setContainedBinding(this.layoutNavBtn);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0 | 0x2L;
    }
    // Invalidates the child as well, so the next pass redraws the included layout and not just
    // this outer shell.
    layoutNavBtn.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts as pending here, even when this binding's own
    // mask is clear.
    if (layoutNavBtn.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes with the same lifecycle as this one.
    layoutNavBtn.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutNavBtn((ru.velvebex.mh.databinding.LayoutMyHomesNavBtnBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutNavBtn(LayoutMyHomesNavBtnBinding LayoutNavBtn, int fieldId) {
    // 0 means the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
    // Runs the child's pending bindings inside this pass, after this binding's own mask has been
    // cleared.
    executeBindingsOn(layoutNavBtn);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
