/*
 * Concrete binding for item_home_footer that attaches the action handler to btnTop with the action
 * name "click_top". setActionHandler sets bit 0x1, notifies with id 3 and asks for a rebind.
 * setFooter only stores its value, and executeBindings never reads mFooter. executeBindings takes
 * and clears the mask under the lock, then rewires the button when the handler bit or the
 * full-refresh bit 0x4 is present.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeFooterBindingImpl extends ItemHomeFooterBinding {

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
  private final android.widget.LinearLayout mboundView0;

  public ItemHomeFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 2 slots: the root LinearLayout at 0 and the button at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemHomeFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        );
    this.btnTop.setTag(null);
    // The root has no public field in the base class, so it is kept here only so its tag can be
    // cleared.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces the first pass to attach the handler, even a null one, to the button.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x4 passes the 0x5 check in executeBindings.
            mDirtyFlags = 0x4L;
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
    // Id 3 goes to the handler and id 77 to the footer. Any other id returns false, and a value of
    // the wrong type throws ClassCastException.
    if (3 == variableId) {
      setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
    }
    else if (77 == variableId) {
      setFooter((ru.velvebex.mh.data.model.presentation.home.homeInfo.Footer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler) {
    this.mActionHandler = ActionHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id, 3, that setVariable routes here.
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setFooter(@Nullable ru.velvebex.mh.data.model.presentation.home.homeInfo.Footer Footer) {
    // No dirty bit is set and no rebind is requested.
    this.mFooter = Footer;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing happen together under the lock, so a setter that runs later sets a
      // fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler = mActionHandler;

    // 0x5 means the handler bit or the full refresh. For example, a mask of 0x2 alone does
    // nothing.
    if ((dirtyFlags & 0x5L) != 0) {
      // The remaining arguments are null because no model object is bound to this button.
      ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.btnTop, ActionHandler, "click_top", null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): actionHandler
      flag 1 (0x2L): footer
      flag 2 (0x4L): null
    flag mapping end*/
}
