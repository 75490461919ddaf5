/*
 * Puts the three home pages into the activity's ViewPager and starts the activities reached from
 * the home details, each through the module input injected for it. createViewPagerFragments stores
 * the ViewPager that showIncidents reads. Until it has run, showIncidents turns no page and only
 * notifies the listener. The other show methods take an AndroidComponent on each call and use its
 * activity to start the intent built by the matching module input.
 */
package ru.velvebex.mh.presentation.modules.home.details.router;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.architecture.router.AbstractRouter;
import ru.velvebex.mh.presentation.architecture.view.AndroidComponent;
import ru.velvebex.mh.presentation.modules.claims.list.ClaimsListModuleInput;
import ru.velvebex.mh.presentation.modules.claims.main.ClaimMainModuleInput;
import ru.velvebex.mh.presentation.modules.home.details.contract.ActivityRouterContract;
import ru.velvebex.mh.presentation.modules.home.details.view.fragment.HomeInfoFragment;
import ru.velvebex.mh.presentation.modules.home.settings.HomeSettingsModuleInput;
import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModuleInput;
import ru.velvebex.mh.presentation.modules.incident.feed.FeedModuleInput;
import ru.velvebex.mh.presentation.modules.settings.homephoto.SettingsHomePhotoModuleInput;

/**
 * Fills the home details pages (info, feed, claims) and opens the screens the details lead to.
 */
public class ActivityRouter extends AbstractRouter<ActivityRouterContract.Presenter>
        implements ActivityRouterContract.Router {

    /**
     * This is the index of the feed page. It matches the order in which createViewPagerFragments
     * adds the pages: info at 0, feed at 1, claims at 2.
     */
    private static final int PAGE_FEED = 1;

    private final HomeSettingsModuleInput homeSettingsModuleInput;
    private final SettingsHomePhotoModuleInput settingsHomePhotoModuleInput;
    private final FeedModuleInput feedModuleInput;
    private final IncidentDetailsModuleInput incidentDetailsModuleInput;
    private final ClaimMainModuleInput claimMainModuleInput;
    private final ClaimsListModuleInput claimsListModuleInput;

    /**
     * Set by createViewPagerFragments for later use by showIncidents; null until the pages are
     * created.
     */
    private ViewPager viewPager;

    @Inject
    public ActivityRouter(HomeSettingsModuleInput homeSettingsModuleInput,
                          SettingsHomePhotoModuleInput settingsHomePhotoModuleInput,
                          FeedModuleInput feedModuleInput,
                          IncidentDetailsModuleInput incidentDetailsModuleInput,
                          ClaimMainModuleInput claimMainModuleInput,
                          ClaimsListModuleInput claimsListModuleInput) {
        this.homeSettingsModuleInput = homeSettingsModuleInput;
        this.settingsHomePhotoModuleInput = settingsHomePhotoModuleInput;
        this.feedModuleInput = feedModuleInput;
        this.incidentDetailsModuleInput = incidentDetailsModuleInput;
        this.claimMainModuleInput = claimMainModuleInput;
        this.claimsListModuleInput = claimsListModuleInput;
    }

    @Override
    public void createViewPagerFragments(AndroidComponent androidComponent, ViewPager viewPager, Home home) {
        this.viewPager = viewPager;
        Activity activity = androidComponent.getActivity();

        // Fragments and titles are added in pairs, so index i of each list belongs to the same
        // page. PagesAdapter relies on both lists having the same length.
        List<Fragment> fragments = new ArrayList<>();
        List<CharSequence> titles = new ArrayList<>();
        fragments.add(HomeInfoFragment.newInstance(home));
        titles.add(activity.getString(R.string.home_details_tab_info));
        fragments.add(feedModuleInput.createHomeIncidentsFragment(home));
        titles.add(activity.getString(R.string.home_details_tab_feed));
        fragments.add(claimsListModuleInput.createMyClaimsListByHomeFragment(home));
        titles.add(activity.getString(R.string.home_details_tab_claims));

        // The offscreen limit equals the page count, 3 here. Every page's fragment therefore stays
        // alive while another page is shown, and its views are not destroyed when the user
        // switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        // The adapter takes its fragment manager from the AndroidComponent passed in, the same
        // component whose activity supplies the titles.
        viewPager.setAdapter(new PagesAdapter(androidComponent.getSupportFragmentManager(), fragments, titles));
    }

    @Override
    public void showHomeSettingsScreen(AndroidComponent androidComponent, Home home) {
        Activity activity = androidComponent.getActivity();
        activity.startActivity(homeSettingsModuleInput.createHomeSettingsActivityIntent(activity, home));
    }

    @Override
    public void showHomePhotoSettingsScreen(AndroidComponent androidComponent, Home home) {
        Activity activity = androidComponent.getActivity();
        activity.startActivity(settingsHomePhotoModuleInput.createActivityIntent(activity, home));
    }

    @Override
    public void showClaimScreen(AndroidComponent androidComponent, Home home) {
        Activity activity = androidComponent.getActivity();
        activity.startActivity(claimMainModuleInput.createActivityIntent(activity, home));
    }

    /**
     * Turns to the home feed page when the pages are there.
     */
    @Override
    public void showIncidents(AndroidComponent androidComponent, Home home) {
        // The count check keeps setCurrentItem in range. With no pager, no adapter, or fewer than
        // two pages, nothing turns.
        if (viewPager != null && viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > PAGE_FEED) {
            viewPager.setCurrentItem(PAGE_FEED);
        }
        // The listener is told whether or not a page turned; with no listener set, the call is
        // skipped.
        if (getListener() != null) {
            getListener().onIncidentsDisplayed();
        }
    }

    @Override
    public void showIncidentDetailScreen(AndroidComponent androidComponent, Incident incident) {
        Activity activity = androidComponent.getActivity();
        activity.startActivity(incidentDetailsModuleInput.createIntent(activity, incident));
    }

    /**
     * The fixed pages of one home.
     */
    private static class PagesAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;
        private final List<CharSequence> titles;

        PagesAdapter(FragmentManager fm, List<Fragment> fragments, List<CharSequence> titles) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED;
            // the other pages stay at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // The fragments are built once, up front, and returned by index. FragmentPagerAdapter
            // asks for an item only when that page's fragment is not already held by the fragment
            // manager.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title at each position comes from the list filled alongside the fragments;
            // TabLayout.setupWithViewPager reads these titles to label the tabs.
            return titles.get(position);
        }
    }
}
