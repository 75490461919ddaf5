/*
 * Builds categories that exist only in the app, reusing Category so they can sit beside server
 * categories. createLocalCategories calls the private factory once per category, pairing each
 * fixed negative id with its title, description and bundled SVG icon URI.
 */
package ru.velvebex.mh.shared.module.opendata.data

import ru.velvebex.mh.shared.resources.Res

/************************************************************************************************************************
This is object which covers "local" categories which are not received from server but created in the app
Local categories use negative ids
 ************************************************************************************************************************/
object LocalCategory {
    const val HOUSES_CATEGORY_ID = -1L
    const val COMPANIES_CATEGORY_ID = -2L

    /**
     * Sets the required counters and timestamps to zero and the flags to false. iconSvg, url and
     * mapUrl keep Category's null defaults.
     */
    private fun createLocalCategory(id: Long, title: String, description: String, iconUrl: String?): Category {
        return Category(
            id = id,
            title = title,
            description = description,
            isHidden = false,
            isInsideDictionary = false,
            countObjects = 0,
            dateCreate = 0,
            dateUpdate = 0,
            iconUrl = iconUrl
        )
    }

    /**
     * Builds a new list on each call, with houses first and then companies.
     */
    fun createLocalCategories(): List<Category> {
        return listOf(createLocalCategory(HOUSES_CATEGORY_ID, "Справочник объектов",
            "Все дома и объекты с подробной информацией о них", Res.getUri("files/ic_houses_category.svg")),
            createLocalCategory(COMPANIES_CATEGORY_ID, "Управляющие компании",
                "Реестр УК и ТСЖ со всеми контактными данными и информацией о работе в системе",
                Res.getUri("files/ic_companies_category.svg")))
    }
}
