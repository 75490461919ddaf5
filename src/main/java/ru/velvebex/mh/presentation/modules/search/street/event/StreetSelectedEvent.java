package ru.velvebex.mh.presentation.modules.search.street.event;

import ru.velvebex.mh.data.model.presentation.Street;

/**
 * Posted on the default EventBus; ActivityPresenter returns this street to the previous activity.
 */
public final class StreetSelectedEvent {

    public final Street street;

    public StreetSelectedEvent(Street street) {
        this.street = street;
    }
}
