/*
 * Holds the main screen's state (current screen state, city, profile, tab lists, counters and
 * offline flag) and exposes values derived from that state for data binding. Each setter stores
 * its value and notifies the property ids whose bound values depend on it, so the state setter
 * refreshes the title, counter, toolbar and padding, and the counter setters refresh the shared
 * counter badge. Tabs are held twice: the full list as given, and a filtered copy that
 * getActiveTabs returns, rebuilt whenever the tabs or the offline flag change. The injectable
 * constructor starts in STATE_INITIAL with empty lists; the other takes saved fields when the
 * model is restored from a Parcel, and the reader then assigns the remaining fields directly.
 */
package ru.velvebex.mh.presentation.modules.main.viewmodel;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import com.zentenor.mixture.viewmodel.AbstractViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.data.model.presentation.config.AppModule;
import ru.velvebex.mh.data.model.presentation.config.AppModuleKt;
import ru.velvebex.mh.data.model.presentation.config.ModuleItem;
import ru.velvebex.mh.presentation.modules.main.contract.MainVmContract;

@Parcel
public class MainViewModel extends AbstractViewModel implements MainVmContract.ViewModel {

    /**
     * One of the MainVmContract STATE_* values; getTitle, getCounter, getToolbarBackground,
     * getContentPadding and isStatusBarBackgroundVisible all branch on it.
     */
    protected int state;
    protected City city;
    protected UserProfile userProfile;
    /**
     * The full tab list as last given; filteredTabs is what observers see and is derived from it
     * by filterTabs.
     */
    protected List<ModuleItem> activeTabs;
    protected List<ModuleItem> filteredTabs;
    protected boolean gcmTokenDelivered;
    protected int incidentsCounter, homeNoticesCounter, notificationsCounter, homesCounter, claimNoticesCounter,
            votingCounter, ticketsCounter;
    protected boolean offlineMode;

    @Inject
    public MainViewModel() {
        // Starting with empty lists means getActiveTabs returns an empty list rather than null
        // before any tabs are set.
        activeTabs = new ArrayList<>();
        filteredTabs = new ArrayList<>();
        state = MainVmContract.STATE_INITIAL;
        notifyChange();
    }

    @ParcelConstructor
    protected MainViewModel(String id, int state, City city, UserProfile userProfile, List<ModuleItem> activeTabs, boolean gcmTokenDelivered,
                            int incidentsCounter, int homeNoticesCounter, int notificationsCounter, int homesCounter,
                            int claimNoticesCounter) {
        // filteredTabs is not derived here; the Parcel reader assigns it, along with offlineMode
        // and the voting and tickets counters, after this constructor returns.
        super(id);
        this.activeTabs = activeTabs;
        this.state = state;
        this.city = city;
        this.userProfile = userProfile;
        this.gcmTokenDelivered = gcmTokenDelivered;

        this.incidentsCounter = incidentsCounter;
        this.homeNoticesCounter = homeNoticesCounter;
        this.notificationsCounter = notificationsCounter;
        this.homesCounter = homesCounter;
        this.claimNoticesCounter = claimNoticesCounter;

        notifyChange();
    }

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void setState(int state) {
        this.state = state;
        // data binding property ids of the state-dependent values
        notifyPropertyChanged(BR.state);
        notifyPropertyChanged(BR.title);
        notifyPropertyChanged(BR.counter);
        notifyPropertyChanged(BR.counterVisibility);
        notifyPropertyChanged(BR.toolbarBackground);
        notifyPropertyChanged(BR.contentPadding);
        notifyPropertyChanged(BR.statusBarBackgroundVisible);
    }

    @Override
    public City getCity() {
        return city;
    }

    @Override
    public void setCity(City city) {
        this.city = city;
        notifyPropertyChanged(BR.city);
    }

    @Override
    public UserProfile getUserProfile() {
        return userProfile;
    }

