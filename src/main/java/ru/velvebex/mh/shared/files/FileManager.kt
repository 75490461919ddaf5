/*
 * Exposes a file system together with the app's files and cache root paths.
 */
package ru.velvebex.mh.shared.files

import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path

interface FileManager {

    val fileSystem: FileSystem

    val filesPath: Path

    val cachePath: Path
}
