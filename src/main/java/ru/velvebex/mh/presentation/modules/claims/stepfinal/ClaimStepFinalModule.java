/*
 * Entry point for the final claim step. Code holding the ClaimStepFinalModuleInput type gets a
 * fresh fragment for the step from createFragment.
 */
package ru.velvebex.mh.presentation.modules.claims.stepfinal;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.claims.stepfinal.view.fragment.ClaimStepFinalFragment;

public class ClaimStepFinalModule implements ClaimStepFinalModuleInput {

    @Inject
    public ClaimStepFinalModule() {
    }

    @Override
    public Fragment createFragment() {
        return ClaimStepFinalFragment.newInstance();
    }
}
