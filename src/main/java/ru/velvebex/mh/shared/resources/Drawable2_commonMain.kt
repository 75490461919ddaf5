/*
 * Declares lazily built DrawableResource accessors for a set of icons, and a collector that
 * registers them by name. Each accessor builds its resource on first read and returns that same
 * object afterwards. Every one has a single variant with no qualifiers, so it is used in all
 * configurations, and its path is MD, then drawable/, then the name with .xml.
 */
package ru.velvebex.mh.shared.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * Every resource path below is this prefix followed directly by a relative path, so it must keep
 * its trailing slash.
 */
private const val MD = "composeResources/ru.velvebex.mh.shared.resources/"

/**
 * The id after "drawable:", the file name and the key in the collector are the same name, so a new
 * icon needs all three kept in step, plus its own put call.
 */
internal val Res.drawable.ic_add_24: DrawableResource by lazy {
      // Offset and size are -1 here, unlike string entries, which address a byte range inside a
      // shared file.
      DrawableResource("drawable:ic_add_24", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_add_24.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_calendar: DrawableResource by lazy {
      DrawableResource("drawable:ic_calendar", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_calendar.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_chevron_left: DrawableResource by lazy {
      DrawableResource("drawable:ic_chevron_left", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_chevron_left.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_cross: DrawableResource by lazy {
      DrawableResource("drawable:ic_cross", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_cross.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_delete_16: DrawableResource by lazy {
      DrawableResource("drawable:ic_delete_16", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_delete_16.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_edit_12: DrawableResource by lazy {
      DrawableResource("drawable:ic_edit_12", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_edit_12.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_file_text_blue: DrawableResource by lazy {
      DrawableResource("drawable:ic_file_text_blue", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_file_text_blue.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_navigation_back: DrawableResource by lazy {
      DrawableResource("drawable:ic_navigation_back", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_navigation_back.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_reload: DrawableResource by lazy {
      DrawableResource("drawable:ic_reload", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_reload.xml", -1, -1),
      ))
    }

internal val Res.drawable.ic_route: DrawableResource by lazy {
      DrawableResource("drawable:ic_route", setOf(
        org.jetbrains.compose.resources.ResourceItem(setOf(), 
    "${MD}drawable/ic_route.xml", -1, -1),
      ))
    }

/**
 * Adds each icon under its bare name, replacing any existing entry with that key. Calling it reads
 * every accessor, so all of them are built at that point.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable2Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_add_24", Res.drawable.ic_add_24)
  map.put("ic_calendar", Res.drawable.ic_calendar)
  map.put("ic_chevron_left", Res.drawable.ic_chevron_left)
  map.put("ic_cross", Res.drawable.ic_cross)
  map.put("ic_delete_16", Res.drawable.ic_delete_16)
  map.put("ic_edit_12", Res.drawable.ic_edit_12)
  map.put("ic_file_text_blue", Res.drawable.ic_file_text_blue)
  map.put("ic_navigation_back", Res.drawable.ic_navigation_back)
  map.put("ic_reload", Res.drawable.ic_reload)
  map.put("ic_route", Res.drawable.ic_route)
}
