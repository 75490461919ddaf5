/*
 * Public entry to the home-search screen. It builds the launching Intent by delegating to
 * HomeSearchActivity.createIntent, and it needs no dependencies, so its injected constructor is
 * empty.
 */
package ru.velvebex.mh.presentation.modules.home.search;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.home.search.view.activity.HomeSearchActivity;

/**
 * Публичный API модуля показа списка квартир
 */
public class HomeSearchModule implements HomeSearchModuleInput {

    @Inject
    public HomeSearchModule() {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Intent createHomeListActivityIntent(Activity activity) {

        return HomeSearchActivity.createIntent(activity);
    }
}
