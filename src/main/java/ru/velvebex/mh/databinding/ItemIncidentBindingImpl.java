/*
 * Binds the item_incident layout. The constructor maps the view tree into a nine-slot array and
 * then forces a full first pass. Setters and observer callbacks record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings then pushes the view model's incident, type
 * and description into the included base-info binding and a text view, and wires the same click
 * action onto the card and the link button. The bits are 0x1 for the view model, 0x2 for the
 * included binding, 0x8 for the action handler and 0x10 for full invalidation.
 */
package ru.velvebex.mh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.dbadapter.util.Converters;
import ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.IncidentItemViewModel;

public class ItemIncidentBindingImpl extends ItemIncidentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots cover every tracked view. The include tag inside the container at slot 1 puts the
    // base-info binding at slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"layout_incident_base_info"},
        new int[] {4},
        new int[] {R.layout.layout_incident_base_info});
    // Views that have ids but no binding expressions get slots 5 to 8, which the private
    // constructor casts into the parent's fields.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.period_container, 5);
    sViewsWithIds.put(R.id.period, 6);
    sViewsWithIds.put(R.id.executor_container, 7);
    sViewsWithIds.put(R.id.executor, 8);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  @NonNull
  private final android.widget.LinearLayout mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemIncidentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root once and fills a nine-element array, so the cast indices below
    // must match sIncludes and sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemIncidentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 observes the view model and slot 1 the included binding, matching
    // the cases in onFieldChange; slot 3 is the link button, located by tag rather than id.
    super(bindingComponent, root, 2
      , (android.widget.TextView) bindings[8]
      , (android.widget.LinearLayout) bindings[7]
      , (ru.velvebex.mh.databinding.LayoutIncidentBaseInfoBinding) bindings[4]
      , (android.widget.TextView) bindings[6]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.Button) bindings[3]
      );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    // Clearing the tag removes the marker that mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.txtIncidentLink.setTag(null);
    // Registers ltBaseInfo as a child binding of this one.
    setContainedBinding(this.ltBaseInfo);
    setRootTag(root);
    // Forces the first executeBindings to apply every value, not only the ones set later.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, because 0x10 alone already falls inside both masks tested in
        // executeBindings (0x11 and 0x19).
        mDirtyFlags = 0x10L;
    }
    // The included binding is invalidated too, so its views are rebuilt in the same pass.
    ltBaseInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending here as well, since executeBindings runs the
    // child's bindings.
    if (ltBaseInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (110 == variableId) {
      setMy((Boolean) variable);
    }
    else if (3 == variableId) {
      setActionHandler((ActionClickListener) variable);
    }
    else if (197 == variableId) {
      setViewModel((IncidentItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMy(@Nullable Boolean My) {
    this.mMy = My;
  }

  /**
   * Bit 0x8 falls only inside the 0x19 mask, so a new handler re-wires the click listeners without
   * re-reading the incident text.
   */
  public void setActionHandler(@Nullable ActionClickListener ActionHandler) {
    this.mActionHandler = ActionHandler;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  public void setViewModel(@Nullable IncidentItemViewModel ViewModel) {
    // Moves the slot-0 observer from the previous view model to the new one, so changes on a
    // replaced model no longer reach this binding.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(197);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same owner, so observers inside it follow the same lifecycle.
    ltBaseInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning true tells the base class the change was handled and a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((IncidentItemViewModel) object, fieldId);
      case 1 :
        return onChangeLtBaseInfo((ru.velvebex.mh.databinding.LayoutIncidentBaseInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(IncidentItemViewModel ViewModel, int fieldId) {
    // Field id 0 stands for a change of the whole object, which is treated like setting a new view
    // model (bit 0x1).
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLtBaseInfo(LayoutIncidentBaseInfoBinding LtBaseInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x2 lies outside both masks below, so it marks the binding as pending without
        // re-running either block here.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter called during this pass sets fresh bits for
    // the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener actionHandler = mActionHandler;
    ru.velvebex.mh.data.model.presentation.Incident viewModelIncident = null;
    ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.IncidentItemViewModel viewModel = mViewModel;
    java.lang.String viewModelType = null;
    java.lang.String viewModelIncidentDescription = null;

    // Because 0x11 is a subset of 0x19, the whole test reduces to bit 0x1 or 0x10. For example,
    // after only setActionHandler the flags are 0x8, so nothing is read here.
    if ((dirtyFlags & 0x19L) != 0 && (dirtyFlags & 0x11L) != 0) {



                    // read viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model leaves incident, type and description null, and the block at 337 then
        // pushes those nulls on.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




                        // read viewModel.incident
                        viewModelIncident = viewModel.incident;
                        // read viewModel.getType()
                        viewModelType = viewModel.getType();
        }


                    // read viewModel.incident != null
        boolean viewModelIncidentJavaLangObjectNull = false;



        viewModelIncidentJavaLangObjectNull = (viewModelIncident) != (null);
        // The description is read only through a non-null incident, so a view model without an
        // incident still binds without a null dereference.
        if (viewModelIncidentJavaLangObjectNull) {




                        // read viewModel.incident.getDescription()
                        viewModelIncidentDescription = viewModelIncident.getDescription();
        }
    }

    // Runs on a new view model, a whole-object change on it, or full invalidation.
    if ((dirtyFlags & 0x11L) != 0) {

      this.ltBaseInfo.setIncident(viewModelIncident);
      this.ltBaseInfo.setType(viewModelType);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIncidentDescription);
    }
    // Example: flags 0x8 from setActionHandler pass this test but not the one above, so only the
    // click handlers are re-registered, using the current view model.
    if ((dirtyFlags & 0x19L) != 0) {

      // The card and the link button share the same action name and view model, so both lead to
      // the same handling in the listener.
      Converters.setActionHandler(this.mboundView0, actionHandler, "_CLICK_ON_INCIDENT", null, viewModel, null);
      Converters.setActionHandler(this.txtIncidentLink, actionHandler, "_CLICK_ON_INCIDENT", null, viewModel, null);
    }
    // Runs the child's pending bindings after the incident and type have been pushed into it, so
    // they show the new values in the same pass.
    executeBindingsOn(ltBaseInfo);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
