/*
 * Builds a file's full address by appending its stored path to the configured static server base
 * URL.
 */
@file:JvmName("UploadedFileKt")

package ru.velvebex.mh.shared.module.claim.data

import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import ru.velvebex.mh.shared.module.core.BuildConfig

/**
 * Slashes in path are not encoded, so "a/b.png" is appended as two segments.
 */
fun UploadedFile.url(config: BuildConfig): String = URLBuilder(config.staticServerUrl)
    .appendPathSegments(path)
    .buildString()
