/*
 * Gson-parsed page of support tickets, read from the JSON key "list", with total and count beside
 * it.
 */
package ru.velvebex.mh.presentation.modules.support.model

import com.google.gson.annotations.SerializedName

data class TicketsResponse(
    @SerializedName("list")
    val tickets : List<Ticket>,
    val total: Int,
    val count: Int
)
