/*
 * Data-class implementation of BuildConfig. Only defaultCityLocation has a default value, a fixed
 * two-element list.
 */
package ru.velvebex.mh.shared.module.core

data class SimpleBuildConfig(
	override val domain: String,
	override val apiBaseUrl: String,
	override val staticUploadBaseUrl: String,
	override val staticServerUrl: String,
	override val appStoreId: String,
	override val userAgent: String,
	override val defaultCityLocation: List<Double> = listOf(58.005145, 56.250297),
) : BuildConfig
