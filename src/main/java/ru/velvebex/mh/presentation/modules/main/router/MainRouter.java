/*
 * Turns navigation requests from the main screen into Android screen changes. Screens that live
 * inside the main container are shown by building a fragment, either from an injected module or
 * directly, and handing it to setTargetFragment. That method replaces the container content under
 * a fixed tag unless a fragment with that tag is already visible, and it reports each shown screen
 * to Firebase Analytics; the matching listener callback fires only when a replace happens. Other
 * screens open as separate activities from intents built by modules or directly, and adding a home
 * opens a dialog fragment. Every method needs a target that supplies a live activity or fragment
 * manager.
 */
package ru.velvebex.mh.presentation.modules.main.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zentenor.mixture.router.AbstractRouter;
import com.zentenor.mixture.view.AndroidComponent;

import javax.inject.Inject;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;
import ru.velvebex.mh.data.model.presentation.config.Block;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.dgtwin.view.fragment.ComposeFragment;
import ru.velvebex.mh.presentation.common.view.helpers.FabricEventsHelper;
import ru.velvebex.mh.presentation.modules.cities.CitiesModuleInput;
import ru.velvebex.mh.presentation.modules.cities.view.activity.SideProjectActivity;
import ru.velvebex.mh.presentation.modules.cityprogram.fragment.CityProgramListFragment;
import ru.velvebex.mh.presentation.modules.claims.list.ClaimsListModuleInput;
import ru.velvebex.mh.presentation.modules.home.addhome.AddHomeModuleInput;
import ru.velvebex.mh.presentation.modules.home.addhome.view.fragment.SearchHomeDialogFragment2;
import ru.velvebex.mh.presentation.modules.home.details.HomeDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.home.homes.HomesModuleInput;
import ru.velvebex.mh.presentation.modules.home.search.HomeSearchModuleInput;
import ru.velvebex.mh.presentation.modules.honorboard.HonorBoardPersonListFragment;
import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.incident.feed.FeedModuleInput;
import ru.velvebex.mh.presentation.modules.incident.modern.IncidentListFragment;
import ru.velvebex.mh.presentation.modules.main.contract.MainRouterContract;
import ru.velvebex.mh.presentation.modules.maintab.MainTabModule;
import ru.velvebex.mh.presentation.modules.navigation.NavigationModuleInput;
import ru.velvebex.mh.presentation.modules.news.administration.AdministrationModuleInput;
import ru.velvebex.mh.presentation.modules.news.city.CityNewsModuleInput;
import ru.velvebex.mh.presentation.modules.notices.NoticesModuleInput;
import ru.velvebex.mh.presentation.modules.opendata.OpenDataActivity;
import ru.velvebex.mh.presentation.modules.roads.RoadsMapFragment;
import ru.velvebex.mh.presentation.modules.settings.main.SettingsModuleInput;
import ru.velvebex.mh.presentation.modules.support.TicketListFragment;
import ru.velvebex.mh.presentation.modules.voting.list.VotingListModule;

/**
 * Keeps no record of the current screen: on every call it reads back from the fragment manager, by
 * tag, which screen is shown.
 */
public class MainRouter extends AbstractRouter<MainRouterContract.Presenter> implements MainRouterContract.Router {

    /**
     * Prefix for every fragment tag below; for example FRAGMENT_VOTING becomes
     * "MainRouter_FRAGMENT_VOTING".
     */
    private static final String TAG = "MainRouter";

    /**
     * Each tag has two uses: setTargetFragment looks up the current fragment by it to skip a
     * repeated replace, and it is sent to analytics as the screen name. Renaming a tag therefore
     * changes both the lookup and the reported name.
     */
    private static final String FRAGMENT_MY_HOMES = TAG + "_FRAGMENT_MY_HOMES";
    private static final String FRAGMENT_REPORTS = TAG + "_FRAGMENT_REPORTS";
    private static final String FRAGMENT_ADMINISTRATION = TAG + "_FRAGMENT_ADMINISTRATION";
    private static final String FRAGMENT_CITY_NEWS = TAG + "_FRAGMENT_CITY_NEWS";
    private static final String FRAGMENT_MY_CLAIMS = TAG + "_FRAGMENT_MY_CLAIMS";
    private static final String FRAGMENT_VOTING = TAG + "_FRAGMENT_VOTING";
    private static final String FRAGMENT_INCIDENTS = TAG + "_FRAGMENT_INCIDENTS";
    private static final String FRAGMENT_NAVIGATION = TAG + "_FRAGMENT_NAVIGATION";

