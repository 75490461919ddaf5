/*
 * Two-column card element whose adaptForMobile rebuilds it for mobile display. Buttons move from
 * the second column to the end of the first. The second column gets a bundled placeholder image
 * when it has none.
 */
package ru.velvebex.mh.dgtwin.model.passport

import ru.velvebex.mh.R

class Card(
    type: String,
    val column1: Element?,
    val column2: Element?
) : Element(type) {
    fun adaptForMobile(): Card? {
        val column1 = this.column1
        val column2 = this.column2

        // Returns null unless both columns are Column instances. The original card is never
        // modified; a new Card is built instead.
        return if (column1 is Column && column2 is Column) {
            val filteredButtons = column2.elements.filterIsInstance<Button>()
            val image2 = column2.image ?: Image(
                "image",
                Image.Url("android.resource://ru.velvebex.mh/" + R.drawable.item_no_image),
                null,
                null
            )
            Card(
                type,
                Column(
                    column1.type,
                    column1.elements + filteredButtons,
                    column1.style,
                    column1.image
                ),
                Column(
                    column2.type,
                    column2.elements.filter { it !is Button },
                    column2.style,
                    image2
                )
            )
        } else null
    }
}
