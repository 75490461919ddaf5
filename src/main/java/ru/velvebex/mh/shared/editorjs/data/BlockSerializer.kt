/*
 * Converts EditorJs.Block to and from a structure with id, type and an optional data field.
 * Decoding first reads all fields in any order, keeping data as a raw JsonElement. It then picks a
 * content serializer from the type string and decodes that element with a Json that ignores
 * unknown keys. Encoding writes id and type, and writes data only when it is non-null and the type
 * has a serializer. serializerForType is the single type-to-class table used in both directions.
 */
package ru.velvebex.mh.shared.editorjs.data

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

class BlockSerializer : KSerializer<EditorJs.Block> {
    /*
        =================================================================
        Функции кодирования/декодирования
        =================================================================
    */

    val json = Json {
        ignoreUnknownKeys = true
    }

    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor
        get() = buildClassSerialDescriptor("Block") {
            element("id", String.serializer().descriptor)
            element("type", String.serializer().descriptor)
            element(
                elementName = "data",
                descriptor = buildSerialDescriptor("Content", SerialKind.CONTEXTUAL),
                isOptional = true,
            )
        }

    override fun deserialize(decoder: Decoder): EditorJs.Block {
        val efs = decoder.beginStructure(descriptor)
        var blockId: String? = null
        var blockType: String? = null
        var blockDataRaw: JsonElement? = null
        // Fields may come in any order. Data is buffered because the type that selects its
        // serializer may appear after it.
        loop@ while (true) {
            val index = efs.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> blockId = efs.decodeStringElement(descriptor, index)
                1 -> blockType = efs.decodeStringElement(descriptor, index)
                2 -> blockDataRaw = efs.decodeSerializableElement(descriptor, index, JsonElement.serializer())
                else -> throw SerializationException("Unexpected index $index")
            }
        }

        var blockData: EditorJs.Content? = null
        // A "delimiter" block always gets the singleton, whatever its data. A missing type gives
        // null data. An unmapped type, such as "code", or data that is not an object also gives
        // null data.
        when (blockType) {
            "delimiter" -> blockData = Delimiter
            null -> {
            }
            else -> {
                val dataSerializer = serializerForType(blockType)
                if (blockDataRaw is JsonObject && dataSerializer != null) {
                    blockData = json.decodeFromJsonElement(dataSerializer, blockDataRaw)
                }
            }
        }

        // A missing id or type becomes an empty string, so the block never holds null for them.
        val block = EditorJs.Block(blockId ?: "", blockType ?: "", blockData)
        efs.endStructure(descriptor)
        return block
    }

    override fun serialize(encoder: Encoder, value: EditorJs.Block) {
        val efs = encoder.beginStructure(descriptor)
        // Сохраняем id
        efs.encodeStringElement(descriptor, 0, value.id)
        // Сохраняем тип
        efs.encodeStringElement(descriptor, 1, value.type)
        // Сохраняем данные
        if (value.type != "delimiter") {
            // Unmapped types, and "delimiter", are written with no data field at all.
            val dataSerializer = serializerForType(value.type)
            if (value.data != null && dataSerializer != null) {
                // The out-projected serializer accepts no argument type, so it is cast to take
                // Any.
                @Suppress("UNCHECKED_CAST")
                efs.encodeSerializableElement(descriptor, 2, dataSerializer as SerializationStrategy<Any>, value.data as Any)
            }
        }
        efs.endStructure(descriptor)
    }

    /**
     * "gallery" and "carousel" share Gallery. Any other unlisted string returns null, which
     * callers treat as having no data.
     */
    private fun serializerForType(
        type: String,
    ): KSerializer<out EditorJs.Content>? = when (type) {
        "embed" -> EmbeddedContent.serializer()
        "list" -> ItemsList.serializer()
        "paragraph" -> Paragraph.serializer()
        "header" -> Heading.serializer()
        "table" -> Table.serializer()
        "image" -> Image.serializer()
        "gallery", "carousel" -> Gallery.serializer()
        "quote" -> Quote.serializer()
        "attaches" -> Attachment.serializer()
        else -> null
    }
}
