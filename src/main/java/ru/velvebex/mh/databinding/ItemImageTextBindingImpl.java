/*
 * Concrete item_image_text binding that rebinds two views from an ImageText: the image gets its
 * URL and the listener through Converters.setActionHandler, and the text view gets its HTML
 * through BindingUtils.setHtmlText. Unlike the image-only bindings, it uses two masks. 0x7 covers
 * any change, while 0x5 covers only the content and invalidate-all bits, so a new listener alone
 * leaves the text untouched. The setters mark bits under the lock; executeBindings consumes them.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.data.model.presentation.articleContent.ImageData;
import ru.velvebex.mh.data.model.presentation.articleContent.ImageText;
import ru.velvebex.mh.presentation.common.view.binding.BindingUtils;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;

public class ItemImageTextBindingImpl extends ItemImageTextBinding {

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

  public ItemImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 3 slots: the LinearLayout root at 0, the image at 1 and the text view at
    // 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags mapBindings used to locate each view.
    this.imgContent.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtContent.setTag(null);
    // Associates the root with this binding for later lookups on that view.
    setRootTag(root);
    // Setting 0x4 passes both the 0x7 and 0x5 tests, so the first pass fills the image and the
    // text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops pending bits but keeps 0x4, which alone triggers both views.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from any setter until executeBindings clears the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than 45 or 3.
    if (45 == variableId) {
      setContent((ImageText) variable);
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
  public void setContent(@Nullable ImageText Content) {
    this.mContent = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Same id as the one setVariable routes here.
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
    // Always false; no local fields were registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is taken and cleared atomically so a setter racing the rebind is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final ImageText content = mContent;
    ImageData image = null;
    String contentImageUrl = null;
    String contentHtml = null;
    final ActionClickListener actionHandler = mActionHandler;

    if ((dirtyFlags & 0x7L) != 0) {


        // HTML is read only when content or invalidate-all changed. For example, setActionHandler
        // alone leaves mask 0x2, and 0x2 & 0x5 is 0, so contentHtml stays null and is never
        // applied.
        if ((dirtyFlags & 0x5L) != 0) {
            if (content != null) {
              // read content.html
              contentHtml = content.getHtml();
            }
        }
        // Outside the 0x5 test because the image URL feeds the 0x7 branch, which also runs when
        // only the listener changes.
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

      // 0x2 & 0x7 is nonzero, so a listener change alone still rebinds the image with the current
      // URL.
      Converters.setActionHandler(this.imgContent, actionHandler, "click_on_image",
          null, contentImageUrl, null);
    }
    // Guards the text update with 0x5 so that a listener-only pass does not overwrite the text
    // with the null contentHtml.
    if ((dirtyFlags & 0x5L) != 0) {

      BindingUtils.setHtmlText(this.txtContent, contentHtml);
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
