/*
 * Serializable settings holding one mode string, with one mode value named as a constant.
 */
package ru.velvebex.mh.shared.module.city.data

import kotlinx.serialization.Serializable

@Serializable
data class ConstructionWorkModuleConfig(
  val mode: String
) {
  companion object {
    const val MODE_COMBINED = "combined"
  }
}
