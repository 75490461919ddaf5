/*
 * Declares three fragment builders for the claims list: unfiltered, filtered by a
 * ClaimsListFilter, or tied to one Home.
 */
package ru.velvebex.mh.presentation.modules.claims.list;

import androidx.fragment.app.Fragment;

import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;
import ru.velvebex.mh.data.model.presentation.home.Home;

public interface ClaimsListModuleInput {
    Fragment createMyClaimsListFragment();
    Fragment createMyClaimsListFragment(ClaimsListFilter filterData);
    Fragment createMyClaimsListByHomeFragment(Home home);
}
