/*
 * An immutable snapshot of the picked location whose title is the most specific part chosen.
 */
package ru.velvebex.mh.shared.module.city.viewmodel

import ru.velvebex.mh.shared.data.WithTitle
import ru.velvebex.mh.shared.module.city.data.Area
import ru.velvebex.mh.shared.module.city.data.Building
import ru.velvebex.mh.shared.module.city.data.District
import ru.velvebex.mh.shared.module.city.data.Street
import ru.velvebex.mh.shared.module.city.data.fullName

class SearchResult(
    val city: Pair<Area, Area.City>?,
    val district: District?,
    val street: Street?,
    val building: Building?,
) : WithTitle {
    override val title: String?
        get() {
            // Checks run from the building down to the city: with only a street and a city set,
            // the title is the street's fullName, and it is null only when nothing is set.
            building?.let { return it.address }
            street?.let { return it.fullName }
            district?.let { return it.fullName }
            city?.let { return it.second.fullName }
            return null
        }

}
