package ru.velvebex.mh.shared

import org.koin.core.module.Module
import org.koin.dsl.module
import ru.velvebex.mh.shared.files.AndroidFileManager
import ru.velvebex.mh.shared.files.FileManager

/**
 * Android implementations of the platform services the shared modules resolve.
 */
fun PlatformModule(): Module = module {
    // Storage roots come from the Context registered by the application module.
    single<FileManager> { AndroidFileManager() }
}
