/*
 * Bundles the module's repositories behind one object, so callers reach them through a single
 * instance. All of them are built eagerly on construction and share the same API client and
 * preferences service.
 */
package ru.velvebex.mh.dgtwin

import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.dgtwin.model.repository.CategoryRepository
import ru.velvebex.mh.dgtwin.model.repository.GeoObjectRepository
import ru.velvebex.mh.dgtwin.model.repository.PageRepository
import ru.velvebex.mh.dgtwin.model.repository.PassportRepository
import ru.velvebex.mh.dgtwin.model.repository.QuickActionRepository
import ru.velvebex.mh.domain.services.SharedPrefService

/**
 * The properties are fixed at construction, so using a different client needs a new manager.
 */
class DigitalTwinManager(client: MhomeApiClient, preferences: SharedPrefService) {

    val quickAction = QuickActionRepository(client, preferences)
    val category = CategoryRepository(client, preferences)
    val page = PageRepository(client, preferences)
    val passport = PassportRepository(client, preferences)
    val geoObjects = GeoObjectRepository(client, preferences)
}
