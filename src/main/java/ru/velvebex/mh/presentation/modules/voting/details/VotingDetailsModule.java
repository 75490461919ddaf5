/*
 * Implements the voting details contract by delegating intent creation to the details activity;
 * the empty injected constructor lets Dagger build it without dependencies.
 */
package ru.velvebex.mh.presentation.modules.voting.details;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.voting.details.view.VotingDetailsActivity;

public class VotingDetailsModule implements VotingDetailsModuleContract {

    @Inject
    public VotingDetailsModule() {
    }

    @Override
    public Intent createActivityIntent(Context context, long id) {
        return VotingDetailsActivity.createIntent(context, id);
    }
}