    /**
     * Each screen method needs its own tag. If two screens shared one, showing the second while
     * the first is visible would find a visible fragment under that tag and return without
     * replacing.
     */
    private static final String FRAGMENT_NOTICES = TAG + "_FRAGMENT_NOTICES";
    private static final String FRAGMENT_SUPPORT = TAG + "_FRAGMENT_SUPPORT";
    private static final String FRAGMENT_CITY_PROGRAMS = TAG + "_FRAGMENT_CITY_PROGRAMS";
    private static final String FRAGMENT_ROADS = TAG + "_FRAGMENT_ROADS";
    private static final String FRAGMENT_HONOR_BOARD = TAG + "_FRAGMENT_HONOR_BOARD";

    /**
     * Modules that build the intents and fragments for screens this router opens; the router only
     * keeps them and asks them for a new intent or fragment per call.
     */
    private final CitiesModuleInput citiesModuleInput;
    private final HomesModuleInput homesModuleInput;
    private final FeedModuleInput feedModuleInput;
    private final IncidentDetailsModuleInput incidentDetailsModuleInput;
    private final AddHomeModuleInput addHomeModuleInput;
    private final HomeSearchModuleInput homeSearchModuleInput;
    private final HomeDetailsModuleInput homeDetailsModuleInput;
    private final CityNewsModuleInput cityNewsModuleInput;
    private final AdministrationModuleInput administrationModuleInput;
    private final SettingsModuleInput settingsModuleInput;
    private final NoticesModuleInput noticesModuleInput;
    private final ClaimsListModuleInput claimsListModuleInput;
    private final NavigationModuleInput navigationModuleInput;
    private final VotingListModule votingListModule;

    /**
     * Builds the fragment that showMyHomesScreen places under FRAGMENT_MY_HOMES.
     */
    private final MainTabModule mainTabModule;

    /**
     * Receives every module by injection and only stores references; no screen work happens until
     * a show method is called.
     */
    @Inject
    public MainRouter(CitiesModuleInput citiesModuleInput,
                      HomesModuleInput homesModuleInput,
                      FeedModuleInput feedModuleInput,
                      IncidentDetailsModuleInput incidentDetailsModuleInput,
                      AddHomeModuleInput addHomeModuleInput,
                      HomeSearchModuleInput homeSearchModuleInput,
                      HomeDetailsModuleInput homeDetailsModuleInput,
                      CityNewsModuleInput cityNewsModuleInput,
                      AdministrationModuleInput administrationModuleInput,
                      SettingsModuleInput settingsModuleInput, NoticesModuleInput noticesModuleInput,
                      ClaimsListModuleInput claimsListModuleInput,
                      NavigationModuleInput navigationModuleInput,
                      VotingListModule votingListModule,
                      MainTabModule mainTabModule) {
        this.citiesModuleInput = citiesModuleInput;
        this.homesModuleInput = homesModuleInput;
        this.feedModuleInput = feedModuleInput;
        this.incidentDetailsModuleInput = incidentDetailsModuleInput;
        this.addHomeModuleInput = addHomeModuleInput;
        this.homeSearchModuleInput = homeSearchModuleInput;
        this.homeDetailsModuleInput = homeDetailsModuleInput;
        this.cityNewsModuleInput = cityNewsModuleInput;
        this.administrationModuleInput = administrationModuleInput;
        this.settingsModuleInput = settingsModuleInput;
        this.noticesModuleInput = noticesModuleInput;
        this.claimsListModuleInput = claimsListModuleInput;
        this.navigationModuleInput = navigationModuleInput;
        this.votingListModule = votingListModule;
        this.mainTabModule = mainTabModule;
    }

    @Override
    public void showCitiesScreen(AndroidComponent target, CitiesModuleInput.Action action) {
        Activity activity = target.getActivity();
        // The result comes back to this activity's onActivityResult with request code
        // CITY_CHOOSE_REQUEST_CODE, so the handler there must check the same code.
        activity.startActivityForResult(citiesModuleInput
                .createCitiesActivityIntent(activity, action), CITY_CHOOSE_REQUEST_CODE);
    }

    @Override
    public void showMyHomesScreen(AndroidComponent target) {
        // The fragment is built before the visibility check. When this screen is already visible,
        // the new instance is discarded unused and the listener is not told.
        Fragment fragment = mainTabModule.createFragment();
        if (setTargetFragment(FRAGMENT_MY_HOMES, fragment, target.getSupportFragmentManager())) {
            // The null check lets navigation go on with no listener set. The callback fires as
            // soon as the commit is scheduled, before the new fragment is attached, so it must not
            // expect the fragment's view to exist yet.
            if (getListener() != null) {
                getListener().onMyHomesDisplayed();
            }
        }
    }

    @Override
    public void showNotificationsScreen(AndroidComponent target) {
        // Follows the my-homes flow, with the notices fragment under FRAGMENT_NOTICES.
        Fragment fragment = noticesModuleInput.createNoticesFragment();
        if (setTargetFragment(FRAGMENT_NOTICES, fragment, target.getSupportFragmentManager())) {
            if (getListener() != null) {
                getListener().onNotificationsDisplayed();
            }
        }
    }

