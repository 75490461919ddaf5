/*
 * Entry point of the notices feature: it is built through its empty injectable constructor, and
 * each call to createNoticesFragment returns a fresh NoticesFragment2.
 */
package ru.velvebex.mh.presentation.modules.notices;

import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import ru.velvebex.mh.presentation.modules.notices.view.fragment.NoticesFragment2;

public class NoticesModule implements NoticesModuleInput {

    @Inject
    public NoticesModule() {}

    @Override
    public Fragment createNoticesFragment() {
        return NoticesFragment2.newInstance();
    }
}
