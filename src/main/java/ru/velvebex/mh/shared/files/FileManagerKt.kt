/*
 * Builds storage paths under filesPath/storage, with one folder per account id or "shared" when
 * none is given, plus an optional subfolder named after a class.
 */
@file:JvmName("FileManagerKt")

package ru.velvebex.mh.shared.files

import kotlinx.io.files.Path
import kotlin.reflect.KClass

fun FileManager.getStoragePath(accountId: String? = null): Path {
    return if (accountId != null) {
        Path(
            filesPath,
            "storage",
            accountId,
        )
    } else {
        Path(
            filesPath,
            "storage",
            "shared",
        )
    }
}

fun <T : Any> FileManager.getStoragePath(
    type: KClass<T>,
    accountId: String? = null,
): Path {
    return Path(
        getStoragePath(accountId),
        type.simpleName!!,
    )
}
