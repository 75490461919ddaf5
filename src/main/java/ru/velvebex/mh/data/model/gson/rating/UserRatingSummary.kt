/*
 * Rating total, plus the month and all positions.
 */
package ru.velvebex.mh.data.model.gson.rating

class UserRatingSummary(
    val total: Int,
    val position: Positions
) {

    class Positions(
        val month: Int,
        val all: Int
    )

}
