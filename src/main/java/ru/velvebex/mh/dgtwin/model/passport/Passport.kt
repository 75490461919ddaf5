/*
 * Pairs an id with an optional card tree and page identity, and offers a mobile-adapted copy.
 */
package ru.velvebex.mh.dgtwin.model.passport

import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.view.adapter.HasId

data class Passport(override val id: String, val card: Element?, val pageIdentity: Category.Page.Identity?) : HasId<String> {

    /**
     * Holds the value of the first element whose class is exactly Title, or null if there is none.
     */
    val title: String? = card?.findChildElement(Title::class.java)?.value

    fun adaptForMobile(): Passport? {
        // Returns null when card is not a Card or cannot be adapted; copy reruns the constructor,
        // so title is recomputed.
        return (card as? Card)?.adaptForMobile()?.let { adaptedCard ->
            copy(card = adaptedCard)
        }
    }
}
