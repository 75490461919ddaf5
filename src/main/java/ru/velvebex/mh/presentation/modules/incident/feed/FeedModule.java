/*
 * Gives other screens one entry point into the incident feed: an Intent that opens the feed
 * activity, a feed fragment bound to a single Home, or a fragment for the general feed. Each
 * method hands its work to a static factory on the target view class and keeps nothing itself.
 */
package ru.velvebex.mh.presentation.modules.incident.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.incident.feed.view.activity.FeedActivity;
import ru.velvebex.mh.presentation.modules.incident.feed.view.fragment.FeedFragment;
import ru.velvebex.mh.presentation.modules.incident.feed.view.fragment.FeedHomeFragment;

public class FeedModule implements FeedModuleInput {

    /**
     * The empty constructor marked for injection lets Dagger build this class without a Provides
     * method. The class holds no fields, so any two instances behave the same.
     */
    @Inject
    public FeedModule() {
    }

    @Override
    public Intent createIncidentListIntent(Activity activity) {
        return FeedActivity.createIntent(activity);
    }

    @Override
    public Fragment createHomeIncidentsFragment(Home home) {
        // Whatever Home is passed goes unchanged to FeedHomeFragment.newInstance, so null handling
        // is up to that factory.
        return FeedHomeFragment.newInstance(home);
    }

    @Override
    public Fragment createIncidentsFeedFragment() {
        return FeedFragment.newInstance();
    }

}
