/*
 * Holds a titled amount that may arrive in either of two fields.
 */
package ru.velvebex.mh.data.model.gson.rent

class TitledCurrencyAmount(
    private val value: CurrencyAmountGson?,
    private val money: CurrencyAmountGson?,
    val title: String?,
) {
    /**
     * Returns value when present, otherwise money, and throws when both are null.
     */
    val amount get() = value ?: money!!
}
