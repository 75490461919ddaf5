/*
 * Bundles the four construction-works repositories into one registry. Each is handed to
 * MapRepositoryRegistry keyed by the class of the item it returns, so a lookup by data type
 * reaches the matching repository. The same instances also stay reachable through the named
 * properties.
 */
package ru.velvebex.mh.shared.module.constructionworks.repository

import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWork
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorkDetails
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorksInitData
import ru.velvebex.mh.shared.module.constructionworks.data.ConstructionWorksMap
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

/**
 * Every constructor argument is both exposed as a property and registered in the pair list, so a
 * new repository must be added in both places to be found by type.
 */
class ConstructionWorksRepositoryRegistry(
    val initData: Repository<ConstructionWorksInitData>,
    val map: Repository<ConstructionWorksMap>,
    val works: Repository<ConstructionWork>,
    val details: Repository<ConstructionWorkDetails>,
) : MapRepositoryRegistry(
    ConstructionWorksInitData::class to initData,
    ConstructionWorksMap::class to map,
    ConstructionWork::class to works,
    ConstructionWorkDetails::class to details,
)
