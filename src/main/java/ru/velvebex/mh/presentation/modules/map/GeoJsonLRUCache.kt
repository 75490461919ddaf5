/*
 * A process-wide cache of strings, bounded to about 5M characters in total.
 */
package ru.velvebex.mh.presentation.modules.map

import androidx.collection.LruCache

object GeoJsonLRUCache: LruCache<String, String>(5 * 1024 * 1024) {
    override fun sizeOf(key: String, value: String): Int {
        return value.length
    }
}
