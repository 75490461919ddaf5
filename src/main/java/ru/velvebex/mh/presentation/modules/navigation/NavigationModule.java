/*
 * Lets other features obtain the navigation screen. createFragment hands the given City to
 * NavigationFragment.newInstance and returns the fragment. The empty @Inject constructor lets
 * Dagger build it with no dependencies.
 */
package ru.velvebex.mh.presentation.modules.navigation;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.modules.navigation.view.fragment.NavigationFragment;

public class NavigationModule implements NavigationModuleInput {

    @Inject
    public NavigationModule() {
    }

    @Override
    public Fragment createFragment(City city) {
        return NavigationFragment.newInstance(city);
    }

}
