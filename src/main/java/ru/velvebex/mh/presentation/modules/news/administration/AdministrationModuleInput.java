/*
 * Lets other screens get the administration news fragment through one factory method.
 */
package ru.velvebex.mh.presentation.modules.news.administration;

import androidx.fragment.app.Fragment;

public interface AdministrationModuleInput {

    Fragment createAdministraionFragment();
}
