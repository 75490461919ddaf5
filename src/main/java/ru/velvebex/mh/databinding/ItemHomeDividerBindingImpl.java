/*
 * Concrete binding for item_home_divider. setVariable accepts only id 63 and routes it to setDiv.
 * setDiv only stores the value, and executeBindings only clears the mask. Because of this the
 * divider view keeps whatever state its layout gives it, and the constructor's invalidateAll leads
 * to a pass that changes no view.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeDividerBindingImpl extends ItemHomeDividerBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemHomeDividerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There is a single slot, which holds the divider view at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemHomeDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[0]
        );
    this.divider.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Setting bit 0x2 makes hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 0x2L;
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
    // Any other id returns false and changes nothing; a value that is not a Divider throws
    // ClassCastException.
    if (63 == variableId) {
      setDiv((ru.velvebex.mh.data.model.presentation.home.homeInfo.Divider) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDiv(@Nullable ru.velvebex.mh.data.model.presentation.home.homeInfo.Divider Div) {
    // Only stores the value: no dirty bit is set and no rebind is requested.
    this.mDiv = Div;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask is all this pass does, so hasPendingBindings returns false afterward.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): div
      flag 1 (0x2L): null
    flag mapping end*/
}
