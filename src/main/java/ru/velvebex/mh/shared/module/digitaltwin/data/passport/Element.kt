/*
 * Common base type for all polymorphic passport elements.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.json.JsonClassDiscriminator

@JsonClassDiscriminator("@type")
interface Element
