/*
 * Event-bus message carrying the chosen house from the search presenter to the host presenter.
 */
package ru.velvebex.mh.presentation.modules.search.house.event;

import ru.velvebex.mh.data.model.presentation.home.House;

public final class HouseSelectedEvent {

    public final House house;

    public HouseSelectedEvent(House house) {
        this.house = house;
    }
}
