package ru.velvebex.mh.shared.util

import java.util.Locale

/**
 * File sizes in bytes shown with the largest unit that keeps the number at 1 or more,
 * e.g. 1536 gives "1,5 КБ".
 */
object FileSizeFormat {
    enum class SizeUnit(val bytes: Long, val title: String) {
        B(1L, "Б"),
        KB(1L shl 10, "КБ"),
        MB(1L shl 20, "МБ"),
        GB(1L shl 30, "ГБ"),
    }

    fun getUnit(size: Long): SizeUnit =
        SizeUnit.entries.lastOrNull { size >= it.bytes } ?: SizeUnit.B

    /**
     * Formats [size] in [unit], bytes without a fraction and larger units with one digit, or with
     * [fractionDigits] when given.
     */
    fun format(size: Long, unit: SizeUnit, fractionDigits: Int?): String {
        val digits = fractionDigits ?: if (unit == SizeUnit.B) 0 else 1
        val value = String.format(Locale.getDefault(), "%.${digits}f", size.toDouble() / unit.bytes)
        return "$value ${unit.title}"
    }
}

fun formatFileSize(size: Long): String =
    FileSizeFormat.format(size, FileSizeFormat.getUnit(size), null)
