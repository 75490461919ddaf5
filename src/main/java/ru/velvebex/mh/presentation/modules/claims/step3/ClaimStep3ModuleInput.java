/*
 * Contract for opening claim step 3 as a fragment, with an empty finish-event type.
 */
package ru.velvebex.mh.presentation.modules.claims.step3;

import androidx.fragment.app.Fragment;

public interface ClaimStep3ModuleInput {
    final class ClaimStep3FinishedEvent {
    }

    Fragment createFragment();
}
