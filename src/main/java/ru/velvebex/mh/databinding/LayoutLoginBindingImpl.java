/*
 * Implements the login binding as a plain view lookup. The static id table maps seven view ids to
 * slots 1 to 7, the root LinearLayout takes slot 0, and the constructor casts each slot into the
 * matching field of the base class. No fields are observed, so onFieldChange never reports a
 * change and executeBindings only clears the dirty mask.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutLoginBindingImpl extends LayoutLoginBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(ru.velvebex.mh.R.id.txt_auth_title, 1);
    sViewsWithIds.put(ru.velvebex.mh.R.id.etxt_phone_info, 2);
    sViewsWithIds.put(ru.velvebex.mh.R.id.etxt_phone_or_email, 3);
    sViewsWithIds.put(ru.velvebex.mh.R.id.etxt_password_info, 4);
    sViewsWithIds.put(ru.velvebex.mh.R.id.etxt_password, 5);
    sViewsWithIds.put(ru.velvebex.mh.R.id.btn_login, 6);
    sViewsWithIds.put(ru.velvebex.mh.R.id.progress_login, 7);
  }

  public LayoutLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks for 8 slots: the root at index 0 plus the seven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero local field slots, since this binding observes nothing.
    super(bindingComponent, root, 0
      , (android.widget.Button) bindings[6]
      , (com.google.android.material.textfield.TextInputEditText) bindings[5]
      , (com.google.android.material.textfield.TextInputLayout) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[2]
      , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.ProgressBar) bindings[7]
      , (android.widget.TextView) bindings[1]
      );
    this.layoutLogin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit marks the binding dirty, so hasPendingBindings reports true until the next
      // executeBindings clears it.
      mDirtyFlags = 0 | 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the mask is the whole pass, and it is what turns hasPendingBindings back to false.
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
