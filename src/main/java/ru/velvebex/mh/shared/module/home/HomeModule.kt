/*
 * Defines a Koin module that registers the Home module's descriptor, listing HomeScreen, as a
 * singleton.
 */
package ru.velvebex.mh.shared.module.home

import org.koin.core.qualifier.named
import org.koin.dsl.module
import ru.velvebex.mh.shared.module.ModuleDescriptor
import ru.velvebex.mh.shared.module.home.navigation.HomeScreen

val HomeModuleName = "Home"

fun HomeModule() = module {
    // The qualifier keeps this descriptor apart from other ModuleDescriptor singletons and must
    // match HomeModuleName.
    single<ModuleDescriptor>(named(HomeModuleName)) {
        ModuleDescriptor(
            screens = listOf(
                HomeScreen::class,
            )
        )
    }
}
