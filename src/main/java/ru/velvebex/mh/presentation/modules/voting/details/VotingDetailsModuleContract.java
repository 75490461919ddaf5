/*
 * Declares voting-details action name constants and the method callers use to build an intent for
 * a voting id.
 */
package ru.velvebex.mh.presentation.modules.voting.details;

import android.content.Context;
import android.content.Intent;

public interface VotingDetailsModuleContract {

    /**
     * Joined without a separator: the canonical interface name is immediately followed by
     * ACTION_EXIT_VOTING.
     */
    String ACTION_EXIT = VotingDetailsModuleContract.class.getCanonicalName() + "ACTION_EXIT_VOTING";
    String ACTION_VOTING_WAS_VOTED = "ACTION_VOTING_WAS_VOTED";
    String ACTION_VOTING_WAS_READ = "ACTION_VOTING_WAS_READ";

    String ACTION_OPEN_VOTING_NOTIFY = "open_voting_view";
    Intent createActivityIntent(Context context, long id);

}
