/*
 * Contract for getting the final step's fragment, plus an empty marker event class.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal;

import androidx.fragment.app.Fragment;

public interface ClaimStepFinalModuleInput {
    Fragment createFragment();

    final class ClaimStepFinishCloseMainActivityEvent {

    }
}
