package ru.velvebex.mh.dgtwin.model.passport

import com.google.gson.annotations.SerializedName

/**
 * A node of a digital-twin passport layout. The JSON "@type" names the concrete kind (see
 * buildElementTypeAdapterFactory) and is kept in [type].
 */
abstract class Element(@SerializedName("@type") val type: String)
