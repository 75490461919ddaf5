package ru.velvebex.mh.shared.entity

import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The name some callers use for [LocalEntity].
 */
val localEntity: ProvidableCompositionLocal<Entity?>
    get() = LocalEntity
