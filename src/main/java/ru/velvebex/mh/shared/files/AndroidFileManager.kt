/*
 * Backs FileManager on Android with the system file system and the app's private files and cache
 * directories, read from the Context that Koin injects.
 */
package ru.velvebex.mh.shared.files

import android.content.Context

import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class AndroidFileManager : FileManager, KoinComponent {

    private val context by inject<Context>()

    override val fileSystem: FileSystem = SystemFileSystem

    override val filesPath: Path get() = Path(context.filesDir.path)

    override val cachePath: Path get() = Path(context.cacheDir.path)
}
