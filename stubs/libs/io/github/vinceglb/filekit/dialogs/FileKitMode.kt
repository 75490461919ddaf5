// A stand-in for FileKit dialogs' FileKitMode, written from this project's callers, with only the members they call.
package io.github.vinceglb.filekit.dialogs

/** How many files a picker returns: Multiple lets the user pick several (up to maxItems). */
sealed class FileKitMode {
    class Multiple(val maxItems: Int? = null) : FileKitMode()
}
