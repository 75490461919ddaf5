/*
 * Entry points for opening the claim-problem screen in group or type mode, either as an Intent
 * started from a given Activity or as a Fragment.
 */
package ru.velvebex.mh.presentation.modules.claims.problem;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

public interface ClaimProblemModuleInput {

    Intent createClaimGroupActivityIntent(Activity activity);

    Fragment createClaimGroupFragment();

    Intent createClaimTypeActivityIntent(Activity activity);

    Fragment createClaimTypeFragment();

}
