/*
 * Concrete binding for item_home_doctor that copies a doctor's name, phone and position into three
 * TextViews. setDoctor sets bit 0x1, notifies with id 64 and asks for a rebind. setActionHandler
 * only stores its value, and executeBindings never reads mActionHandler, so the handler affects no
 * view here. executeBindings takes and clears the mask under the lock, then sets all three texts
 * whenever the doctor bit or the full-refresh bit 0x4 is present.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemHomeDoctorBindingImpl extends ItemHomeDoctorBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemHomeDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 4 slots: the root LinearLayout at 0 and the three text views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemHomeDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // txtPhone comes from slot 3 and txtPosition from slot 2, so slot order and field order differ
    // here.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the view tags, which were only needed while mapBindings located these views.
    this.itemPolice.setTag(null);
    this.txtName.setTag(null);
    this.txtPhone.setTag(null);
    this.txtPosition.setTag(null);
    setRootTag(root);
    // Forces the first pass to fill all three texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x4 passes the 0x5 check, so this gives a full refresh.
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
    // Id 64 goes to setDoctor and id 3 to setActionHandler. Any other id returns false, and a
    // value of the wrong type throws ClassCastException.
    if (64 == variableId) {
      setDoctor((ru.velvebex.mh.data.model.presentation.home.homeInfo.Doctor) variable);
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
  public void setDoctor(@Nullable ru.velvebex.mh.data.model.presentation.home.homeInfo.Doctor Doctor) {
    this.mDoctor = Doctor;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id, 64, that setVariable routes here.
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  @Override
  public void setActionHandler(@Nullable ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener ActionHandler) {
    // No dirty bit is set and no rebind is requested.
    this.mActionHandler = ActionHandler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing happen together under the lock, so a setter that runs later sets a
      // fresh bit and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String doctorPosition = null;
    java.lang.String doctorPhone = null;
    java.lang.String doctorName = null;
    ru.velvebex.mh.data.model.presentation.home.homeInfo.Doctor Doctor = mDoctor;

    // 0x5 means the doctor bit or the full refresh. For example, a mask of 0x2 alone skips both
    // blocks. A null doctor leaves all three strings null, and those nulls are then written to the
    // views.
    if ((dirtyFlags & 0x5L) != 0) {
                if (Doctor != null) {
                    // read doctor.position
                    doctorPosition = Doctor.getPosition();
                    // read doctor.phone
                    doctorPhone = Doctor.getPhone();
                    // read doctor.name
                    doctorName = Doctor.getName();
                }
    }
    // Uses the same mask as the block above, so the texts are written only when the values were
    // read.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, doctorName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, doctorPhone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPosition, doctorPosition);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): doctor
      flag 1 (0x2L): actionHandler
      flag 2 (0x4L): null
    flag mapping end*/
}
