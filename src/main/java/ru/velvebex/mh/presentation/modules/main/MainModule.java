/*
 * Opens the main screen for other features: the single contract method hands the calling activity
 * to MainActivity.createIntent.
 */
package ru.velvebex.mh.presentation.modules.main;

import android.app.Activity;
import android.content.Intent;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.main.view.activity.MainActivity;

/**
 * Other features call this to open the main screen.
 */
public class MainModule implements MainModuleInput {

    @Inject
    public MainModule() {
    }

    @Override
    public Intent createMainActivityIntent(Activity activity) {
        return MainActivity.createIntent(activity);
    }
}
