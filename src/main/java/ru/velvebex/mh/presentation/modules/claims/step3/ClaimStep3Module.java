/*
 * Entry point for claim step 3 that returns whatever ClaimStep3Fragment.newInstance produces each
 * time createFragment is called.
 */
package ru.velvebex.mh.presentation.modules.claims.step3;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.claims.step3.view.fragment.ClaimStep3Fragment;

public class ClaimStep3Module implements ClaimStep3ModuleInput {

    @Inject
    public ClaimStep3Module() {}


    @Override
    public Fragment createFragment() {
        return ClaimStep3Fragment.newInstance();
    }
}
