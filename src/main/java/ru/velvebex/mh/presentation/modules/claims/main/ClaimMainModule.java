/*
 * Builds the launch Intent for the claim creation screen by passing the calling Activity and the
 * Home to CreateClaimActivity2's intent factory and returning its result.
 */
package ru.velvebex.mh.presentation.modules.claims.main;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.claimsmodern.CreateClaimActivity2;

public class ClaimMainModule implements ClaimMainModuleInput {

    @Inject
    public ClaimMainModule() {
    }

    @Override
    public Intent createActivityIntent(Activity context, Home home) {
        return CreateClaimActivity2.createIntent(context, home);
    }
}
