package ru.velvebex.mh.shared.module.claim.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithLongId

/**
 * Only id, num, lastModified, unread and status must be present in the JSON. Any other missing
 * field decodes to null.
 */
@Serializable
data class ClaimDetails(
    override val id: Long, // id заявки
    val num: Long, // номер заявки
    val lastModified: Long,
    val unread: Boolean, // признак непрочитанной заявки
    val type: String? = null, // категория заявки
    val group: String? = null, // группа категории заявки (для отображения в списке вкладками)
    val icon: String? = null, // иконка заявки
    val address: String? = null, // адрес места где требуется ремонт
    val description: String? = null, // расширенное описание сути заявки
    val mapImage: String? = null, // ссылка на изображение карты
    val geoObject: String? = null, // координаты объекта
    val status: Claim.Status,
    val currentExecutor: Claim.Executor? = null,
    val images: List<String>? = null,
    val files: List<AttachedFile>? = null,
    val allowed: Allowed? = null,
    val updates: List<Update>? = null,
) : WithLongId {
    @Serializable
    data class AttachedFile(
        val url: String? = null,
        val name: String? = null,
        val size: Long? = null,
        val type: String? = null,
        val ext: String?  = null,
    )

    /**
     * Missing flags decode to their defaults: false, except canShowDetail, which is true. An
     * explicit JSON null stays null, so callers must handle null as well as false.
     */
    @Serializable
    data class Allowed(
        val comment: Boolean? = false,
        val close: Boolean? = false,
        val confirm: Boolean? = false,
        val canShowDetail: Boolean? = true,
    )

    @Serializable
    data class Update(
        val caption: String? = null, // заголовок истории обновления
        val title: String? = null,
        val comment: String? = null,
        val action: String? = null, // wait-confirm, Особый признак для ожидания подтверждения со стороны юзера
        val icon: String? = null,
        val createdAt: Long = 0,
        val unread: Boolean = false,
        val isUser: Boolean = false, // true - если запись создана пользователем/УКшником/ОФисом/ККТУ
        val isFinal: Boolean = false, // если работа выполнена
        val changes: Changes? = null,
    ) {
        companion object {
            /**
             * Compared against Update.action to find updates that are waiting for the user to
             * confirm.
             */
            const val ACTION_CONFIRM = "wait-confirm"
        }

        @Serializable
        data class Changes(
            @SerialName("user_confirm")
            var userConfirm: UserConfirm? = null,
        ) {
            @Serializable
            data class UserConfirm(
                val comment: String? = null,
                val value: Int? = null,
            )
        }

        @Serializable
        data class Attachments(
            val images: List<File>? = null,
            val docs: List<File>? = null,
        ) {
            @Serializable
            data class File(
                val name: String? = null,
                val link: String? = null,
            )
        }
    }
}
