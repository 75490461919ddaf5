/*
 * Holds one open-data object decoded from JSON, whose name, addressStr and imageMap keys fill
 * title, address and mapUrl; only id and title lack defaults, so the other fields stay null when
 * absent.
 */
package ru.velvebex.mh.shared.module.opendata.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId
import ru.velvebex.mh.shared.data.WithTitle
import ru.velvebex.mh.shared.editorjs.data.LegacyContent
import ru.velvebex.mh.shared.module.core.data.AttachmentFile
import ru.velvebex.mh.shared.module.core.data.Property

@Serializable
class Object(
	override val id: Long,
	@SerialName("name") override val title: String,
	@SerialName("addressStr") val address: String? = null,
	val type: Type? = null,
	@SerialName("imageMap") val mapUrl: String? = null,
	val geoObject: String? = null,
	val url: String? = null,
	val color: String? = null,
	val category: Category? = null,
	val previewImage: String? = null,
	val cardType: String? = null,
	val images: List<Image>? = null,
	val content: List<LegacyContent>? = null,
	val properties: List<Property>? = null,
	val files: List<AttachmentFile>? = null,
) : WithLongId, WithTitle {

	/**
	 * Exact, case-sensitive match, so a null cardType or other casing yields false.
	 */
	val isHuman get() = cardType == "human"

	/**
	 * Both fields lack defaults, so decoding needs both id and title.
	 */
	@Serializable
	data class Type(
		override val id: Long,
		override val title: String,
	) : WithLongId, WithTitle

	/**
	 * Title is required, while url may be null.
	 */
	@Serializable
	data class Image(
		override val title: String,
		val url: String?,
	) : WithTitle

}
