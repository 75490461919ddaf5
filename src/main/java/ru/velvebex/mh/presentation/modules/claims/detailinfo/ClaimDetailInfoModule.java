/*
 * Builds the Intent that opens claim details for a claim id, exposed through
 * ClaimDetailInfoModuleInput so callers depend only on that interface.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo;

import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.claimsmodern.ClaimDetailsActivity;

public class ClaimDetailInfoModule implements ClaimDetailInfoModuleInput {

    @Inject
    public ClaimDetailInfoModule() {
    }

    @Override
    public Intent createIntent(Context context, long claimId) {
        return ClaimDetailsActivity.Companion.createIntent(context, claimId, false);
    }
}
