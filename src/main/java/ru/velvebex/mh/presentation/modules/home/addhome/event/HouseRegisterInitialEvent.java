/*
 * Immutable event pairing a City with a Street; both are set once in the constructor and read
 * directly through public final fields.
 */
package ru.velvebex.mh.presentation.modules.home.addhome.event;

import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.data.model.presentation.Street;

public final class HouseRegisterInitialEvent {
    public final City city;
    public final Street street;

    public HouseRegisterInitialEvent(City city, Street street) {
        this.city = city;
        this.street = street;
    }
}
