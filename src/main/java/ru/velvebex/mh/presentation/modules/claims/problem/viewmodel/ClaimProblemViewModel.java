/*
 * Holds the observable state of the claim-problem screen: a processing state, an error text, the
 * chosen selector, group and type, and lists of groups, types and selectors. Each setter stores
 * the value and fires a data-binding change for its own BR id, so views bound to that property
 * refresh. The injected constructor starts with empty lists, while the @ParcelConstructor receives
 * the values read by the Parcelable companion. @Parcel marks the class for Parceler.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.viewmodel;

import com.zentenor.mixture.viewmodel.AbstractViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.claim.ClaimGroup;
import ru.velvebex.mh.data.model.presentation.claim.ClaimSelector;
import ru.velvebex.mh.data.model.presentation.claim.ClaimType;
import ru.velvebex.mh.data.model.presentation.selector.Selector;
import ru.velvebex.mh.presentation.modules.claims.problem.contract.ClaimProblemVmContract;

@Parcel
public class ClaimProblemViewModel extends AbstractViewModel implements ClaimProblemVmContract.ViewModel {
  /**
   * Injected instances start as INITIAL; the restore path replaces this with the value from the
   * parcel, which can be null.
   */
  protected ClaimProblemVmContract.State state = ClaimProblemVmContract.State.INITIAL;
  protected String error;
  protected ClaimSelector claimSelector;

  protected ClaimGroup claimGroup;
  protected ClaimType claimType;

  protected List<ClaimGroup> claimGroups;
  protected List<ClaimType> claimTypes;
  protected List<Selector> selectors;

  @Inject
  public ClaimProblemViewModel(ClaimSelector claimSelector) {
    this.claimSelector = claimSelector;
    // The lists start empty rather than null, so the getters return non-null lists until a setter
    // replaces them.
    this.claimGroups = new ArrayList<>();
    this.claimTypes = new ArrayList<>();
    this.selectors = new ArrayList<>();

    // notifyChange signals that every bound property changed.
    notifyChange();
  }

  // The restored group and type lists are not reused; they start empty.
  @ParcelConstructor
  public ClaimProblemViewModel(String id,
                               ClaimProblemVmContract.State state,
                               String error,
                               ClaimSelector claimSelector,
                               ClaimGroup claimGroup,
                               ClaimType claimType,
                               List<ClaimGroup> claimGroups,
                               List<ClaimType> claimTypes,
                               List<Selector> selectors) {
    // The id read from the parcel is passed to the superclass so that the restored instance keeps
    // the same id.
    super(id);
    this.state = state;
    this.error = error;
    this.claimSelector = claimSelector;
    this.claimGroup = claimGroup;
    this.claimType = claimType;
    this.claimGroups = new ArrayList<>();
    this.claimTypes = new ArrayList<>();
    // The selectors are kept exactly as passed, so the list is null when the parcel held a -1
    // count.
    this.selectors = selectors;

    notifyChange();
  }

  @Override
  public ClaimProblemVmContract.State getState() {
    return state;
  }

  @Override
  public void setState(ClaimProblemVmContract.State state) {
    // Old and new values are not compared, so setting the same state again still fires a
    // notification.
    this.state = state;
    notifyPropertyChanged(BR.state);
  }

  @Override
  public String getError() {
    return error;
  }

  @Override
  public void setError(String error) {
    this.error = error;
    notifyPropertyChanged(BR.error);
  }

  @Override
  public ClaimSelector getClaimSelector() {
    return claimSelector;
  }

  @Override
  public void setClaimSelector(ClaimSelector claimSelector) {
    this.claimSelector = claimSelector;
    notifyPropertyChanged(BR.claimSelector);
  }

  @Override
  public ClaimGroup getClaimGroup() {
    return claimGroup;
  }

  @Override
  public void setClaimGroup(ClaimGroup claimGroup) {
    this.claimGroup = claimGroup;
    notifyPropertyChanged(BR.claimGroup);
  }

  @Override
  public List<ClaimGroup> getClaimGroups() {
    return claimGroups;
  }

  @Override
  public void setClaimGroups(List<ClaimGroup> claimGroups) {
    // The caller's list reference is stored directly, so later edits to that list show here
    // without any notification.
    this.claimGroups = claimGroups;
    notifyPropertyChanged(BR.claimGroups);
  }

  @Override
  public ClaimType getClaimType() {
    return claimType;
  }

  @Override
  public void setClaimType(ClaimType claimType) {
    this.claimType = claimType;
    notifyPropertyChanged(BR.claimType);
  }

  @Override
  public List<ClaimType> getClaimTypes() {
    return claimTypes;
  }

  @Override
  public void setClaimTypes(List<ClaimType> claimTypes) {
    this.claimTypes = claimTypes;
    notifyPropertyChanged(BR.claimTypes);
  }

  @Override
  public List<Selector> getSelectors() {
    return selectors;
  }

  @Override
  public void setSelectors(List<Selector> selectors) {
    this.selectors = selectors;
    notifyPropertyChanged(BR.selectors);
  }

}
