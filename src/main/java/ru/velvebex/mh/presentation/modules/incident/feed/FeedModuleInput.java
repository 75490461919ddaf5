/*
 * Declares what the feed feature offers its callers: a launch Intent and two fragment variants. It
 * also defines an event type that carries a FeedHomeInfo value.
 */
package ru.velvebex.mh.presentation.modules.incident.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.velvebex.mh.data.model.presentation.feed.FeedHomeInfo;
import ru.velvebex.mh.data.model.presentation.home.Home;

public interface FeedModuleInput {

    Intent createIncidentListIntent(Activity activity);

    Fragment createHomeIncidentsFragment(Home home);

    Fragment createIncidentsFeedFragment();

    /**
     * The field is set once in the constructor and only read back, since there is no setter. A
     * null argument is stored and returned as given.
     */
    class HomeInfoFeedEvent {
        private FeedHomeInfo feedHomeInfo;

        public HomeInfoFeedEvent(FeedHomeInfo feedHomeInfo) {
            this.feedHomeInfo = feedHomeInfo;
        }

        public FeedHomeInfo getFeedHomeInfo() {
            return feedHomeInfo;
        }
    }
}