    @Override
    public void setUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
        notifyPropertyChanged(BR.userProfile);
    }

    @Override
    public List<ModuleItem> getActiveTabs() {
        // Returns the filtered list, not activeTabs, so bound views only see tabs allowed in the
        // current offline mode.
        return filteredTabs;
    }

    @Override
    public void setActiveTabs(List<ModuleItem> tabs) {
        this.activeTabs = tabs;
        // Filtering with the current offlineMode while keeping the full list lets a later
        // setOfflineMode rebuild the visible tabs without the caller resending them.
        this.filteredTabs = filterTabs(tabs, offlineMode);
        notifyPropertyChanged(BR.activeTabs);
    }

    @Override
    public int getIncidentsCounter() {
        return incidentsCounter;
    }

    @Override
    public void setIncidentsCounter(int incidentsCounter) {
        this.incidentsCounter = incidentsCounter;
        notifyPropertyChanged(BR.incidentsCounter);
        // Every counter setter also refreshes counter and counterVisibility, even for counters
        // that getCounter does not read in any state.
        notifyAllCounters();
    }

    @Override
    public int getHomeNoticesCounter() {
        return homeNoticesCounter;
    }

    @Override
    public void setHomeNoticesCounter(int homeNoticesCounter) {
        this.homeNoticesCounter = homeNoticesCounter;
        notifyPropertyChanged(BR.homeNoticesCounter);
        notifyAllCounters();
    }

    @Override
    public int getClaimNoticesCounter() {
        return claimNoticesCounter;
    }

    @Override
    public void setClaimNoticesCounter(int claimNoticesCounter) {
        this.claimNoticesCounter = claimNoticesCounter;
        notifyPropertyChanged(BR.claimNoticesCounter);
        notifyAllCounters();
    }

    @Override
    public int getVotingCounter() {
        return votingCounter;
    }

    @Override
    public void setVotingCounter(int votingCounter) {
        this.votingCounter = votingCounter;
        notifyPropertyChanged(BR.votingCounter);
        notifyAllCounters();
    }

    @Override
    public int getTicketsCounter() {
        return ticketsCounter;
    }

    @Override
    public void setTicketsCounter(int ticketsCounter) {
        this.ticketsCounter = ticketsCounter;
        notifyPropertyChanged(BR.ticketsCounter);
        notifyAllCounters();
    }

    @Override
    public void setHomesCounter(int counter) {
        // Homes has no property id of its own here, so only the shared counter properties are
        // refreshed.
        this.homesCounter = counter;
        notifyAllCounters();
    }

    @Override
    public int getNotificationsCounter() {
        return notificationsCounter;
    }

    @Override
    public void setNotificationsCounter(int count) {
        this.notificationsCounter = count;
        notifyPropertyChanged(BR.notificationsCounter);
        notifyAllCounters();
    }

    /**
     * Refreshes the badge value and its visibility together, since getCounterVisibility is
     * computed from getCounter.
     */
    private void notifyAllCounters() {
        notifyPropertyChanged(BR.counter);
        notifyPropertyChanged(BR.counterVisibility);
    }

    @Override
    public Boolean getGcmTokenDelivered() {
        return gcmTokenDelivered;
    }

    @Override
    public void setGcmTokenDelivered(Boolean delivered) {
        // Assigning the Boolean to the primitive field unboxes it, so passing null throws a
        // NullPointerException.
        gcmTokenDelivered = delivered;
        notifyPropertyChanged(BR.gcmTokenDelivered);
    }

    /**
     * Returns the title from AppModuleKt.getTitle, or the defaultTitle string when that gives null.
     */
    private String getModuleTitle(AppModule module, @StringRes int defaultTitle) {
        final String itemTitle = AppModuleKt.getTitle(module, AppDelegate.get());

        if (itemTitle != null)
            return itemTitle;

        return AppDelegate.get().getString(defaultTitle);
    }

    @Override
    public String getTitle() {
        final String result;

        // States tied to a configurable module take their title through getModuleTitle, other
        // states use fixed strings, and an unlisted state gives an empty title; for example
        // STATE_VOTING with no configured title yields R.string.activity_voting_title.
        switch (state) {
            case MainVmContract.STATE_INCIDENTS:
                result = getModuleTitle(AppModule.REPAIR_WORKS, R.string.activity_modern_incidents_title);
                break;
            case MainVmContract.STATE_SETTINGS:
                result = AppDelegate.get().getString(R.string.activity_settings_title);
                break;
            case MainVmContract.STATE_MENUS:
                result = AppDelegate.get().getString(R.string.navigation_menu_title);
                break;
            case MainVmContract.STATE_SUPPORT:
                result = AppDelegate.get().getString(R.string.fragment_support_title);
                break;

            case MainVmContract.STATE_VOTING:
                result = getModuleTitle(AppModule.VOTING, R.string.activity_voting_title);
                break;
            case MainVmContract.STATE_CITY_PROGRAMS:
                result = getModuleTitle(AppModule.CITY_PROGRAM, R.string.navigation_menu_city_programs);
                break;
            case MainVmContract.STATE_ROADS:
                result = getModuleTitle(AppModule.ROAD, R.string.navigation_menu_roads);
                break;
            case MainVmContract.STATE_HONOR_BOARD:
                result = getModuleTitle(AppModule.HONOR_BOARD, R.string.navigation_menu_honor_board);
                break;
            case MainVmContract.STATE_CLAIMS:
                result = getModuleTitle(AppModule.CLAIMS, R.string.activity_my_claims_title);
                break;
            default:
                result = "";
        }

        return result;
    }

    @Override
    @Bindable
    public boolean isStatusBarBackgroundVisible() {
        // The status bar background is hidden only in the city news and notifications states.
        return state != MainVmContract.STATE_CITY_NEWS && state != MainVmContract.STATE_NOTIFICATIONS;
    }

    @Override
    public int getCounter() {
        final int result;

        // Only the incidents and claims states show a counter. Any other state gives 0, which
        // hides it through getCounterVisibility.
        switch (state) {
            case MainVmContract.STATE_INCIDENTS:
                result = incidentsCounter;
                break;
            case MainVmContract.STATE_CLAIMS:
                result = claimNoticesCounter;
                break;
            default:
                result = 0;
        }

        return result;
    }

    @Override
    public int getCounterVisibility() {
        // For example, STATE_CLAIMS with claimNoticesCounter 3 gives VISIBLE, while a counter of 0
        // or below gives GONE.
        return (getCounter() > 0)? View.VISIBLE : View.GONE;
    }

    @ColorInt
    @Override
    public int getToolbarBackground() {
        // colorPrimary is the default, and the switch overrides it only for the listed states.
        @ColorInt int result = getBackgroundColor(R.color.colorPrimary);

        // The administration and city news states get a transparent toolbar. All other states get
        // colorPrimary.
        switch (state) {
            case MainVmContract.STATE_ADMINISTRATION:
            case MainVmContract.STATE_CITY_NEWS:
                result = getBackgroundColor(android.R.color.transparent);
                break;
        }

        return result;
    }

    @ColorInt
    private int getBackgroundColor(int colorResId) {
        // Resolves the resource to an ARGB int through the application context from AppDelegate.
        return ContextCompat.getColor(AppDelegate.get(), colorResId);
    }

    @Override
    public float getContentPadding() {
        // The toolbar height is the default padding, replaced below for the listed states.
        float result = getPadding(R.dimen.main_activity_toolbar_size);

        // The homes, administration, city news and notifications states use the empty-toolbar
        // dimension instead of the toolbar height.
        // getDimension returns pixels.
        switch (state) {
            case MainVmContract.STATE_ADMINISTRATION:
            case MainVmContract.STATE_CITY_NEWS:
            case MainVmContract.STATE_HOMES:
            case MainVmContract.STATE_NOTIFICATIONS:
                result = getPadding(R.dimen.main_activity_toolbar_empty);
                break;
        }

        return result;
    }

    private float getPadding(@DimenRes int dimenResId) {
        return AppDelegate.get().getResources().getDimension(dimenResId);
    }

    @Override
    public void setOfflineMode(boolean offlineMode) {
        this.offlineMode = offlineMode;
        // Recomputes from the stored full list, so turning offline mode off restores every tab.
        this.filteredTabs = filterTabs(activeTabs, offlineMode);
        notifyPropertyChanged(BR.activeTabs);
    }

    // In offline mode only the claims tab is kept
    private List<ModuleItem> filterTabs(List<ModuleItem> tabs, boolean offlineMode) {
        // A fresh list is built each call, so filteredTabs never shares its list with activeTabs;
        // for example, with [A, CLAIMS, B] offline mode yields [CLAIMS], and online mode yields a
        // copy of all three.
        List<ModuleItem> result = new ArrayList<>();

        if (!offlineMode)
            result.addAll(tabs);
        else
            for (ModuleItem item : tabs)
                if (item.getId() == AppModule.CLAIMS.getId())
                    result.add(item);

        return result;
    }

    @Override
    public boolean getOfflineMode() {
        return offlineMode;
    }

}
