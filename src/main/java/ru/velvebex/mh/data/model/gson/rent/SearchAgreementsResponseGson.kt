/*
 * Holds the parsed result of an agreement search, where each contract carries identifying phone,
 * number and external id, an exist flag, and titled properties.
 */
package ru.velvebex.mh.data.model.gson.rent

class SearchAgreementsResponseGson(
    val contracts: List<Item>,
) {
    class Item(
        val identity: Identity,
        val exist: Boolean,
        val data: List<Property>,
    )

    class Identity(
        val phone: String,
        val number: String,
        val externalId: String,
    )

    class Property(
        val title: String,
        val value: String?,
        val type: String,
    )
}
