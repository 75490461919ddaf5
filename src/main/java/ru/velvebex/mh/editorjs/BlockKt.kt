/*
 * Builds the Gson adapter factory that picks a Block subclass from each block's JSON "type" field.
 * BaseBlock is registered through registerFallbackSubtype, separate from the labelled subtypes.
 */
@file:JvmName("BlockKt")

package ru.velvebex.mh.editorjs

import com.google.gson.TypeAdapterFactory
import ru.velvebex.mh.core.utils.RuntimeTypeAdapterFactory

/**
 * Labels differ from class names in places, such as "header" for HeadingBlock and "attaches" for
 * AttachmentBlock, so JSON labels must be matched exactly.
 */
fun buildBlockTypeAdapterFactory() : TypeAdapterFactory = RuntimeTypeAdapterFactory
    .of(Block::class.java, "type", true)
    .registerFallbackSubtype(BaseBlock::class.java)
    .registerSubtype(ParagraphBlock::class.java, "paragraph")
    .registerSubtype(HeadingBlock::class.java, "header")
    .registerSubtype(ImageBlock::class.java, "image")
    .registerSubtype(QuoteBlock::class.java, "quote")
    .registerSubtype(DelimiterBlock::class.java, "delimiter")
    .registerSubtype(ListBlock::class.java, "list")
    .registerSubtype(TableBlock::class.java, "table")
    .registerSubtype(AttachmentBlock::class.java, "attaches")
    .registerSubtype(EmbeddedContentBlock::class.java, "embed")
    .registerSubtype(CarouselBlock::class.java, "carousel")
    .registerSubtype(GalleryBlock::class.java, "gallery")
