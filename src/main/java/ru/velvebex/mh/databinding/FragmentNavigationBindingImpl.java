/*
 * Binds the navigation drawer layout to a chosen city, two Boolean switches, a click handler and
 * an observable navigation view model, and embeds a drawer header binding. Setters and view-model
 * change notifications set bits in one shared dirty mask. executeBindings later takes that mask,
 * recomputes only the affected values (city title, badge counters, visibility switches, user
 * profile) and writes them to the cached views. All thirteen menu items share one click path that
 * forwards the clicked view to the current action handler.
 */
package ru.velvebex.mh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationVmContract;

/**
 * Acts as the click target for its own numbered OnClickListener instances, so every menu click
 * arrives in _internalCallbackOnClick with its source id.
 */
public class FragmentNavigationBindingImpl extends FragmentNavigationBinding implements ru.velvebex.mh.generated.callback.OnClickListener.Listener {

    /**
     * Describes 43 binding slots; the drawer_header layout included under slot 1 (the inner
     * LinearLayout) is stored as a child binding in slot 26.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(1, 
            new String[] {"drawer_header"},
            new int[] {26},
            new int[] {ru.velvebex.mh.R.layout.drawer_header});
        // Views found by resource id rather than by binding tag, each stored at the given slot of
        // the bindings array that the private constructor unpacks.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.project_logo, 25);
        sViewsWithIds.put(R.id.img_arrow_down, 27);
        sViewsWithIds.put(R.id.subtitle_user_personal_area, 28);
        sViewsWithIds.put(R.id.txt_user_personal_area, 29);
        sViewsWithIds.put(R.id.divider_after_nav_claims, 30);
        sViewsWithIds.put(R.id.divider_after_nav_voting, 31);
        sViewsWithIds.put(R.id.divider_after_nav_support, 32);
        sViewsWithIds.put(R.id.subtitle_city_info, 33);
        sViewsWithIds.put(R.id.txt_city_info, 34);
        sViewsWithIds.put(R.id.divider_after_city_programs, 35);
        sViewsWithIds.put(R.id.divider_after_nav_notifications, 36);
        sViewsWithIds.put(R.id.divider_after_nav_repair_works, 37);
        sViewsWithIds.put(R.id.divider_after_nav_city_news, 38);
        sViewsWithIds.put(R.id.divider_after_nav_reference, 39);
        sViewsWithIds.put(R.id.subtitle_settings, 40);
        sViewsWithIds.put(R.id.txt_settings, 41);
        sViewsWithIds.put(R.id.txt_other_projects, 42);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.view.View mboundView24;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Bit layout: 0x1 header, 0x2 view model, 0x4 city, 0x8 action handler, 0x10 default-city
     * flag, 0x20 our-projects flag, 0x40 to 0x800 single view-model properties, 0x1000 full
     * invalidation. The all-ones start value is replaced by the constructor's call to
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a 43-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the header binding and id 1 is the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[31]
            , (ru.velvebex.mh.databinding.DrawerHeaderBinding) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[25]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[29]
            );
        // Registers the header as a child binding so that its pending bindings and lifecycle owner
        // are tied to this one.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Once a bound view is cached in a field, its binding tag has served its purpose, so it is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.view.View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.navAdministration.setTag(null);
        this.navCity.setTag(null);
        this.navCityNews.setTag(null);
        this.navCityPrograms.setTag(null);
        this.navClaims.setTag(null);
        this.navHomes.setTag(null);
        this.navIncidents.setTag(null);
        this.navMagazine.setTag(null);
        this.navNotifications.setTag(null);
        this.navReference.setTag(null);
        this.navSettings.setTag(null);
        this.navSupport.setTag(null);
        this.navVoting.setTag(null);
        this.subtitleOtherProjects.setTag(null);
        this.txtNavCity.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new ru.velvebex.mh.generated.callback.OnClickListener(this, 11);
        mCallback6 = new ru.velvebex.mh.generated.callback.OnClickListener(this, 6);
        mCallback2 = new ru.velvebex.mh.generated.callback.OnClickListener(this, 2);
        mCallback12 = new ru.velvebex.mh.generated.callback.OnClickListener(this, 12);
        mCallback9 = new ru.velvebex.mh.generated.callback.OnClickListener(this, 9);
        mCallback5 = new ru.velvebex.mh.generated.callback.OnClickListener(this, 5);
        mCallback1 = new ru.velvebex.mh.generated.callback.OnClickListener(this, 1);
        mCallback13 = new ru.velvebex.mh.generated.callback.OnClickListener(this, 13);
        mCallback8 = new ru.velvebex.mh.generated.callback.OnClickListener(this, 8);
        mCallback4 = new ru.velvebex.mh.generated.callback.OnClickListener(this, 4);
        mCallback10 = new ru.velvebex.mh.generated.callback.OnClickListener(this, 10);
        mCallback7 = new ru.velvebex.mh.generated.callback.OnClickListener(this, 7);
        mCallback3 = new ru.velvebex.mh.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind, so all views are filled and all listeners attached on the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 is part of every mask tested in executeBindings,
                // so this one bit is enough to recompute every group.
                mDirtyFlags = 0x1000L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the contained header has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Dispatches a variable id to its typed setter; a value of the wrong type fails with a
          // ClassCastException at the cast.
          if (28 == variableId) {
            setChoosenCity((City) variable);
        }
        else if (3 == variableId) {
            setActionHandler((android.view.View.OnClickListener) variable);
        }
        else if (58 == variableId) {
            setDefaultCityEnabled((Boolean) variable);
        }
        else if (197 == variableId) {
            setViewModel((ru.velvebex.mh.presentation.modules.navigation.contract.NavigationVmContract.ViewModel) variable);
        }
        else if (100 == variableId) {
            setIsOurProjectsEnabled((Boolean) variable);
        }
        else {
            // Unknown ids are not an error; returning false tells the caller that this binding has
            // no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChoosenCity(@Nullable City ChoosenCity) {
        this.mChoosenCity = ChoosenCity;
        synchronized(this) {
            // Bit 0x4 feeds the 0x1004 group, which rebuilds the city title text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setActionHandler(@Nullable android.view.View.OnClickListener ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            // No group in executeBindings reads bit 0x8, because the click listeners look up
            // mActionHandler only at click time; replacing the handler therefore takes effect
            // without rebinding any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setDefaultCityEnabled(@Nullable Boolean DefaultCityEnabled) {
        this.mDefaultCityEnabled = DefaultCityEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.velvebex.mh.presentation.modules.navigation.contract.NavigationVmContract.ViewModel ViewModel) {
        // Moves observation to the new view model under local id 1, so its property notifications
        // reach onChangeViewModel; passing null only drops the old registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }
    @Override
    public void setIsOurProjectsEnabled(@Nullable Boolean IsOurProjectsEnabled) {
        this.mIsOurProjectsEnabled = IsOurProjectsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the header so that the header's lifecycle-aware observation
        // follows the same owner.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification from an observed object by the local id it was registered
        // under; ids other than 0 and 1 are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ru.velvebex.mh.databinding.DrawerHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((ru.velvebex.mh.presentation.modules.navigation.contract.NavigationVmContract.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ru.velvebex.mh.databinding.DrawerHeaderBinding Header, int fieldId) {
        // Field id 0 means the whole header changed; bit 0x1 is not part of any group mask here,
        // so the header rebinds itself when executeBindingsOn runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NavigationVmContract.ViewModel ViewModel, int fieldId) {
        // Field id 0 means every property may have changed; bit 0x2 is in all six counter and
        // profile masks, so everything that comes from the view model is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the mask under the lock, so a change that arrives during this pass
            // sets a new bit and gets a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local so that every view in this pass sees the same
        // values even if a setter runs on another thread.
        City choosenCity = mChoosenCity;
        android.view.View.OnClickListener actionHandler = mActionHandler;
        Boolean defaultCityEnabled = mDefaultCityEnabled;
        NavigationVmContract.ViewModel viewModel = mViewModel;
        Boolean isOurProjectsEnabled = mIsOurProjectsEnabled;
        String choosenCityName = null;
        boolean choosenCityNameIsNull = false;
        String txtNavCityText = null;
        int defaultCityEnabledVisibleGone = 0;
        int defaultCityEnabledGoneVisible = 0;
        int viewModelNotificationsCounter = 0;
        String viewModelNotificationsCounterString = null;
        int viewModelNotificationsCounterVisibleGone = 0;
        int viewModelVotingCounter = 0;
        String viewModelVotingCounterString = null;
        int viewModelVotingCounterVisibleGone = 0;
        int viewModelHomeNoticesCounter = 0;
        String viewModelHomeNoticesCounterString = null;
        int viewModelHomeNoticesCounterVisibleGone = 0;
        int viewModelClaimNoticesCounter = 0;
        String viewModelClaimNoticesCounterString = null;
        int viewModelClaimNoticesCounterVisibleGone = 0;
        int viewModelTicketsCounter = 0;
        String viewModelTicketsCounterString = null;
        int viewModelTicketsCounterVisibleGone = 0;
        UserProfile viewModelUserProfile = null;
        int isOurProjectsEnabledVisibleGone = 0;

        // A null city and a city whose name is null both leave choosenCityName null, so either
        // case takes the resource fallback chosen below.
        if ((dirtyFlags & 0x1004L) != 0) {
            if(choosenCity != null) {
                // read choosenCity.getName()
                choosenCityName = choosenCity.getName();
            }
            choosenCityNameIsNull = (choosenCityName) == (null);
            if((dirtyFlags & 0x1004L) != 0) {
                if(choosenCityNameIsNull) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag behaves like false.
            boolean safeUnboxDefaultCityEnabled = ViewDataBinding.safeUnbox(defaultCityEnabled);

            if((dirtyFlags & 0x1010L) != 0) {
                if(safeUnboxDefaultCityEnabled) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // read defaultCityEnabled ? View.VISIBLE : View.GONE
            defaultCityEnabledVisibleGone = (safeUnboxDefaultCityEnabled) ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x1010L) != 0) {
                if(!safeUnboxDefaultCityEnabled) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // read defaultCityEnabled ? View.GONE : View.VISIBLE
            defaultCityEnabledGoneVisible = (!safeUnboxDefaultCityEnabled) ? View.VISIBLE : View.GONE;
        }
        // 0x1fc2 combines the view-model bit, the six property bits and the full-invalidation bit;
        // each inner mask then narrows the work to one counter or to the profile.
        if ((dirtyFlags & 0x1fc2L) != 0) {
            if ((dirtyFlags & 0x1802L) != 0) {
                // With no view model every counter stays 0, so every badge is hidden.
                if(viewModel != null) {
                    // read viewModel.getNotificationsCounter()
                    viewModelNotificationsCounter = viewModel.getNotificationsCounter();
                }
                viewModelNotificationsCounterString = String.valueOf(viewModelNotificationsCounter);
                // Example: a counter of 5 gives the text "5" and VISIBLE; 0 or any negative value
                // gives GONE, although the text is still set.
                boolean viewModelNotificationsCounterGreaterThan0 = (viewModelNotificationsCounter) > (0);
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelNotificationsCounterGreaterThan0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                viewModelNotificationsCounterVisibleGone = (viewModelNotificationsCounterGreaterThan0) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getVotingCounter()
                    viewModelVotingCounter = viewModel.getVotingCounter();
                }
                boolean viewModelVotingCounterGreaterThan0 = (viewModelVotingCounter) > (0);
                viewModelVotingCounterString = String.valueOf(viewModelVotingCounter);
                if((dirtyFlags & 0x1202L) != 0) {
                    if(viewModelVotingCounterGreaterThan0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                viewModelVotingCounterVisibleGone = (viewModelVotingCounterGreaterThan0) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1082L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getHomeNoticesCounter()
                    viewModelHomeNoticesCounter = viewModel.getHomeNoticesCounter();
                }
                boolean viewModelHomeNoticesCounterGreaterThan0 = (viewModelHomeNoticesCounter) > (0);
                viewModelHomeNoticesCounterString = String.valueOf(viewModelHomeNoticesCounter);
                if((dirtyFlags & 0x1082L) != 0) {
                    if(viewModelHomeNoticesCounterGreaterThan0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                viewModelHomeNoticesCounterVisibleGone = (viewModelHomeNoticesCounterGreaterThan0) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1102L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getClaimNoticesCounter()
                    viewModelClaimNoticesCounter = viewModel.getClaimNoticesCounter();
                }
                boolean viewModelClaimNoticesCounterGreaterThan0 = (viewModelClaimNoticesCounter) > (0);
                viewModelClaimNoticesCounterString = String.valueOf(viewModelClaimNoticesCounter);
                if((dirtyFlags & 0x1102L) != 0) {
                    if(viewModelClaimNoticesCounterGreaterThan0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                viewModelClaimNoticesCounterVisibleGone = (viewModelClaimNoticesCounterGreaterThan0) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getTicketsCounter()
                    viewModelTicketsCounter = viewModel.getTicketsCounter();
                }
                viewModelTicketsCounterString = String.valueOf(viewModelTicketsCounter);
                boolean viewModelTicketsCounterGreaterThan0 = (viewModelTicketsCounter) > (0);
                if((dirtyFlags & 0x1402L) != 0) {
                    if(viewModelTicketsCounterGreaterThan0) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                viewModelTicketsCounterVisibleGone = (viewModelTicketsCounterGreaterThan0) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1042L) != 0) {
                if(viewModel != null) {
                    // read viewModel.getUserProfile()
                    viewModelUserProfile = viewModel.getUserProfile();
                }
            }
        }
        // Null or false hides all four of the other-projects views below; true shows them.
        if ((dirtyFlags & 0x1020L) != 0) {
            boolean safeUnboxIsOurProjectsEnabled = ViewDataBinding.safeUnbox(isOurProjectsEnabled);
            if((dirtyFlags & 0x1020L) != 0) {
                if(safeUnboxIsOurProjectsEnabled) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // read isOurProjectsEnabled ? View.VISIBLE : View.GONE
            isOurProjectsEnabledVisibleGone = (safeUnboxIsOurProjectsEnabled) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            // falls back to the default menu title when the city has no name
            txtNavCityText = (choosenCityNameIsNull) ? txtNavCity.getResources().getString(R.string.navigation_menu_city) : choosenCityName;
        }

        // Sets the profile on the header binding; a null view model passes null.
        if ((dirtyFlags & 0x1042L) != 0) {
            this.header.setUserProfile(viewModelUserProfile);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelVotingCounterString);
            this.mboundView10.setVisibility(viewModelVotingCounterVisibleGone);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelTicketsCounterString);
            this.mboundView12.setVisibility(viewModelTicketsCounterVisibleGone);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelNotificationsCounterString);
            this.mboundView16.setVisibility(viewModelNotificationsCounterVisibleGone);
        }
        // The same visibility value drives two separators, the magazine item and its subtitle, so
        // they always appear and disappear together.
        if ((dirtyFlags & 0x1020L) != 0) {
            this.mboundView22.setVisibility(isOurProjectsEnabledVisibleGone);
            this.mboundView24.setVisibility(isOurProjectsEnabledVisibleGone);
            this.navMagazine.setVisibility(isOurProjectsEnabledVisibleGone);
            this.subtitleOtherProjects.setVisibility(isOurProjectsEnabledVisibleGone);
        }
        // The two values are opposites: a true flag shows projectLogo and hides the city item and
        // mboundView4, while false or null does the reverse.
        if ((dirtyFlags & 0x1010L) != 0) {
            this.mboundView4.setVisibility(defaultCityEnabledGoneVisible);
            this.navCity.setVisibility(defaultCityEnabledGoneVisible);
            this.projectLogo.setVisibility(defaultCityEnabledVisibleGone);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelHomeNoticesCounterString);
            this.mboundView6.setVisibility(viewModelHomeNoticesCounterVisibleGone);
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelClaimNoticesCounterString);
            this.mboundView8.setVisibility(viewModelClaimNoticesCounterVisibleGone);
        }
        // Listeners are attached only on a full invalidation, because they never change and they
        // read the handler only when clicked.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.navAdministration.setOnClickListener(mCallback6);
            this.navCity.setOnClickListener(mCallback1);
            this.navCityNews.setOnClickListener(mCallback10);
            this.navCityPrograms.setOnClickListener(mCallback7);
            this.navClaims.setOnClickListener(mCallback3);
            this.navHomes.setOnClickListener(mCallback2);
            this.navIncidents.setOnClickListener(mCallback9);
            this.navMagazine.setOnClickListener(mCallback13);
            this.navNotifications.setOnClickListener(mCallback8);
            this.navReference.setOnClickListener(mCallback11);
            this.navSettings.setOnClickListener(mCallback12);
            this.navSupport.setOnClickListener(mCallback5);
            this.navVoting.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            TextViewBindingAdapter.setText(this.txtNavCity, txtNavCityText);
        }
        // Runs last so that the header applies the user profile set above in this same pass.
        executeBindingsOn(header);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All thirteen source ids are handled the same way; the menu item is told apart only by
        // the View passed on to the handler.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13: {
                // localize variables for thread safety
                android.view.View.OnClickListener actionHandler = mActionHandler;
                boolean actionHandlerJavaLangObjectNull = false;

                // When no handler is set the click is dropped without error.
                actionHandlerJavaLangObjectNull = (actionHandler) != (null);
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
