/*
 * Event that carries one Incident, set once in the constructor and read through a public final
 * field.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.event;

import ru.velvebex.mh.data.model.presentation.Incident;

public class IncidentSelectedEvent {

  public final Incident incident;

  public IncidentSelectedEvent(Incident incident) {
    this.incident = incident;
  }

}
