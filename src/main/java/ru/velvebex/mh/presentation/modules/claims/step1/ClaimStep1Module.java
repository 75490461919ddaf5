/*
 * Entry point of the first claim step: passes a Home to ClaimStep1Fragment.newInstance and returns
 * that fragment, and the @Inject constructor lets Dagger create it.
 */
package ru.velvebex.mh.presentation.modules.claims.step1;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.claims.step1.view.ClaimStep1Fragment;

public class ClaimStep1Module implements ClaimStep1ModuleInput {

    @Inject
    public ClaimStep1Module() {
    }

    @Override
    public Fragment createFragment(Home home) {
        return ClaimStep1Fragment.newInstance(home);
    }
}
