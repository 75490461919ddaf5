/*
 * Groups the digital-twin repositories into a map-based registry keyed by the data class each one
 * serves. The six injected repositories are kept as public properties and are also passed to
 * MapRepositoryRegistry as class-to-repository pairs. Each of Category, Page, QuickAction,
 * Passport, PassportDetails and DigitalTwinMapData is therefore paired with exactly one repository
 * instance.
 */
package ru.velvebex.mh.shared.module.digitaltwin.repository

import ru.velvebex.mh.shared.module.digitaltwin.data.Category
import ru.velvebex.mh.shared.module.digitaltwin.data.DigitalTwinMapData
import ru.velvebex.mh.shared.module.digitaltwin.data.Page
import ru.velvebex.mh.shared.module.digitaltwin.data.Passport
import ru.velvebex.mh.shared.module.digitaltwin.data.PassportDetails
import ru.velvebex.mh.shared.module.digitaltwin.data.QuickAction
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

class DigitalTwinRepositoryRegistry(
    val actions: Repository<QuickAction>,
    val category: Repository<Category>,
    val page: Repository<Page>,
    val passport: Repository<Passport>,
    val passportDetails: Repository<PassportDetails>,
    val mapObjects: Repository<DigitalTwinMapData>,
) : MapRepositoryRegistry(
    Category::class to category,
    Page::class to page,
    QuickAction::class to actions,
    Passport::class to passport,
    PassportDetails::class to passportDetails,
    DigitalTwinMapData::class to mapObjects
)
