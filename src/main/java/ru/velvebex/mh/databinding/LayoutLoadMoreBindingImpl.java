/*
 * Implements the load-more binding by recording what changed in a bit mask and applying only the
 * affected view updates on the next rebind. Setters and view-model change callbacks set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and clears
 * the mask, reads state and error from the view model, and applies them to the visibilities, the
 * retry click handler and the error text. Bit 0x1 marks the view model, 0x2 the action handler,
 * 0x4 and 0x8 its two observed properties, and 0x10 a full invalidation.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;
import ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel;

public class LayoutLoadMoreBindingImpl extends LayoutLoadMoreBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.FrameLayout frameRoot;

  public LayoutLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks for 5 view slots: the root frame at index 0 and the four widgets at indices 1 to 4 that
    // the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Reserves one local observable field slot, index 0. setViewModel registers under it, so
    // property changes on the view model come back through onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[3]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.ProgressBar) bindings[4]
      , (android.widget.TextView) bindings[2]
      );
    this.btnRetry.setTag(null);
    this.containerRetry.setTag(null);
    this.frameRoot = (android.widget.FrameLayout) bindings[0];
    this.frameRoot.setTag(null);
    this.progress.setTag(null);
    this.txtError.setTag(null);
    // Calling invalidateAll last makes the first binding pass run every update, even before any
    // variable is set.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, leaving only 0x10. That bit lies inside every test mask in
      // executeBindings (0x13, 0x15, 0x19), so all three update groups run on the next pass.
      mDirtyFlags = 0 | 0x10L;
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
    // Unknown ids return false so the caller can tell the variable does not belong to this layout.
    // Ids 3 and 197 are the same ones the two setters pass to notifyPropertyChanged.
    if (3 == variableId) {
      setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
    }
    else if (197 == variableId) {
      setViewModel((ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel) variable);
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
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel ViewModel) {
    // Registering under local field 0 swaps the observed object to the new view model, so only
    // changes on the current one reach onChangeViewModel.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(197);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Returning true tells the base class that a rebind is needed. Any fieldId that
        // onChangeViewModel does not recognise returns false and triggers nothing.
        return onChangeViewModel((ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(LoadMoreViewModel ViewModel, int fieldId) {
    // 0 means the whole view model changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // property behind the state-dependent visibilities
    else if (fieldId == 152) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // property behind the error text
    else if (fieldId == 66) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long mDirtyFlags;
    synchronized(this) {
      // Copies and clears the mask under the lock, so a setter that runs during this pass sets
      // bits in a fresh mask and gets its own rebind instead of being lost.
      mDirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;
    java.lang.String viewModelError = null;
    ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel.State state = null;
    ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel viewModel = mViewModel;
    int stateIsDisabledViewGONEViewVISIBLE = 0;
    int stateIsLoadingViewGONEViewVISIBLE = 0;
    int stateIsErrorViewGONEViewVISIBLE = 0;
    boolean stateIsDisabled = false;
    boolean stateIsError = false;
    boolean stateIsLoading = false;

    if ((mDirtyFlags & 0x1fL) != 0) {
      // view model or its state changed
      if ((mDirtyFlags & 0x15L) != 0) {
        // A null view model leaves state null, so all three checks stay false: the retry container
        // and progress bar become GONE and the root frame VISIBLE.
        if (viewModel != null) {
          // read viewModel.state
          state = viewModel.getState();
        }


        // Each check compares against one constant, so at most one flag is true. For example,
        // LOADING gives progress VISIBLE, retry container GONE and root VISIBLE, while ERROR shows
        // the retry container and hides progress.
        if (state != null) {
          // read viewModel.state.isError
          stateIsError = state.equals(ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel.State.ERROR);
          // read viewModel.state.isLoading
          stateIsLoading = state.equals(ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel.State.LOADING);
          // read viewModel.state.isDisabled
          stateIsDisabled = state.equals(ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel.State.DISABLED);
        }
        if((mDirtyFlags & 0x15L) != 0) {
          if(stateIsError) {
              mDirtyFlags |= 0x100L;
          } else {
              mDirtyFlags |= 0x80L;
          }
        }
        if((mDirtyFlags & 0x15L) != 0) {
          if(stateIsLoading) {
              mDirtyFlags |= 0x400L;
          } else {
              mDirtyFlags |= 0x200L;
          }
        }
        if((mDirtyFlags & 0x15L) != 0) {
          if(stateIsDisabled) {
              mDirtyFlags |= 0x40L;
          } else {
              mDirtyFlags |= 0x20L;
          }
        }
        // read viewModel.state.isError ? View.VISIBLE : View.GONE
        stateIsErrorViewGONEViewVISIBLE = ((stateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.state.isLoading ? View.VISIBLE : View.GONE
        stateIsLoadingViewGONEViewVISIBLE = ((stateIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModel.state.isDisabled ? View.GONE : View.VISIBLE
        stateIsDisabledViewGONEViewVISIBLE = ((stateIsDisabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
      // view model or its error changed
      if ((mDirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.error
          viewModelError = viewModel.getError();
        }
      }
    }
    if ((mDirtyFlags & 0x13L) != 0) {
      // Rebinds the retry click whenever the view model, the handler or everything is dirty. It
      // hands Converters the action key _CLICK_ON_RETRY together with the current view model.
      Converters.setActionHandler(this.btnRetry, actionHandler, "_CLICK_ON_RETRY", null, viewModel, null);
    }
    if ((mDirtyFlags & 0x15L) != 0) {
      this.containerRetry.setVisibility(stateIsErrorViewGONEViewVISIBLE);
      // A DISABLED state hides the root frame itself, so the whole layout disappears, including
      // the retry container and progress bar.
      this.frameRoot.setVisibility(stateIsDisabledViewGONEViewVISIBLE);
      this.progress.setVisibility(stateIsLoadingViewGONEViewVISIBLE);
    }
    if ((mDirtyFlags & 0x19L) != 0) {
      // viewModelError stays null when there is no view model, so the error text is then set from
      // null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtError, viewModelError);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
