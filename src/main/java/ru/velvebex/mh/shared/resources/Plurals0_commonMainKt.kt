/*
 * Declares plural string resources that each point at a byte slice of one shared values file, and
 * registers them by key in a name map. Each property is built lazily, once; its key names the
 * plural entry and its item gives the offset and length to read. The collector at the end reads
 * every property and stores it under that key.
 */
@file:JvmName("Plurals0_commonMainKt")

package ru.velvebex.mh.shared.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource

private const val MD = "composeResources/ru.velvebex.mh.shared.resources/"

/**
 * Reads 84 bytes starting at byte 565 of the strings file. The slices of these plurals do not
 * overlap: days, for example, covers bytes 10 through 94, and files_attached starts at 96.
 */
public val Res.plurals.work_plural: PluralStringResource by lazy { org.jetbrains.compose.resources.PluralStringResource(
  id = "plurals:work_plural", 
  items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 565, 84),
    ), 
    key = "work_plural", 
  )
}

public val Res.plurals.search_found_count_fem: PluralStringResource by lazy { org.jetbrains.compose.resources.PluralStringResource(
  id = "plurals:search_found_count_fem", 
  items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 374, 107),
    ), 
    key = "search_found_count_fem", 
  )
}

public val Res.plurals.files_attached: PluralStringResource by lazy { org.jetbrains.compose.resources.PluralStringResource(
  id = "plurals:files_attached", 
  items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 96, 195),
    ), 
    key = "files_attached", 
  )
}

public val Res.plurals.days: PluralStringResource by lazy { org.jetbrains.compose.resources.PluralStringResource(
  id = "plurals:days", 
  items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 85),
    ), 
    key = "days", 
  )
}

public val Res.plurals.times: PluralStringResource by lazy { org.jetbrains.compose.resources.PluralStringResource(
  id = "plurals:times", 
  items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 482, 82),
    ), 
    key = "times", 
  )
}

public val Res.plurals.points_count: PluralStringResource by lazy { org.jetbrains.compose.resources.PluralStringResource(
  id = "plurals:points_count", 
  items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 292, 81),
    ), 
    key = "points_count", 
  )
}

/**
 * The keys here match each resource's key field, which equals its id without the plurals: prefix.
 */
@InternalResourceApi
internal fun _collectCommonMainPlurals0Resources(map: MutableMap<String, PluralStringResource>) {
  // Alphabetical insertion order carries over into how the insertion-ordered map iterates.
  map.put("days", Res.plurals.days)
  map.put("files_attached", Res.plurals.files_attached)
  map.put("points_count", Res.plurals.points_count)
  map.put("search_found_count_fem", Res.plurals.search_found_count_fem)
  map.put("times", Res.plurals.times)
  map.put("work_plural", Res.plurals.work_plural)
}
