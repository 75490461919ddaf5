/*
 * Concrete binding for activity_article_details that shows one of four views according to the view
 * model's state and copies its error text onto the error view. setViewModel and field-change
 * callbacks only set bits in mDirtyFlags under synchronized(this) and request a rebind.
 * executeBindings later swaps the flags out and uses masks to redo only the affected work. The
 * included toolbar binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this one.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.uiView.NotifyView;

public class ActivityArticleDetailsBindingImpl extends ActivityArticleDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: root 0, the FrameLayout 1, nvError 2, nvEmpty 3, rvContent 4, the included
    // toolbar 5, and the id-only views overlay_content 6 and compose 7. The constructor casts by
    // these same indexes.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {5},
            new int[] {ru.velvebex.mh.R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.overlay_content, 6);
    sViewsWithIds.put(R.id.compose, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView01;
  @NonNull
  private final android.widget.FrameLayout mboundView1;
  @Nullable
  private final ru.velvebex.mh.databinding.LayoutToolbarBinding mboundView0;

  public ActivityArticleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityArticleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves observer slot 0, which setViewModel fills through
    // updateRegistration(0, ...).
    super(bindingComponent, root, 1
        , (ComposeView) bindings[7]
        , (NotifyView) bindings[3]
        , (NotifyView) bindings[2]
        , (FrameLayout) bindings[6]
        , (RecyclerView) bindings[4]
        );
    this.mboundView0 = (ru.velvebex.mh.databinding.LayoutToolbarBinding) bindings[5];
    // Registering the toolbar as a contained binding routes its rebind requests through this
    // binding.
    setContainedBinding(this.mboundView0);
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.mboundView1 = (android.widget.FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.nvEmpty.setTag(null);
    this.nvError.setTag(null);
    this.rvContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x8 stands for a full refresh. It falls inside both masks 0xb and 0xd, so the next
        // pass redoes visibility and error text even without a view model.
        mDirtyFlags = 0x8L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending toolbar work counts too, since the toolbar runs inside this binding's
    // executeBindings.
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel
    if (197 == variableId) {
      setViewModel((ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.ViewModel ViewModel) {
    // Observing the new model on slot 0 before storing it means later property changes arrive in
    // onFieldChange; the previous model, if any, stops being observed.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // With flag 0x1 set, notifyPropertyChanged tells listeners of this binding that viewModel
    // changed, and the rebind request schedules executeBindings.
    notifyPropertyChanged(197);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding gets the same owner, so it observes under the same lifecycle.
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Returning true reports that a flag was set and a rebind is needed; unknown slots
            // return false.
            return onChangeViewModel((ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.ViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps the changed property id to a dirty bit: 0 gives 0x1, 152 gives 0x2 and 66 gives 0x4. Any
   * other property returns false and sets nothing.
   */
  private boolean onChangeViewModel(ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.ViewModel ViewModel, int fieldId) {
    // whole view model
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // viewModel.state
    else if (fieldId == 152) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // viewModel.error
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
    // Flags are copied and cleared under the lock, so changes that arrive during the pass set
    // fresh bits and cause another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        java.lang.String viewModelError = null;
        ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.ViewModel viewModel = mViewModel;
        ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.State viewModelState = null;

        int stateEmptyViewVisibleStateLoaded = 0;
        boolean stateEmpty = false;
        boolean stateError = false;
        boolean stateLoading = false;
        int stateDataViewGoneStateLoaded = 0;
        boolean stateData = false;
        int stateErrorViewVisibleStateErrorViewGone = 0;
        int stateLoadingViewVisibleStateLoadingViewGone = 0;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xb covers viewModel, state and full refresh, the inputs of the visibility values; 0xd
        // covers viewModel, error and full refresh, the inputs of the error text. For example, a
        // state change alone sets 0x2: 0x2 & 0xb is nonzero, so visibility is redone, while 0x2 &
        // 0xd is zero, so the error text is left alone.
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }


                // With a null model, a null state or a state equal to none of the four constants,
                // all four booleans stay false and every one of the four views becomes GONE.
                if (viewModelState != null) {
                    // read viewModel.state.empty()
                    stateEmpty = viewModelState.equals(ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.State.EMPTY);
                    // read viewModel.state.error()
                    stateError = viewModelState.equals(ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.State.ERROR);
                    // read viewModel.state.loading()
                    stateLoading = viewModelState.equals(ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.State.LOADING);
                    // read viewModel.state.data()
                    stateData = viewModelState.equals(ru.velvebex.mh.presentation.modules.news.article.contract.ActivityVmContract.State.DATA);
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(stateEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(stateError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(stateLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xbL) != 0) {
                if(stateData) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read viewModel.state.empty() ? View.VISIBLE : View.GONE
                stateEmptyViewVisibleStateLoaded = ((stateEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state.error() ? View.VISIBLE : View.GONE
                stateErrorViewVisibleStateErrorViewGone = ((stateError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state.loading() ? View.VISIBLE : View.GONE
                stateLoadingViewVisibleStateLoadingViewGone = ((stateLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.state.data() ? View.VISIBLE : View.GONE
                stateDataViewGoneStateLoaded = ((stateData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            // read viewModel.error
            if ((dirtyFlags & 0xdL) != 0 && viewModel != null) {
                // A null model leaves the text null, which is still passed to setDescription.
                viewModelError = viewModel.getError();
            }
    }
    if ((dirtyFlags & 0xbL) != 0) {
            // Loading shows the FrameLayout at slot 1, empty shows nvEmpty, error shows nvError
            // and data shows rvContent; each view not matching the state is GONE.
            this.mboundView1.setVisibility(stateLoadingViewVisibleStateLoadingViewGone);
            this.nvEmpty.setVisibility(stateEmptyViewVisibleStateLoaded);
            this.nvError.setVisibility(stateErrorViewVisibleStateErrorViewGone);
            this.rvContent.setVisibility(stateDataViewGoneStateLoaded);
    }
    if ((dirtyFlags & 0xdL) != 0) {
            this.nvError.setDescription(viewModelError);
    }
        // Runs the toolbar's own pending bindings on every pass, whatever the flags were.
        executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.state
      flag 2 (0x4L): viewModel.error
      flag 3 (0x8L): null
      flag 4 (0x10L): viewModel.state.data() ? View.VISIBLE : View.GONE
      flag 5 (0x20L): viewModel.state.data() ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.state.error() ? View.VISIBLE : View.GONE
      flag 7 (0x80L): viewModel.state.error() ? View.VISIBLE : View.GONE
      flag 8 (0x100L): viewModel.state.empty() ? View.VISIBLE : View.GONE
      flag 9 (0x200L): viewModel.state.empty() ? View.VISIBLE : View.GONE
      flag 10 (0x400L): viewModel.state.loading() ? View.VISIBLE : View.GONE
      flag 11 (0x800L): viewModel.state.loading() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
