/*
 * Implements the module input by returning a new administration news fragment on each call. The
 * empty injectable constructor lets Dagger build it with no dependencies.
 */
package ru.velvebex.mh.presentation.modules.news.administration;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.news.administration.view.fragment.AdministrationNewsFragment;

public class AdministrationModule implements AdministrationModuleInput {

    @Inject
    public AdministrationModule() {
    }

    @Override
    public Fragment createAdministraionFragment() {
        return AdministrationNewsFragment.newInstance();
    }
}
