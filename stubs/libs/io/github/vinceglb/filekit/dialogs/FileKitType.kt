// A stand-in for FileKit dialogs' FileKitType, written from this project's callers, with only the members they call.
package io.github.vinceglb.filekit.dialogs

/** What a picker offers: photos and videos, or files with the given extensions. */
sealed class FileKitType {
    data object ImageAndVideo : FileKitType()

    data class File(val extensions: List<String>? = null) : FileKitType()
}
