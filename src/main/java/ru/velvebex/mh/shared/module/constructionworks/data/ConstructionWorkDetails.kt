/*
 * Models the detailed record of a construction work, decoded from JSON, filling the
 * AbstractConstructionWork contract with the keys status, category and executor mapped onto the id
 * properties. Beyond that contract it carries geometry, editor content decoded by
 * StringEncodedEditorJsSerializer, history kept as untyped JSON and an optional author with
 * contacts. Email and Phone both expose value and comment through Contact, so callers can list
 * them the same way.
 */
package ru.velvebex.mh.shared.module.constructionworks.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.module.digitaltwin.data.StringEncodedEditorJsSerializer

/**
 * Properties with defaults may be missing from the JSON, while geometry, executorTypeId and
 * hasNoExactEndDate have none, so decoding fails when any of them is absent.
 */
@Serializable
data class ConstructionWorkDetails(
    override val id: String,
    override val number: Long,
    @SerialName("status") override val statusId: String? = null,
    @SerialName("category") override val categoryId: String,
    @SerialName("executor") override val executorId: Long? = null,
    override val dateStart: AbstractConstructionWork.DateStart,
    override val dateEnd: AbstractConstructionWork.DateEnd,
    override val address: AbstractConstructionWork.Address,
    override val image: String? = null,
    override val description: String? = null,
    val geometry: String,
    val executorTypeId: Long,
    @Serializable(with = StringEncodedEditorJsSerializer::class) val contentEditorJs: EditorJs? = null,
    val history: JsonElement? = null,
    val hasNoExactEndDate: Boolean,
    val author: Author? = null,
) : AbstractConstructionWork {
    @Serializable
    data class Author(
        val name: String? = null,
        val orgTitle: String? = null,
        val orgTypeTitle: String? = null,
        val contacts: Contacts? = null,
    )

    @Serializable
    data class Contacts(
        val phones: List<Phone>? = null,
        val emails: List<Email>? = null,
    ) {
        /**
         * Contact is not serializable itself; it is only a shared read view.
         */
        interface Contact {
            val value: String?
            val comment: String?
        }

        @Serializable
        data class Email(
            @SerialName("address") override val value: String? = null,
            override val comment: String? = null,
        ) : Contact

        /**
         * Value is a getter with no backing field, so it is left out of serialization.
         */
        @Serializable
        data class Phone(
            val phone: String? = null,
            val number: String? = null,
            override val comment: String? = null,
            val tag: String? = null,
        ) : Contact {
            // Prefers the formatted phone, falls back to the raw number
            override val value: String?
                get() = phone ?: number
        }
    }
}
