/*
 * Declares how to get a claim details Intent, plus two action strings.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo;

import android.content.Context;
import android.content.Intent;

public interface ClaimDetailInfoModuleInput {
    /**
     * No separator is added, so the value is the canonical name followed directly by
     * ACTION_EXIT_CLAIM.
     */
    String ACTION_EXIT = ClaimDetailInfoModuleInput.class.getCanonicalName() + "ACTION_EXIT_CLAIM";
    String ACTION_OPEN_CLAIM_NOTIFY = "open_problem_journal_view";

    Intent createIntent(Context context, long claimId);
}
