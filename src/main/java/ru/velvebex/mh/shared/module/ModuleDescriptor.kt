/*
 * Lists the screen classes a module contributes; overlay screens are optional and default to an
 * empty list.
 */
package ru.velvebex.mh.shared.module

import kotlin.reflect.KClass
import ru.velvebex.mh.shared.navigation.OverlayScreen
import ru.velvebex.mh.shared.navigation.Screen

class ModuleDescriptor (
    val screens: List<KClass<out Screen>>,
    val overlayScreens: List<KClass<out OverlayScreen>> = emptyList()
)
