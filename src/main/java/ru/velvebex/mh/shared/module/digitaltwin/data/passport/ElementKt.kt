/*
 * Registers the passport element types so that values typed as Element can be encoded and decoded
 * polymorphically. Decoding reads the serial name from "@type" and picks the matching subclass.
 */
@file:JvmName("ElementKt")

package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.modules.SerializersModuleBuilder
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * The module this runs in must be the one given to the Json instance. Encoding an Element subclass
 * left out of this list fails.
 */
internal fun SerializersModuleBuilder.buildPassportElement() {
    polymorphic(Element::class) {
        // Default
        defaultDeserializer { UnknownElement.serializer() }

        // Serial names must be unique across all registrations here, or module building throws.
        subclass(Card::class)
        subclass(Column::class)
        subclass(Image::class)
        subclass(Title::class)
        subclass(Description::class)
        subclass(Address::class)
        subclass(Tags::class)
        subclass(Tag::class)
        subclass(Button::class)

        // Main
        subclass(MainCard::class)
        subclass(MainCard.Header::class)
        subclass(MainColumn::class)
        subclass(DefaultColumn::class)
        subclass(MainCard.Header.MapColumn::class)
        subclass(MainCard.Header.ImageColumn::class)
        subclass(TextWithTitleAndIcon::class)
        subclass(MainCard.Content::class)
        subclass(Table::class)
        subclass(Table.TextRow::class)

        subclass(Contact::class)
        subclass(ContentEditor::class)
        subclass(FileGalleryWrapper::class)
        subclass(ImageGalleryWrapper::class)
        subclass(ImageGallery::class)
        subclass(FileGallery::class)
    }
}
