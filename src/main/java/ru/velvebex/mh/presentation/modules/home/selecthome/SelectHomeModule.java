/*
 * Hands callers a new home-selection dialog fragment, and Dagger can build this class through its
 * empty injectable constructor.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome;

import androidx.fragment.app.DialogFragment;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.home.selecthome.view.fragment.SelectHomeFragment;

public class SelectHomeModule implements SelectHomeModuleInput {

    @Inject
    public SelectHomeModule() {
    }

    @Override
    public DialogFragment createDialogFragment() {
        return SelectHomeFragment.newInstance();
    }
}
