/*
 * Request body that pairs a channelType with the list of addresses to save.
 */
package ru.velvebex.mh.data.model.gson.profile

class SaveAttachedSubscriptionsBodyGson(
    val channelType: String,
    val addresses: List<String>)
