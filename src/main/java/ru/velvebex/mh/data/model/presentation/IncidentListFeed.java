/*
 * Bundles a list of Incident items with an unread count; the constructor sets both final fields
 * once, and callers read them directly.
 */
package ru.velvebex.mh.data.model.presentation;

import java.util.List;

public class IncidentListFeed {
    public final List<Incident> incidents;
    public final int unreadCounter;

    public IncidentListFeed(List<Incident> incidents, int unreadCounter) {
        this.incidents = incidents;
        this.unreadCounter = unreadCounter;
    }
}
