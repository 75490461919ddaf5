package ru.velvebex.mh.shared.module.core.ui

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get
import androidx.navigation.serialization.decodeArguments
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.serializer
import kotlin.reflect.KClass

/** A composable destination whose route is the serializable class [route]. */
fun NavGraphBuilder.composable(route: KClass<*>, content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) =
    destination(ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], route, emptyMap(), content))

/** The route object of this entry, decoded as an instance of [route]. */
@OptIn(InternalSerializationApi::class)
fun <T : Any> NavBackStackEntry.toRoute(route: KClass<T>): T =
    route.serializer().decodeArguments(arguments ?: Bundle(), destination.arguments.mapValues { it.value.type })
