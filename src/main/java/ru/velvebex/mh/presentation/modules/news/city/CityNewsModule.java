/*
 * Supplies the city news screen to other modules: the injectable, argument-free CityNewsModule
 * answers createCityNewsFragment by returning CityNewsFragment2.newInstance().
 */
package ru.velvebex.mh.presentation.modules.news.city;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.news.city.view.fragment.CityNewsFragment2;

public class CityNewsModule implements CityNewsModuleInput {

    @Inject
    public CityNewsModule() {
    }

    @Override
    public Fragment createCityNewsFragment() {
        return CityNewsFragment2.newInstance();
    }
}
