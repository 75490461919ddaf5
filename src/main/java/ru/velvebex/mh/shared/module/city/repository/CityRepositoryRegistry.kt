/*
 * Groups the five city repositories and registers each one in a MapRepositoryRegistry under the
 * class of the entity it serves, so callers can reach a repository either through its typed
 * property or by looking it up by class.
 */
package ru.velvebex.mh.shared.module.city.repository

import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.Building
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.data.District
import ru.velvebex.mh.shared.module.city.data.Street
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

class CityRepositoryRegistry(val area: Repository<Area>, val district: Repository<District>, val street: Repository<Street>, val building: Repository<Building>, val config: Repository<CityConfig>) : MapRepositoryRegistry(
    Area::class to area,
    District::class to district,
    Street::class to street,
    Building::class to building,
    CityConfig::class to config
)
