// A stand-in for FileKit's FileKit object, written from this project's callers, with only the members they call.
package io.github.vinceglb.filekit

import android.content.Context

/** Holds the application context through which files are read; FileKit.init sets it. */
object FileKit {
    @Volatile
    internal var context: Context? = null

    internal fun requireContext(): Context =
        context ?: throw IllegalStateException("FileKit is not initialized: call FileKit.init(activity) first")
}
