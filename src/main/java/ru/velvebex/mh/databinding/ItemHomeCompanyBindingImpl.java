/*
 * Concrete binding for item_home_company that records pending changes in a bit mask and copies
 * company data and click handlers into the views. Each setter stores its value, sets its bit under
 * the object's lock, notifies observers with the property id and asks for a rebind.
 * executeBindings then takes and clears the mask in one locked step and updates only the views
 * whose inputs changed. invalidateAll sets bit 0x4, and both masks tested in executeBindings
 * include 0x4, so it forces a full refresh.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.velvebex.mh.R;

public class ItemHomeCompanyBindingImpl extends ItemHomeCompanyBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression get slots here, at 7 and 8, so mapBindings
    // can place them in the bindings array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_header, 7);
    sViewsWithIds.put(R.id.img_avatar, 8);
  }

  public ItemHomeCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 9 slots: slots 0 to 6 hold the views that have expressions, and slots 7 and 8
    // come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemHomeCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is not field order: txtName comes from slot 1, txtAddress from 2, ratingBar from
    // 3, txtRating from 4 and the root LinearLayout from 0.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RatingBar) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the view tags, which were only needed while mapBindings located these views.
    this.btnCall.setTag(null);
    this.btnDetails.setTag(null);
    this.itemAward.setTag(null);
    this.ratingBar.setTag(null);
    this.txtAddress.setTag(null);
    this.txtName.setTag(null);
    this.txtRating.setTag(null);
    // Links the root view to this binding, so a later bind on the same view can find it.
    setRootTag(root);
    // Without this call the first pass would run with an empty mask, and no view would receive
    // data.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // The assignment drops bits 0x1 and 0x2, which does no harm because 0x4 alone passes
            // both checks in executeBindings.
            mDirtyFlags = 0x4L;
        }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The mask is read under the same lock that setters and executeBindings use, so a
      // half-finished update is never seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id other than 44 or 3 changes nothing and returns false. A value of the wrong type throws
    // ClassCastException from the cast.
    if (44 == variableId) {
      setCompany((ru.velvebex.mh.data.model.presentation.home.homeInfo.Company) variable);
    }
    else if (3 == variableId) {
      setActionHandler((ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCompany(@Nullable ru.velvebex.mh.data.model.presentation.home.homeInfo.Company Company) {
    this.mCompany = Company;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id, 44, that setVariable routes to this setter.
    notifyPropertyChanged(44);
    super.requestRebind();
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing happen together, so a setter that runs after this point sets a fresh
      // bit and causes another pass instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String txtRating = null;
    java.lang.String txtName = null;
    float ratingBarRating = 0f;
    // Fields are copied once, so the whole pass works with one company and handler pair even if a
    // setter runs meanwhile.
    ru.velvebex.mh.data.model.presentation.home.homeInfo.Company Company = mCompany;
    ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler = mActionHandler;
    java.lang.String txtAddress = null;

    // 0x7 means company, handler or full refresh, because both buttons receive both values. For
    // example, calling only setActionHandler gives a mask of 0x2: 0x2 & 0x7 is not zero, so the
    // buttons are rewired, but 0x2 & 0x5 is zero, so the texts stay as they are.
    if ((dirtyFlags & 0x7L) != 0) {
      ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.btnCall, ActionHandler, "call", null, Company, null);
      ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters.setActionHandler(this.btnDetails, ActionHandler, "details", null, Company, null);
    }
    if ((dirtyFlags & 0x5L) != 0) {
          // With a null company, name and address stay null and the rating stays 0f, so txtRating
          // shows "0.0".
          if (Company != null) {
              // read company.name
              txtName = Company.getName();
              // read company.address
              txtAddress = Company.getAddress();
              // read company.rating
              ratingBarRating = Company.getRating();
          }
          // read String.valueOf(company.rating)
          txtRating = String.valueOf(ratingBarRating);
      // The rating bar and txtRating take the same float, so the two always agree.
      androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingBarRating);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, txtAddress);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, txtName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRating, txtRating);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): company
      flag 1 (0x2L): actionHandler
      flag 2 (0x4L): null
    flag mapping end*/
}
