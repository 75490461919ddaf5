package ru.velvebex.mh.data.model.presentation.feed;

import java.util.Date;

import ru.velvebex.mh.data.model.presentation.Incident;

/**
 * Common view of an incident or news entry in the feed: its key, its timestamps and its read
 * state.
 */
public interface FeedItem {

    String getUniqueKey();

    Date getCreatedAt();

    Date getLastModified();

    void markAsRead();

    Incident.UnreadStatus getUnreadStatus();
}
