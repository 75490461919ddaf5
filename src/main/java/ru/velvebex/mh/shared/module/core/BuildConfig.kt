/*
 * Declares the build-specific values, such as server URLs, that implementations supply.
 */
package ru.velvebex.mh.shared.module.core

interface BuildConfig {
	val domain: String
	val apiBaseUrl: String
	val staticUploadBaseUrl: String
	val staticServerUrl: String
	val appStoreId: String
	val userAgent: String
	val defaultCityLocation: List<Double>
}
