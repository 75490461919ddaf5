/*
 * Concrete item_image3 binding that records variable changes as bits and, when rebinding, passes
 * the centre, left and right URLs of Image3 to Converters.setActionHandler with the current
 * listener. Each setter stores its value, ORs in its bit under the lock, notifies its property id
 * and requests a rebind. executeBindings takes and clears the mask, derives the three URLs and
 * applies them in one pass. All three bits lie inside the 0x7 test, so changing either variable
 * refreshes all three images.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.data.model.presentation.articleContent.Image3;
import ru.velvebex.mh.data.model.presentation.articleContent.ImageData;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemImage3BindingImpl extends ItemImage3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ItemImage3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for 4 slots: the LinearLayout root at 0 and three images at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemImage3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots do not follow the parameter order. The centre view comes from index 2, while left
    // is 1 and right is 3. Swapping these would attach each URL to the wrong image.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    // Tags that mapBindings used to locate the views are reset to null.
    this.imgCenter.setTag(null);
    this.imgLeft.setTag(null);
    this.imgRight.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Associates the root with this binding so later lookups on the view return this instance.
    setRootTag(root);
    // Guarantees a full first pass by setting 0x4, which the 0x7 test in executeBindings accepts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, discarding finer bits. The full rebind they would have
        // caused happens anyway.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from any setter or invalidateAll until executeBindings zeroes the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for ids other than 45 and 3, letting a caller detect a variable this layout
    // does not declare.
    if (45 == variableId) {
      setContent((Image3) variable);
    }
    else if (3 == variableId) {
      setActionHandler((ActionClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable Image3 Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The id matches the one setVariable dispatches here, so listeners and setVariable agree on
    // 45.
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  public void setActionHandler(@Nullable ActionClickListener ActionHandler) {
    this.mActionHandler = ActionHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, since the constructor passed 0, so no change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the mask and zeroing it under the lock means a concurrent setter's bit survives for
    // the next rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final Image3 content = mContent;
    ImageData center = null;
    ImageData left = null;
    ImageData right = null;
    String contentCenterUrl = null;
    String contentLeftUrl = null;
    String contentRightUrl = null;
    final ActionClickListener actionHandler = mActionHandler;

    if ((dirtyFlags & 0x7L) != 0) {



        // A null content or a null ImageData for any slot leaves that URL null. Each image still
        // gets the handler, with a null URL.
        if (content != null) {
          // read content.center
          center = content.getCenter();
          // read content.left
          left = content.getLeft();
          // read content.right
          right = content.getRight();
        }


        if (center != null) {
          // read content.center.url
          contentCenterUrl = center.getUrl();
        }
        if (left != null) {
          // read content.left.url
          contentLeftUrl = left.getUrl();
        }
        if (right != null) {
          // read content.right.url
          contentRightUrl = right.getUrl();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // All three images share the listener and the action string; only the URL differs per view.
      Converters.setActionHandler(this.imgCenter, actionHandler, "click_on_image",
          null, contentCenterUrl, null);
      Converters.setActionHandler(this.imgLeft, actionHandler, "click_on_image",
          null, contentLeftUrl, null);
      Converters.setActionHandler(this.imgRight, actionHandler, "click_on_image",
          null, contentRightUrl, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): actionHandler
      flag 2 (0x4L): null
  flag mapping end*/
}
