/*
 * Binds the item_notice layout. The constructor maps the view tree into eight slots. The Notice is
 * observed in local slot 0, and each binding pass shows txtNew only when the notice is unread. Bit
 * 0x1 marks a new or wholly changed notice, 0x2 a change reported with field id 184 and 0x4 full
 * invalidation. All three fall inside the 0x7 mask that executeBindings tests.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.notices.Notice;

public class ItemNoticeBindingImpl extends ItemNoticeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 2 to 7 are id-only views; slot 1 is txtNew, found by its binding tag, and slot 0 is
    // the root card.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container_date, 2);
    sViewsWithIds.put(R.id.txt_date, 3);
    sViewsWithIds.put(R.id.txt_title, 4);
    sViewsWithIds.put(R.id.txt_prev_desc, 5);
    sViewsWithIds.put(R.id.img_preview, 6);
    sViewsWithIds.put(R.id.txt_administration, 7);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order; for example, txtNew is
    // bindings[1] but comes fifth.
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[2]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    // txtNew carries a binding tag because its visibility is bound; clearing it removes the marker
    // that mapBindings used.
    this.txtNew.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone is inside the 0x7 mask, so the first pass after construction sets txtNew's
        // visibility.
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
    // This id matches setNotice; any other id returns false.
    if (113 == variableId) {
      setNotice((Notice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNotice(@Nullable Notice Notice) {
    // Moves the slot-0 observer to the new notice, so a replaced notice can no longer trigger
    // rebinds.
    updateRegistration(0, Notice);
    this.mNotice = Notice;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNotice((Notice) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNotice(Notice Notice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 184) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set during the pass carry over to the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.velvebex.mh.data.model.presentation.notices.Notice notice = mNotice;
    int noticeGetUnreadViewVISIBLEViewGONE = 0;
    boolean noticeGetUnread = false;

    if ((dirtyFlags & 0x7L) != 0) {


        if ((dirtyFlags & 0x7L) != 0) {
          // With a null notice, unread stays false and txtNew becomes GONE.
          if (notice != null) {
            // read notice.unread
            noticeGetUnread = notice.getUnread();
          }
        if((dirtyFlags & 0x7L) != 0) {
          if(noticeGetUnread) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }
            // read notice.unread ? View.VISIBLE : View.GONE
            noticeGetUnreadViewVISIBLEViewGONE = ((noticeGetUnread) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }

    if ((dirtyFlags & 0x7L) != 0) {

      // Applied whenever any of the three bits is set, including on full invalidation.
      this.txtNew.setVisibility(noticeGetUnreadViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
