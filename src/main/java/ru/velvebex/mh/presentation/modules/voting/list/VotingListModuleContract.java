/*
 * Declares two ways to get the voting list fragment, with or without a Long id, and an event type
 * that carries one int counter.
 */
package ru.velvebex.mh.presentation.modules.voting.list;

import androidx.fragment.app.Fragment;

public interface VotingListModuleContract {
    Fragment createFragment();

    Fragment createFragment(Long filterId);

    class VotingsCounterEvent {
        public final int counter;

        public VotingsCounterEvent(int counter) {
            this.counter = counter;
        }
    }
}
