/*
 * Bundles the three rating repositories and registers each one under the class of the item it
 * serves, so lookups by class reach the same instances.
 */
package ru.velvebex.mh.shared.module.rating.repository

import ru.velvebex.mh.shared.module.rating.data.RatingHistoryItem
import ru.velvebex.mh.shared.module.rating.data.RatingSummary
import ru.velvebex.mh.shared.module.rating.data.RatingUser
import ru.velvebex.mh.shared.repository.Repository
import ru.velvebex.mh.shared.repository.registry.MapRepositoryRegistry

class RatingRepositoryRegistry(
    val history: Repository<RatingHistoryItem>,
    val summary: Repository<RatingSummary>,
    val user: Repository<RatingUser>,
) : MapRepositoryRegistry(
    RatingHistoryItem::class to history,
    RatingSummary::class to summary,
    RatingUser::class to user,
)