    @Override
    public void showAdministrationScreen(AndroidComponent target) {
        Fragment fragment = administrationModuleInput.createAdministraionFragment();
        if (setTargetFragment(FRAGMENT_ADMINISTRATION, fragment, target.getSupportFragmentManager())) {
            if (getListener() != null) {
                getListener().onAdministrationDisplayed();
            }
        }
    }

    @Override
    public void showCityNewsScreen(AndroidComponent target) {
        Fragment fragment = cityNewsModuleInput.createCityNewsFragment();
        if (setTargetFragment(FRAGMENT_CITY_NEWS, fragment, target.getSupportFragmentManager())) {
            if (getListener() != null) {
                getListener().onCityNewsDisplayed();
            }
        }
    }

    @Override
    public void showSettingsScreen(AndroidComponent target) {
        // Settings open as a separate activity above this one, so the fragment container and the
        // fragment under its current tag are left as they were.
        Activity activity = target.getActivity();
        activity.startActivity(settingsModuleInput.createActivityIntent(activity));
    }

    @Override
    public void showSettingsProfileScreen(AndroidComponent target) {
        Activity activity = target.getActivity();
        // Same as showSettingsScreen, but the module builds the intent for the profile screen.
        activity.startActivity(settingsModuleInput.createProfileActivityIntent(activity));
    }

    @Override
    public void showMagazineScreen(AndroidComponent target) {
        // ACTION_VIEW lets the system pick an app for the web address. If no installed app can
        // handle it, startActivity throws ActivityNotFoundException, and that exception is not
        // caught here.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://magazine.example/?utm_source=mobileapp&utm_medium=cpc&utm_campaign=mobileapp"));
        target.getActivity().startActivity(browserIntent);
    }

    @Override
    public void showMyClaimsScreen(AndroidComponent target, ClaimsListFilter filter) {
        // The filter goes into the new fragment only. While a claims list is visible under
        // FRAGMENT_MY_CLAIMS the replace is skipped, so calling again with a different filter
        // leaves the shown list on its original filter.
        Fragment fragment = claimsListModuleInput.createMyClaimsListFragment(filter);

        if (setTargetFragment(FRAGMENT_MY_CLAIMS, fragment, target.getSupportFragmentManager())) {
            if (getListener() != null) {
                getListener().onMyClaimsDisplayed();
            }
        }
    }

    @Override
    public void showVotingScreen(AndroidComponent target, Long id) {
        // Same rule for the id: while a voting list is visible, a call with another id leaves the
        // original list on screen.
        Fragment fragment = votingListModule.createFragment(id);
        if (setTargetFragment(FRAGMENT_VOTING, fragment, target.getSupportFragmentManager())) {
            if (getListener() != null) {
                getListener().onVotingDisplayed();
            }
        }
    }

    @Override
    public void showIncidentsScreen(AndroidComponent target) {
        // The incidents, support, city programs, roads and honor board fragments are created
        // directly with their no-argument constructors, with no module in between.
        Fragment fragment = new IncidentListFragment();
        if (setTargetFragment(FRAGMENT_INCIDENTS, fragment, target.getSupportFragmentManager())) {
            if (getListener() != null) {
                getListener().onIncidentsDisplayed();
            }
        }
    }

    @Override
    public void showSupportScreen(AndroidComponent target) {
        Fragment fragment = new TicketListFragment();
        if (setTargetFragment(FRAGMENT_SUPPORT, fragment, target.getSupportFragmentManager())) {
            if (getListener() != null) {
                getListener().onSupportDisplayed();
            }
        }
    }

    @Override
    public void showMenuScreen(AndroidComponent target, City city) {
        // The city is passed into the new menu fragment; a visible menu under FRAGMENT_NAVIGATION
        // keeps the city it was built with.
        Fragment fragment = navigationModuleInput.createFragment(city);

        if (setTargetFragment(FRAGMENT_NAVIGATION, fragment, target.getSupportFragmentManager())) {
            if (getListener() != null) {
                getListener().onMenusDisplayed();
            }
        }
    }

    @Override
    public void showIncidentScreen(AndroidComponent target, Incident incident) {
        // Incident details open as their own activity, so they never compete with the container
        // fragments for a tag.
        Intent intent = incidentDetailsModuleInput.createIntent(target.getActivity(), incident);
        target.getActivity().startActivity(intent);
    }

