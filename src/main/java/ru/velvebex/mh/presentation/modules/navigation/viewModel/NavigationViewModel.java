/*
 * Holds the state a navigation menu binds to: the current city, the user profile, several badge
 * counters and a list of module names in denyModules. Each setter stores its value and fires a
 * data-binding change for the matching BR property so bound views refresh. Parceler saves the
 * class through the generated NavigationViewModel$$Parcelable. That wrapper rebuilds most fields
 * through the protected constructor and sets userProfile by direct field access.
 */
package ru.velvebex.mh.presentation.modules.navigation.viewModel;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.UserProfile;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.navigation.contract.NavigationVmContract;

/**
 * The fields are protected so the generated wrapper in the same package can read them directly.
 */
@Parcel
public class NavigationViewModel extends AbstractViewModel implements NavigationVmContract.ViewModel {
    protected UserProfile userProfile;
    protected City city;
    protected int homeNoticesCounter;
    protected int notificationsCounter;
    protected int claimNoticesCounter;
    protected int votingCounter;
    protected int repairWorksCounter;
    protected int ticketsCounter;
    /**
     * The list starts empty for the public constructor, but the parcel constructor and
     * setDenyModules can replace it with null.
     */
    protected List<String> denyModules = new ArrayList<>();

    /**
     * Only the city is set here; the counters stay 0 and denyModules stays empty. notifyChange
     * tells observers that every property may have changed.
     */
    public NavigationViewModel(City city) {
        this.city = city;
        notifyChange();
    }

    /**
     * Parceler uses this constructor when rebuilding the model. Its parameter order matches the
     * read order in the generated wrapper, and the id is passed up to AbstractViewModel.
     */
    @ParcelConstructor
    protected NavigationViewModel(String id, City city, int homeNoticesCounter, int notificationsCounter, int claimNoticesCounter, int votingCounter, int repairWorksCounter, int ticketsCounter, List<String> denyModules) {
        super(id);
        this.city = city;
        this.homeNoticesCounter = homeNoticesCounter;
        this.notificationsCounter = notificationsCounter;
        this.claimNoticesCounter = claimNoticesCounter;
        this.votingCounter = votingCounter;
        this.repairWorksCounter = repairWorksCounter;
        this.ticketsCounter = ticketsCounter;
        this.denyModules = denyModules;
    }

    @Override
    public int getHomeNoticesCounter() {
        return 0;
    }

    @Override
    public List<String> getDenyModules() {
        return denyModules;
    }

    @Override
    public void setDenyModules(List<String> denyModules) {
        // The caller's list is stored without copying, so later changes to it also show through
        // getDenyModules.
        this.denyModules = denyModules;
        notifyPropertyChanged(BR.denyModules);
    }

    @Override
    public UserProfile getUserProfile() {
        return userProfile;
    }

    @Override
    public void setUserProfile(UserProfile profile) {
        this.userProfile = profile;
        notifyPropertyChanged(BR.userProfile);
        // Besides the userProfile notification, notifyChange makes every binding on this model
        // re-read, not only those bound to the profile.
        notifyChange();
    }

    @Override
    public City getCity() {
        return city;
    }

    @Override
    public void setCity(City city) {
        this.city = city;
        // Only bindings on BR.city are notified, unlike setUserProfile, which refreshes
        // everything.
        notifyPropertyChanged(BR.city);
    }

    @Override
    public void setHomeNoticesCounter(int homeNoticesCounter) {
        this.homeNoticesCounter = homeNoticesCounter;
        notifyPropertyChanged(BR.homeNoticesCounter);
    }

    @Override
    public int getNotificationsCounter() {
        return notificationsCounter;
    }

    @Override
    public void setNotificationsCounter(int notificationsCounter) {
        this.notificationsCounter = notificationsCounter;
        notifyPropertyChanged(BR.notificationsCounter);
    }

    @Override
    public int getTicketsCounter() {
        return ticketsCounter;
    }

    @Override
    public void setTicketsCounter(int ticketsCounter) {
        this.ticketsCounter = ticketsCounter;
        notifyPropertyChanged(BR.ticketsCounter);
    }

    @Override
    public int getClaimNoticesCounter() {
        return claimNoticesCounter;
    }

    @Override
    public void setClaimNoticesCounter(int claimNoticesCounter) {
        this.claimNoticesCounter = claimNoticesCounter;
        notifyPropertyChanged(BR.claimNoticesCounter);
    }

    @Override
    public int getVotingCounter() {
        return votingCounter;
    }

    @Override
    public void setVotingCounter(int votingCounter) {
        this.votingCounter = votingCounter;
        notifyPropertyChanged(BR.votingCounter);
    }

    @Override
    public int getRepairWorksCounter() {
        return repairWorksCounter;
    }

    @Override
    public void setRepairWorksCounter(int repairWorksCounter) {
        this.repairWorksCounter = repairWorksCounter;
        notifyPropertyChanged(BR.repairWorksCounter);
    }
}
