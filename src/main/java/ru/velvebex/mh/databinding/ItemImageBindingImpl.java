/*
 * Concrete item_image binding whose root view is the ImageView itself. On each rebind it passes
 * that image's URL and the current listener to Converters.setActionHandler. The setters record a
 * dirty bit under the lock, notify the property id and request a rebind. executeBindings consumes
 * the mask and applies the view in one step, so several setter calls before a rebind cost a single
 * pass.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.data.model.presentation.articleContent.Image;
import ru.velvebex.mh.data.model.presentation.articleContent.ImageData;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemImageBindingImpl extends ItemImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Only 1 slot is mapped because the root ImageView is the single bound view, so no separate
    // container field exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is both the root and imgContent.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[0]
        );
    // Clears the tag mapBindings used to find the view.
    this.imgContent.setTag(null);
    // Ties the root view to this binding so a later bind on it returns this instance.
    setRootTag(root);
    // Starts with the 0x4 bit, ensuring the image is bound once even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x4; the single image rebinds regardless of which bits were
        // set.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids outside 45 and 3 are reported back as not handled by returning false.
    if (45 == variableId) {
      setContent((Image) variable);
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
  public void setContent(@Nullable Image Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Matches the id setVariable maps to this setter.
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
    // Always returns false, since no observable fields were registered (count 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the mask together under the lock keeps a concurrent setter's bit for
    // the following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final Image content = mContent;
    ImageData image = null;
    String contentImageUrl = null;
    final ActionClickListener actionHandler = mActionHandler;

    if ((dirtyFlags & 0x7L) != 0) {



        // A null content or a null image yields a null URL. The handler call still runs, so the
        // view is updated even then.
        if (content != null) {
          // read content.image
          image = content.getImage();
        }


        if (image != null) {
          // read content.image.url
          contentImageUrl = image.getUrl();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The fixed action string and the URL are passed positionally, with null in the other two
      // slots.
      Converters.setActionHandler(this.imgContent, actionHandler, "click_on_image",
          null, contentImageUrl, null);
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