    @Override
    public void showAddHomeScreen(AndroidComponent target) {
        // The cast requires the target's activity to be an AppCompatActivity; any other Activity
        // subclass throws ClassCastException here.
        AppCompatActivity activity = (AppCompatActivity) target.getActivity();
        // The dialog is shown on the activity's own fragment manager under "add_home". Unlike the
        // container screens, nothing checks whether it is already showing, so each call adds
        // another dialog.
        SearchHomeDialogFragment2.Companion.newInstance(1)
                .show(activity.getSupportFragmentManager(), "add_home");
    }

    @Override
    public void showSearchHomesScreen(AndroidComponent target) {
        Activity activity = target.getActivity();
        activity.startActivity(homeSearchModuleInput.createHomeListActivityIntent(activity));
    }

    @Override
    public void showHomeDetailsScreen(AndroidComponent target, Home home) {
        Activity activity = target.getActivity();
        activity.startActivity(homeDetailsModuleInput.createHomeDetailsActivityIntent(activity, home));
    }

    @Override
    public void showCityBlocker(AndroidComponent target, Block block) {
        Activity activity = target.getActivity();
        Intent intent = new Intent(activity, SideProjectActivity.class);
        // The city id travels under the extra key "city_id", so the receiving side must read that
        // same key. A null block throws NullPointerException here, before any activity starts.
        intent.putExtra("city_id", block.getCityId());
        activity.startActivity(intent);
    }

    @Override
    public void showReferenceBookScreen(AndroidComponent target) {
        Activity activity = target.getActivity();
        Intent intent  = new Intent(activity, OpenDataActivity.class);
        // This intent carries no extras, only the target activity class.
        activity.startActivity(intent);
    }

    @Override
    public void showCityProgramsScreen(AndroidComponent target) {
        Fragment fragment = new CityProgramListFragment();
        // Same tag-guarded replace as the other container screens, under FRAGMENT_CITY_PROGRAMS.
        if (setTargetFragment(FRAGMENT_CITY_PROGRAMS, fragment, target.getSupportFragmentManager())) {
            if (getListener() != null) {
                getListener().onCityProgramsDisplayed();
            }
        }
    }

    @Override
    public void showRoadsScreen(AndroidComponent target) {
        Fragment fragment = new RoadsMapFragment();
        if (setTargetFragment(FRAGMENT_ROADS, fragment, target.getSupportFragmentManager())) {
            if (getListener() != null) {
                getListener().onRoadsDisplayed();
            }
        }
    }

    @Override
    public void showHonorBoardScreen(AndroidComponent target) {
        Fragment fragment = new HonorBoardPersonListFragment();
        // The last container screen; it follows the same flow, with HonorBoardPersonListFragment
        // under FRAGMENT_HONOR_BOARD.
        if (setTargetFragment(FRAGMENT_HONOR_BOARD, fragment, target.getSupportFragmentManager())) {
            if (getListener() != null) {
                getListener().onHonorBoardDisplayed();
            }
        }
    }

    // Returns false when a fragment with this tag is already visible, so the screen is not replaced again
    private Boolean setTargetFragment(String tag, Fragment fragment, FragmentManager fragmentManager) {
        // A fragment that has not been added yet returns null from getContext(), so a new fragment
        // is tracked once its replace has been executed. A repeat request for the visible screen
        // is still tracked, using the visible fragment's context.
        // Only a visible fragment with the same tag blocks the replace. A hidden or detached one
        // with that tag is replaced by the new instance.
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(tag);
        // isVisible also needs the fragment's view to be attached to a window and shown. A
        // fragment that is added but not yet on screen does not block the replace.
        if (fragmentByTag != null && fragmentByTag.isVisible()) {
            // requireContext does not throw here, because a visible fragment is attached to its
            // host. The repeated view is reported under the same tag as a fresh one.
            FabricEventsHelper.trackScreen(FirebaseAnalytics.getInstance(fragmentByTag.requireContext()), tag);
            // False tells the caller that no new screen was shown, so it skips its listener
            // callback.
            return false;
        }

        boolean isComposeFragment = fragment instanceof ComposeFragment;

        // replace removes the fragments already in R.id.container_fragment and adds the new one
        // under the tag, so only this screen is left in the container. The transaction is not
        // added to the back stack, so popping the back stack does not restore the previous screen.
        // commit() schedules the change on the main thread instead of running it now, and it
        // throws IllegalStateException if the activity has already saved its state.
        fragmentManager
                .beginTransaction()
                .replace(R.id.container_fragment, fragment, tag)
                .runOnCommit(() -> {
                    Context context = fragment.getContext();
                    // A null context skips reporting instead of throwing, unlike the
                    // requireContext call used for the visible case.
                    if (context != null) {
                        FabricEventsHelper.trackScreen(FirebaseAnalytics.getInstance(context), tag);
                    }
                })
                .commit();

        // True means the replace was scheduled, not that it has already run.
        return true;
    }
}
