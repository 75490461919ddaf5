/*
 * Creates claims list fragments through ClaimListFragment's companion factory. Each method chooses
 * which of the two arguments, a home or a filter, to fill and passes null for the other.
 */
package ru.velvebex.mh.presentation.modules.claims.list;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.ClaimListFragment;

public class ClaimsListModule implements ClaimsListModuleInput {

    @Inject
    public ClaimsListModule() {
    }

    @Override
    public Fragment createMyClaimsListFragment() {
        // Both arguments are null, so the list gets neither a home nor a filter.
        return ClaimListFragment.Companion.newInstance(null, null);
    }

    @Override
    public Fragment createMyClaimsListFragment(ClaimsListFilter filterData) {
        return ClaimListFragment.Companion.newInstance(null, filterData);
    }

    @Override
    public Fragment createMyClaimsListByHomeFragment(Home home) {
        return ClaimListFragment.Companion.newInstance(home, null);
    }
}
