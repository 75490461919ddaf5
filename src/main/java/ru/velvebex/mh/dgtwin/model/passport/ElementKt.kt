/*
 * Builds the Gson TypeAdapterFactory that decodes passport JSON into the Element hierarchy. Each
 * subclass is picked by the string in its "@type" field. A new Element subclass that arrives
 * inside polymorphic JSON needs its own label registered here.
 */
@file:JvmName("ElementKt")

package ru.velvebex.mh.dgtwin.model.passport

import com.google.gson.TypeAdapterFactory

import ru.velvebex.mh.core.utils.RuntimeTypeAdapterFactory

fun buildElementTypeAdapterFactory(): TypeAdapterFactory = RuntimeTypeAdapterFactory
    .of(Element::class.java, "@type", true)
    .registerFallbackSubtype(UnknownElement::class.java)
    .registerSubtype(Card::class.java, "preview-card-layout")
    .registerSubtype(Column::class.java, "column")
    .registerSubtype(Image::class.java, "image")
    .registerSubtype(Title::class.java, "title")
    .registerSubtype(Description::class.java, "description")
    .registerSubtype(Address::class.java, "address")
    .registerSubtype(Tags::class.java, "tags")
    .registerSubtype(Tag::class.java, "tag")
    .registerSubtype(Button::class.java, "button")
    .registerSubtype(MainCard::class.java, "main-card-layout")
    .registerSubtype(MainCard.Header::class.java, "header")
    .registerSubtype(FileGalleryWrapper::class.java, "file-gallery")
    .registerSubtype(ImageGalleryWrapper::class.java, "image-gallery")
    .registerSubtype(Gallery::class.java, "gallery")
    .registerSubtype(FileGallery::class.java, "file-content")
    .registerSubtype(DefaultColumn::class.java, "default-column")
    .registerSubtype(MainCard.Header.MapColumn::class.java, "map-column")
    .registerSubtype(MainCard.Header.ImageColumn::class.java, "image-column")
    .registerSubtype(MainColumn::class.java, "main-column")
    .registerSubtype(Contact::class.java, "contact")
    .registerSubtype(TextWithTitleAndIcon::class.java, "text")
    .registerSubtype(MainCard.Content::class.java, "content")
    .registerSubtype(Table::class.java, "table")
    .registerSubtype(Table.TextRow::class.java, "text-row-element")
    .registerSubtype(ContentEditor::class.java, "content-editor")
