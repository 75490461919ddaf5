/*
 * Immutable event carrying an unread count; the count is boxed, so it may be null.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.event;

public final class IncidentsCounterChangedEvent {

  public final Integer unreadCounter;

  public IncidentsCounterChangedEvent(Integer unreadCounter) {
    this.unreadCounter = unreadCounter;
  }

}
