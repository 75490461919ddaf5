/*
 * Declares each bundled font file as a lazily built FontResource and registers them all by name in
 * a shared map. Each property is built once, on first read, and points at a single file under the
 * MD prefix with an empty qualifier set, so the same file serves every configuration. The
 * collector function at the end reads every property, which forces its construction, and stores it
 * under the name that follows the font: prefix in its id.
 */
@file:JvmName("Font0_commonMainKt")

package ru.velvebex.mh.shared.resources

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi

/**
 * Each item path is this prefix followed by font/ and the file name.
 */
private const val MD = "composeResources/ru.velvebex.mh.shared.resources/"

/**
 * Unlike the other fonts here this one is internal, so only code inside this module can reach it.
 * The offset and size of -1 ask the resource reader for the whole file rather than a slice.
 */
internal val Res.font.Roboto_Regular: FontResource by lazy { org.jetbrains.compose.resources.FontResource(
  id = "font:Roboto_Regular", 
    items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}font/Roboto-Regular.ttf", -1, -1),
    ), 
  )
}

/**
 * By default lazy synchronizes the first build and caches the instance, so every read returns the
 * same object.
 */
public val Res.font.Roboto_Bold: FontResource by lazy { org.jetbrains.compose.resources.FontResource(
  id = "font:Roboto_Bold", 
    items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}font/Roboto-Bold.ttf", -1, -1),
    ), 
  )
}

public val Res.font.Roboto_Black: FontResource by lazy { org.jetbrains.compose.resources.FontResource(
  id = "font:Roboto_Black", 
    items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}font/Roboto-Black.ttf", -1, -1),
    ), 
  )
}

public val Res.font.Roboto_Light: FontResource by lazy { org.jetbrains.compose.resources.FontResource(
  id = "font:Roboto_Light", 
    items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}font/Roboto-Light.ttf", -1, -1),
    ), 
  )
}

public val Res.font.Roboto_Medium: FontResource by lazy { org.jetbrains.compose.resources.FontResource(
  id = "font:Roboto_Medium", 
    items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}font/Roboto-Medium.ttf", -1, -1),
    ), 
  )
}

public val Res.font.Roboto_Thin: FontResource by lazy { org.jetbrains.compose.resources.FontResource(
  id = "font:Roboto_Thin", 
    items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}font/Roboto-Thin.ttf", -1, -1),
    ), 
  )
}

public val Res.font.HelveticaNeue_Bold: FontResource by lazy { org.jetbrains.compose.resources.FontResource(
  id = "font:HelveticaNeue_Bold", 
    items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}font/HelveticaNeue-Bold.ttf", -1, -1),
    ), 
  )
}

public val Res.font.HelveticaNeue_Light: FontResource by lazy { org.jetbrains.compose.resources.FontResource(
  id = "font:HelveticaNeue_Light", 
    items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}font/HelveticaNeue-Light.ttf", -1, -1),
    ), 
  )
}

public val Res.font.HelveticaNeue_Medium: FontResource by lazy { org.jetbrains.compose.resources.FontResource(
  id = "font:HelveticaNeue_Medium", 
    items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}font/HelveticaNeue-Medium.ttf", -1, -1),
    ), 
  )
}

public val Res.font.HelveticaNeue_Normal: FontResource by lazy { org.jetbrains.compose.resources.FontResource(
  id = "font:HelveticaNeue_Normal", 
    items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}font/HelveticaNeue-Normal.ttf", -1, -1),
    ), 
  )
}

public val Res.font.HelveticaNeue_Thin: FontResource by lazy { org.jetbrains.compose.resources.FontResource(
  id = "font:HelveticaNeue_Thin", 
    items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}font/HelveticaNeue-Thin.ttf", -1, -1),
    ), 
  )
}

public val Res.font.HelveticaNeue_UltraLight: FontResource by lazy { org.jetbrains.compose.resources.FontResource(
  id = "font:HelveticaNeue_UltraLight", 
    items = setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}font/HelveticaNeue-UltraLight.ttf", -1, -1),
    ), 
  )
}

/**
 * Call sites must opt in to InternalResourceApi, and allFontResources calls this with its fresh
 * map.
 */
@InternalResourceApi
internal fun _collectCommonMainFont0Resources(map: MutableMap<String, FontResource>) {
  // Entries go in alphabetical order, and since mutableMapOf returns an insertion-ordered map,
  // iteration follows this order.
  map.put("HelveticaNeue_Bold", Res.font.HelveticaNeue_Bold)
  map.put("HelveticaNeue_Light", Res.font.HelveticaNeue_Light)
  map.put("HelveticaNeue_Medium", Res.font.HelveticaNeue_Medium)
  map.put("HelveticaNeue_Normal", Res.font.HelveticaNeue_Normal)
  map.put("HelveticaNeue_Thin", Res.font.HelveticaNeue_Thin)
  map.put("HelveticaNeue_UltraLight", Res.font.HelveticaNeue_UltraLight)
  map.put("Roboto_Black", Res.font.Roboto_Black)
  map.put("Roboto_Bold", Res.font.Roboto_Bold)
  map.put("Roboto_Light", Res.font.Roboto_Light)
  map.put("Roboto_Medium", Res.font.Roboto_Medium)
  // Reading this property here also builds the internal font, so the collected map holds all
  // twelve entries.
  map.put("Roboto_Regular", Res.font.Roboto_Regular)
  map.put("Roboto_Thin", Res.font.Roboto_Thin)
}
