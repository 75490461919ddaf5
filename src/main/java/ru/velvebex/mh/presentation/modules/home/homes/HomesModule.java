/*
 * Entry point of the homes feature: createFragment returns whatever HomesFragment.newInstance
 * builds, and injection needs no arguments.
 */
package ru.velvebex.mh.presentation.modules.home.homes;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.home.homes.view.fragment.HomesFragment;

public class HomesModule implements HomesModuleInput{

    @Inject public HomesModule(){}

    @Override
    public Fragment createFragment() {
        return HomesFragment.newInstance();
    }

}
