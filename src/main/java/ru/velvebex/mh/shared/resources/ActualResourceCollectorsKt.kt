/*
 * Builds one name-keyed map per resource kind on first access, by running each per-file collector
 * function into a fresh mutable map, so drawables, strings, plurals and fonts declared by those
 * collectors can be found by name.
 */
@file:JvmName("ActualResourceCollectorsKt")

package ru.velvebex.mh.shared.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@InternalResourceApi
public val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
    // Each collector puts its entries under the bare resource name, and a name repeated across
    // collectors keeps the value put last.
    mutableMapOf<String, DrawableResource>().apply {
        _collectCommonMainDrawable0Resources(this)
        _collectCommonMainDrawable1Resources(this)
        _collectCommonMainDrawable2Resources(this)
    }
}

@InternalResourceApi
public val Res.allStringResources: Map<String, StringResource> by lazy {
    mutableMapOf<String, StringResource>().apply {
        _collectCommonMainString0Resources(this)
        _collectCommonMainString1Resources(this)
    }
}

@InternalResourceApi
public val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    // No collector is called here, so this map stays empty.
    mutableMapOf<String, StringArrayResource>().apply {
    }
}

@InternalResourceApi
public val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
    mutableMapOf<String, PluralStringResource>().apply {
        _collectCommonMainPlurals0Resources(this)
    }
}

@InternalResourceApi
public val Res.allFontResources: Map<String, FontResource> by lazy {
    mutableMapOf<String, FontResource>().apply {
        _collectCommonMainFont0Resources(this)
    }
}
