/*
 * Carries an EditorJs document as a JSON string nested inside the surrounding payload: serialize
 * turns the document into JSON text and writes it as one string value, and deserialize reads that
 * string and parses it back.
 */
package ru.velvebex.mh.shared.module.digitaltwin.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import ru.velvebex.mh.shared.editorjs.data.EditorJs

object StringEncodedEditorJsSerializer : KSerializer<EditorJs> {

    private val json = Json {
        // Keys in the nested text that EditorJs does not declare are skipped instead of failing
        // the parse.
        ignoreUnknownKeys = true
    }

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("StringEncodedEditorJs", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: EditorJs) {
        encoder.encodeString(json.encodeToString(EditorJs.serializer(), value))
    }

    override fun deserialize(decoder: Decoder): EditorJs {
        return json.decodeFromString(EditorJs.serializer(), decoder.decodeString())
    }
}
