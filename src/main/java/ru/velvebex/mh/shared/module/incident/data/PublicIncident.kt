package ru.velvebex.mh.shared.module.incident.data

import ru.velvebex.mh.shared.util.formatSimpleDateTime

fun IncidentDetails.toPublicIncident(): PublicIncident {
    // The location is built but not handed over; both locations keep their defaults.
    affectedHouses?.let {
        PublicIncident.Location(
            address = it.joinToString("\n"),
            links = listOf()
        )
    }
    // id!! throws when id is null, so details without an id cannot be converted.
    return PublicIncident(
        id = id!!,
        number = number,
        status = status,
        title = title,
        subtitle = subtitle,
        description = description,
        mapImgUrl = iconUrl,
        publicMapImgUrl = staticMapUrl,
        titleDate = PublicIncident.Date(
            date = titleDate,
            interval = PublicIncident.Date.Interval(
                start = "",
                end = period?.let {
                    // A missing start is left out and a missing end becomes the "до устранения"
                    // label, e.g. start 100 and end null give [formatted 100000, label].
                    buildList {
                        if (it.start != null)
                            add(formatSimpleDateTime(it.start.toLong() * 1000))
                        if (it.end != null)
                            add(formatSimpleDateTime(it.end.toLong() * 1000))
                        else
                            add("до устранения")
                    }
                } ?: emptyList()
            )
        )
    )
}
