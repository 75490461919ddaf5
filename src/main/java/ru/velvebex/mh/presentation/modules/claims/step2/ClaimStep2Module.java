/*
 * Supplies the fragment for the claim problem-entry step to callers that hold the module-input
 * interface. Dagger builds it through the empty injectable constructor.
 */
package ru.velvebex.mh.presentation.modules.claims.step2;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.claims.step2.view.fragment.ClaimStep2Fragment;

/**
 * Модуль шага ввода проблемы по заявке.
 */
public class ClaimStep2Module implements ClaimStep2ModuleInput {
    @Inject
    public ClaimStep2Module() {
    }

    /**
     * Calls the fragment's static factory on each invocation and keeps no reference to the result.
     */
    @Override
    public Fragment createFragment() {
        return ClaimStep2Fragment.newInstance();
    }
}
