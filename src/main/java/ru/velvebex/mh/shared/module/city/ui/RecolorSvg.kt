package ru.velvebex.mh.shared.module.city.ui

import io.ktor.utils.io.core.toByteArray
import kotlin.text.HexFormat
import kotlin.text.toHexString
import ru.velvebex.mh.shared.resources.Res

// Loads an SVG resource and replaces its default green with the given color
@OptIn(ExperimentalStdlibApi::class)
suspend fun recolorSvg(path: String, colorArgb: Int): ByteArray {
    // Only the exact lowercase "#34a853" is replaced. The alpha byte is dropped, so 0xFF1E88E5
    // and 0x001E88E5 both become "#1e88e5".
    return Res.readBytes(path)
        .decodeToString()
        .replace("#34a853", (colorArgb and 0xFFFFFF).toHexString(HexFormat { number { minLength = 6; prefix = "#"; removeLeadingZeros = true } }))
        .toByteArray()
}
