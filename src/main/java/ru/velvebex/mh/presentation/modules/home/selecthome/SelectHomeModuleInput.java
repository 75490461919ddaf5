/*
 * Defines how other features open the home-selection dialog, the tag to attach it under, and the
 * event that carries the home the user approved.
 */
package ru.velvebex.mh.presentation.modules.home.selecthome;

import androidx.fragment.app.DialogFragment;

import ru.velvebex.mh.data.model.presentation.home.Home;

public interface SelectHomeModuleInput {
    /**
     * Built from the interface's simple name, so the tag reads
     * "SelectHomeModuleInput_TAG_FRAGMENT".
     */
    String TAG_FRAGMENT = SelectHomeModuleInput.class.getSimpleName() + "_TAG_FRAGMENT";

    DialogFragment createDialogFragment();

    final class HomeApprovedEvent {
        public final Home home;

        public HomeApprovedEvent(Home home) {
            this.home = home;
        }
    }
}
