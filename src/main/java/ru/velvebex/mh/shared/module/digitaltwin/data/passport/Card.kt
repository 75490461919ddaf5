package ru.velvebex.mh.shared.module.digitaltwin.data.passport

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import ru.velvebex.mh.shared.resources.Res

@Serializable
@SerialName("preview-card-layout")
@JsonClassDiscriminator("@type")
data class Card(
    val column1: Element?,
    val column2: Element?
) : Element {
    /**
     * Moves the buttons of the second column into the first one and gives the
     * second column a placeholder image when it has none. Returns null unless
     * both columns are [Column]s.
     */
    fun adaptForMobile(): Card? {
        return if (column1 is Column && column2 is Column) {
            // Buttons keep their order and go after all of the first column's elements; every
            // other element stays in the second column.
            val buttons = column2.elements.mapNotNull { it as? Button }
            Card(
                column1 =
                    Column(
                        column1.elements + buttons,
                        column1.style,
                        column1.image
                    ),
                column2 =
                    Column(
                        column2.elements.filterNot { it is Button },
                        column2.style,
                        column2.image ?: Image(
                            Image.Url(Res.getUri("files/img_empty_passport.png")),
                            null,
                            null
                        )
                    )
            )
        } else {
            // Any other layout, including a null column, is not adapted; callers get null, not the
            // unchanged card.
            null
        }
    }
}
