/*
 * Immutable event that hands a single Home reference to its receiver through a public final field.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.event;

import ru.velvebex.mh.data.model.presentation.home.Home;

public final class HomeMapApprovedEvent {
    public final Home home;

    public HomeMapApprovedEvent(Home home) {
        this.home = home;
    }
}
