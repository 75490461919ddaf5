/*
 * Describes one parsed update entry, mapping the JSON keys dateCreate and type onto created and
 * kind, with optional content and an optional financial report.
 */
package ru.velvebex.mh.data.model.gson.rent

import com.google.gson.annotations.SerializedName

class UpdateGson(
    val name: String,
    val id: String,
    @SerializedName(value = "dateCreate")
    val created: Long,
    @SerializedName(value = "type")
    val kind: Kind,
    val content: Content?,
    val finReport: FinReport?,
) {
    class Content(
        val title: String?,
        val amount: CurrencyAmountGson?,
    )

    /**
     * Splits the report total into rent, peni and fine blocks, each listing titled amounts plus an
     * optional block total.
     */
    class FinReport(
        val title: String?,
        val id: String,
        @SerializedName(value = "contractId")
        val agreementId: String,
        val total: TitledCurrencyAmount,
        val rent: Block,
        val peni: Block,
        val fine: Block,
    ) {
        class Block(
            val title: String,
            val items: List<TitledCurrencyAmount>,
            val total: TitledCurrencyAmount?,
        )
    }

    class Kind(
        val name: String,
        val title: String?,
        val shortTitle: String?,
        val iconSvg: String?,
    )
}
