/*
 * Builds the voting list fragment for code that holds only the contract, passing either null or
 * the given Long id on to the fragment's companion newInstance.
 */
package ru.velvebex.mh.presentation.modules.voting.list;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.voting.list.view.VotingListFragment;

public class VotingListModule implements VotingListModuleContract {

    @Inject
    public VotingListModule() {
    }

    @Override
    public Fragment createFragment() {
        return VotingListFragment.Companion.newInstance(null);
    }

    @Override
    public Fragment createFragment(Long parentId) {
        return VotingListFragment.Companion.newInstance(parentId);
    }
}
