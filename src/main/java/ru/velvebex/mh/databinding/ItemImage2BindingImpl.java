/*
 * Concrete item_image2 binding that tracks changes in a bit mask and, on each rebind, hands the
 * left and right image URLs from Image2 to Converters.setActionHandler together with the current
 * listener. The setters store a value, set its dirty bit under the object's lock, notify the
 * property id and request a rebind. executeBindings then reads and clears the mask and applies
 * both views in one pass. Every bit lies inside the 0x7 mask, so a change to either variable
 * rebinds both images.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.data.model.presentation.articleContent.Image2;
import ru.velvebex.mh.data.model.presentation.articleContent.ImageData;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemImage2BindingImpl extends ItemImage2Binding {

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

  public ItemImage2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings is asked for 3 slots. Index 0 is the LinearLayout root, and 1 and 2 are the left
    // and right images.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemImage2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    // Once mapBindings has used the tags on the located views, they are reset to null.
    this.imgLeft.setTag(null);
    this.imgRight.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the root view to this binding so a later bind on that view can find it.
    setRootTag(root);
    // Sets the invalidate-all bit, so the first executeBindings fills every view even if no
    // variable has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any pending bits are replaced by 0x4. That value still
        // falls inside the 0x7 rebind mask.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero mask means a rebind was requested that executeBindings has not yet consumed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than 45 and 3 return false, meaning the variable does not belong to this layout. A
    // wrong type under a known id fails at the cast.
    if (45 == variableId) {
      setContent((Image2) variable);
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
  public void setContent(@Nullable Image2 Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id, 45, that setVariable routes to this setter.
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
    // Always returns false. The constructor declares 0 local fields, so no observed field can
    // trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the mask under the lock means a setter called mid-binding sets a fresh
    // bit. That change then causes another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final Image2 content = mContent;
    ImageData left = null;
    ImageData right = null;
    String contentLeftUrl = null;
    String contentRightUrl = null;
    final ActionClickListener actionHandler = mActionHandler;

    if ((dirtyFlags & 0x7L) != 0) {



        // A null content or a null side leaves that URL null instead of throwing. The handler is
        // still installed with the null URL.
        if (content != null) {
          // read content.left
          left = content.getLeft();
          // read content.right
          right = content.getRight();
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

      // Both images get the same listener and action string; only the URL argument differs.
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
