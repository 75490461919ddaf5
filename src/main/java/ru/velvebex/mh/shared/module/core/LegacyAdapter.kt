/*
 * Contract through which callers get legacy content for a screen and report article reads and
 * house additions or removals.
 */
package ru.velvebex.mh.shared.module.core

import ru.velvebex.mh.shared.module.core.navigation.LegacyScreen
import ru.velvebex.mh.shared.navigation.Screen

interface LegacyAdapter {
	val defaultCityId: Long?
	fun getLegacyContent(screen: Screen): LegacyScreen.LegacyContent?
	fun notifyOpenUnreadAdministrationArticle(id: Long)
	fun notifyReadAllAdministrationArticles()
	fun notifyHouseAdded(houseId: Long)
	fun notifyHouseRemoved(houseId: Long)
}
