/*
 * Helpers around NavigationRoute: factories for two common screens, an Intent property that stores
 * or clears a route under EXTRA_KEY, Java-named accessors for it, and a pass that swaps
 * ModuleScreen nodes for concrete screens.
 */
@file:JvmName("NavigationRouteKt")

package ru.velvebex.mh.navigation

import android.content.Intent

import ru.velvebex.mh.data.model.presentation.config.AppModule
import ru.velvebex.mh.investment.InvestmentMainFragment
import ru.velvebex.mh.presentation.modules.business.BusinessServicesFragment
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.navigation.view.fragment.NavigationFragment
import ru.velvebex.mh.presentation.modules.opendata.OpenDataActivity
import ru.velvebex.mh.presentation.modules.rating.RatingListFragment
import ru.velvebex.mh.presentation.modules.usefulservices.UsefulServicesListFragment

fun StackScreen(): Screen = Screen(StackNavigationActivity::class.java)

fun MenuScreen(): Screen = Screen(NavigationFragment::class.java)

/**
 * Setting null removes the extra instead of storing null, so a later read returns null in both
 * cases.
 */
var Intent.navigationRoute: NavigationRoute?
    get() = getParcelableExtra(NavigationRoute.EXTRA_KEY)
    set(value) {
        if (value != null) {
            putExtra(NavigationRoute.EXTRA_KEY, value)
        } else {
            removeExtra(NavigationRoute.EXTRA_KEY)
        }
    }

/**
 * The JvmName annotations give Java callers distinct names for the getter and setter.
 */
@JvmName("navigationRouteOf") fun getNavigationRoute(intent: Intent): NavigationRoute? = intent.navigationRoute
@JvmName("putNavigationRoute") fun Intent.setNavigationRoute(route: NavigationRoute?) { navigationRoute = route }

/**
 * Builds a new route of the same length; only ModuleScreen nodes that replaceUnsupportedModule
 * maps are swapped, and every node keeps its position.
 */
fun NavigationRoute.withFixedUnsupportedModules(): NavigationRoute {
    return NavigationRoute(nodes.map { node ->
        when (node) {
            is ModuleScreen -> node.replaceUnsupportedModule() ?: node
            else -> node
        }
    })
}

/**
 * Returns null for modules without a dedicated screen, which withFixedUnsupportedModules treats as
 * keeping the original node; OPEN_DATA and DIGITAL_TWIN both open OpenDataActivity.
 */
fun ModuleScreen.replaceUnsupportedModule(): NavigationNode? {
    return when(module) {
        AppModule.RENT -> Screen(BusinessServicesFragment::class.java)
        AppModule.USER_RATING -> Screen(RatingListFragment::class.java)
        AppModule.EXTERNAL_LINKS -> Screen(UsefulServicesListFragment::class.java)
        AppModule.INVESTMENT -> Screen(InvestmentMainFragment::class.java)
        AppModule.OPEN_DATA -> Screen(OpenDataActivity::class.java)
        AppModule.DIGITAL_TWIN -> Screen(OpenDataActivity::class.java)
        else -> null
    }
}
