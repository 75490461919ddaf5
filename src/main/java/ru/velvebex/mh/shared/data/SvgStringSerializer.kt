/*
 * Lets SVG markup held as a ByteArray be written to and read from a plain string field, so the
 * serialized output carries readable SVG text rather than a byte array.
 */
package ru.velvebex.mh.shared.data

import io.ktor.utils.io.core.toByteArray
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object SvgStringSerializer : KSerializer<ByteArray> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SvgContent", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ByteArray) {
        // decodeToString reads the bytes as UTF-8 and replaces malformed sequences instead of
        // failing, so such bytes may not survive a round trip.
        encoder.encodeString(value.decodeToString())
    }

    override fun deserialize(decoder: Decoder): ByteArray {
        // Encodes as UTF-8, matching the decoding in serialize.
        return decoder.decodeString().toByteArray(Charsets.UTF_8)
    }
}
