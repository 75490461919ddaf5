/*
 * Declares typed view references and five bindable variables for the fragment_navigation layout,
 * plus static factories that inflate or bind that layout and return the binding. The constructor
 * only stores the views handed to it, while a concrete subclass supplies them, implements the five
 * abstract setters and performs the binding. Each getter returns the protected field of the same
 * variable, so a value only shows through a getter once the subclass setter has assigned it. The
 * inflate and bind overloads without a component argument forward to the deprecated overloads,
 * passing DataBindingUtil's default component.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationVmContract;

public abstract class FragmentNavigationBinding extends ViewDataBinding {
    @NonNull
    public final View dividerAfterCityPrograms;
    @NonNull
    public final View dividerAfterNavCityNews;
    @NonNull
    public final View dividerAfterNavClaims;
    @NonNull
    public final View dividerAfterNavNotifications;
    @NonNull
    public final View dividerAfterNavReference;
    @NonNull
    public final View dividerAfterNavRepairWorks;
    @NonNull
    public final View dividerAfterNavSupport;
    @NonNull
    public final View dividerAfterNavVoting;
    /**
     * Binding of the included drawer header layout, so the header's own views and variables are
     * reached through this object rather than directly.
     */
    @NonNull
    public final DrawerHeaderBinding header;
    @NonNull
    public final ImageView imgArrowDown;
    @NonNull
    public final TextView navAdministration;
    @NonNull
    public final FrameLayout navCity;
    @NonNull
    public final TextView navCityNews;
    @NonNull
    public final TextView navCityPrograms;
    @NonNull
    public final LinearLayout navClaims;
    @NonNull
    public final LinearLayout navHomes;
    @NonNull
    public final LinearLayout navIncidents;
    @NonNull
    public final TextView navMagazine;
    @NonNull
    public final LinearLayout navNotifications;
    @NonNull
    public final TextView navReference;
    @NonNull
    public final TextView navSettings;
    @NonNull
    public final LinearLayout navSupport;
    @NonNull
    public final LinearLayout navVoting;
    @NonNull
    public final View projectLogo;
    @NonNull
    public final FrameLayout subtitleCityInfo;
    @NonNull
    public final FrameLayout subtitleOtherProjects;
    @NonNull
    public final FrameLayout subtitleSettings;
    @NonNull
    public final FrameLayout subtitleUserPersonalArea;
    @NonNull
    public final TextView txtCityInfo;
    @NonNull
    public final TextView txtNavCity;
    @NonNull
    public final TextView txtOtherProjects;
    @NonNull
    public final TextView txtSettings;
    @NonNull
    public final TextView txtUserPersonalArea;
    @Bindable
    protected NavigationVmContract.ViewModel mViewModel;
    @Bindable
    protected City mChoosenCity;
    @Bindable
    protected View.OnClickListener mActionHandler;
    /**
     * This is a boxed Boolean, so null is a separate value from false, and callers that unbox
     * getIsOurProjectsEnabled must handle null.
     */
    @Bindable
    protected Boolean mIsOurProjectsEnabled;
    /**
     * The same boxed rule applies here: null and false are distinct, so unboxing
     * getDefaultCityEnabled needs a null check.
     */
    @Bindable
    protected Boolean mDefaultCityEnabled;

    /**
     * Parameter order must match the order in which the subclass passes its mapped views, because
     * the fields are assigned one to one with no null checks. _localFieldCount is passed on to
     * ViewDataBinding and tells it how many observable fields this binding tracks.
     */
    protected FragmentNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View dividerAfterCityPrograms, View dividerAfterNavCityNews, View dividerAfterNavClaims,
            View dividerAfterNavNotifications, View dividerAfterNavReference, View dividerAfterNavRepairWorks,
            View dividerAfterNavSupport, View dividerAfterNavVoting, DrawerHeaderBinding header,
            ImageView imgArrowDown, TextView navAdministration, FrameLayout navCity, TextView navCityNews,
            TextView navCityPrograms, LinearLayout navClaims, LinearLayout navHomes, LinearLayout navIncidents,
            TextView navMagazine, LinearLayout navNotifications, TextView navReference, TextView navSettings,
            LinearLayout navSupport, LinearLayout navVoting, View projectLogo,
            FrameLayout subtitleCityInfo, FrameLayout subtitleOtherProjects,
            FrameLayout subtitleSettings, FrameLayout subtitleUserPersonalArea, TextView txtCityInfo,
            TextView txtNavCity, TextView txtOtherProjects, TextView txtSettings,
            TextView txtUserPersonalArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerAfterCityPrograms = dividerAfterCityPrograms;
        this.dividerAfterNavCityNews = dividerAfterNavCityNews;
        this.dividerAfterNavClaims = dividerAfterNavClaims;
        this.dividerAfterNavNotifications = dividerAfterNavNotifications;
        this.dividerAfterNavReference = dividerAfterNavReference;
        this.dividerAfterNavRepairWorks = dividerAfterNavRepairWorks;
        this.dividerAfterNavSupport = dividerAfterNavSupport;
        this.dividerAfterNavVoting = dividerAfterNavVoting;
        this.header = header;
        this.imgArrowDown = imgArrowDown;
        this.navAdministration = navAdministration;
        this.navCity = navCity;
        this.navCityNews = navCityNews;
        this.navCityPrograms = navCityPrograms;
        this.navClaims = navClaims;
        this.navHomes = navHomes;
        this.navIncidents = navIncidents;
        this.navMagazine = navMagazine;
        this.navNotifications = navNotifications;
        this.navReference = navReference;
        this.navSettings = navSettings;
        this.navSupport = navSupport;
        this.navVoting = navVoting;
        this.projectLogo = projectLogo;
        this.subtitleCityInfo = subtitleCityInfo;
        this.subtitleOtherProjects = subtitleOtherProjects;
        this.subtitleSettings = subtitleSettings;
        this.subtitleUserPersonalArea = subtitleUserPersonalArea;
        this.txtCityInfo = txtCityInfo;
        this.txtNavCity = txtNavCity;
        this.txtOtherProjects = txtOtherProjects;
        this.txtSettings = txtSettings;
        this.txtUserPersonalArea = txtUserPersonalArea;
    }

    /**
     * Abstract so the subclass decides how to store the view model and trigger a rebind.
     * getViewModel returns null until a value has been assigned.
     */
    public abstract void setViewModel(@Nullable NavigationVmContract.ViewModel viewModel);

    @Nullable
    public NavigationVmContract.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Follows the same pattern for the chosen city, a nullable presentation model read back
     * through getChoosenCity.
     */
    public abstract void setChoosenCity(@Nullable City choosenCity);

    @Nullable
    public City getChoosenCity() {
        return mChoosenCity;
    }

    /**
     * The listener passed here is what getActionHandler later returns, and null is permitted by
     * the annotation.
     */
    public abstract void setActionHandler(@Nullable View.OnClickListener actionHandler);

    @Nullable
    public View.OnClickListener getActionHandler() {
        return mActionHandler;
    }

    /**
     * Takes a nullable Boolean, so a subclass may receive null as well as true or false.
     */
    public abstract void setIsOurProjectsEnabled(@Nullable Boolean isOurProjectsEnabled);

    @Nullable
    public Boolean getIsOurProjectsEnabled() {
        return mIsOurProjectsEnabled;
    }

    public abstract void setDefaultCityEnabled(@Nullable Boolean defaultCityEnabled);

    @Nullable
    public Boolean getDefaultCityEnabled() {
        return mDefaultCityEnabled;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters and the caller attaches the view.
     */
    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in inflateInternal with R.layout.fragment_navigation, so the
        // returned binding always matches this layout.
        return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(
                inflater, R.layout.fragment_navigation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated detached and without parent-derived layout
        // parameters, leaving the caller to attach the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentNavigationBinding>inflateInternal(
                inflater, R.layout.fragment_navigation, null, false, component);
    }

    @NonNull
    public static FragmentNavigationBinding bind(@NonNull View view) {
        // Meant for a view already inflated from fragment_navigation by other means, and uses the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNavigationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds through ViewDataBinding using the layout id, then casts the result to this type.
        return (FragmentNavigationBinding) bind(component, view, R.layout.fragment_navigation);
    }
}
