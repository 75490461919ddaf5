/*
 * Formatted amount text, with an optional colour and two numeric values.
 */
package ru.velvebex.mh.data.model.gson.rent

class CurrencyAmountGson(
    val formatted: String,
    val color: String?,
    val value: Double = 0.0,
    val amount: Double = 0.0
)
