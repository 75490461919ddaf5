/*
 * Carries the number of homes in the latest successful load and is posted on the event bus.
 */
package ru.velvebex.mh.presentation.modules.home.homes.event;

public final class HomesCounterChangedEvent {

    public final Integer homesCounter;

    public HomesCounterChangedEvent(Integer homesCounter) {
        this.homesCounter = homesCounter;
    }
}
