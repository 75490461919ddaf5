/*
 * Maps HtmlContent to and from a single string primitive that carries only its html.
 */
package ru.velvebex.mh.shared.editorjs.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object HtmlContentSerializer : KSerializer<HtmlContent> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("HtmlContent", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): HtmlContent {
        val string = decoder.decodeString()
        // Decoding never rebuilds the styled form, so annotated is always null after a round trip.
        return HtmlContent(
            html = string,
            annotated = null
        )
    }

    override fun serialize(encoder: Encoder, value: HtmlContent) {
        // The annotated field is dropped here, and only html is written.
        encoder.encodeString(value.html)
    }
}
