/*
 * Declares how callers obtain the notices screen fragment, plus a small immutable event that
 * carries an integer notice counter.
 */
package ru.velvebex.mh.presentation.modules.notices;

import androidx.fragment.app.Fragment;

public interface NoticesModuleInput {
    Fragment createNoticesFragment();

    class NoticesCounterEvent {
        public final int counter;

        public NoticesCounterEvent(int counter) {
            this.counter = counter;
        }
    }
}
