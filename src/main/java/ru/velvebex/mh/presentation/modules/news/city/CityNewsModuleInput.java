/*
 * Contract through which other modules obtain the city news screen as a Fragment.
 */
package ru.velvebex.mh.presentation.modules.news.city;

import androidx.fragment.app.Fragment;

public interface CityNewsModuleInput {

    Fragment createCityNewsFragment();
}
