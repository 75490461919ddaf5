/*
 * Converts colors kept as Long to hex strings and back for kotlinx.serialization.
 */
package ru.velvebex.mh.shared.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ColorAsStringSerializer : KSerializer<Long> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Color", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Long) {
        // The output is lowercase hex with no "#", padded to six digits: 0xff becomes "0000ff",
        // and 0xff112233 becomes "ff112233".
        encoder.encodeString(value.toString(16).padStart(6, '0'))
    }

    override fun deserialize(decoder: Decoder): Long {
        val s = decoder.decodeString()
        if (s.isEmpty()) return 0L
        // The leading "#" is optional: "#112233" parses to 0x112233 and then becomes 0xff112233.
        // Text that is not hex throws NumberFormatException.
        val c = s.removePrefix("#").toLong(16)
        // Colors without an alpha component are treated as fully opaque
        return if (c and 0xff_000000L == 0L) c or 0xff_000000L else c
    }
}
