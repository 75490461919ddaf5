/*
 * Gson shape of extra profile data: statistics wrapped under stat, connected devices, confirmation
 * flags, notification channels with their addresses and an optional Telegram config. Each nested
 * class mirrors one JSON object, with some keys renamed through SerializedName.
 */
package ru.velvebex.mh.data.model.gson.profile

import com.google.gson.annotations.SerializedName

class ProfileExtraDataGson(
    val stat: StatWrapper,
    @SerializedName("connectedDevices")
    val devices: List<Device>,
    val confirmed: List<Confirmation>,
    val notify: List<Notification>,
    val telegramConfig: TelegramConfig?) {


    class Stat(
        val title: String,
        val value: String,
        val type: String)

    class Confirmation(
        val type: String,
        @SerializedName("phone")
        val value: String?,
        @SerializedName("confirm")
        val confirmed: Boolean)

    class Device(
        val id: Long,
        val type: String,
        val name: String,
        val lastConnect: Long)

    class Notification(
        val type: String,
        @SerializedName("addresses")
        val accounts: List<String>) {

        companion object {
            /**
             * These are known type strings, but any other value still parses, since type is a
             * plain String.
             */
            const val TYPE_EMAIL = "email"
            const val TYPE_TELEGRAM = "telegram"
        }
    }

    /**
     * Matches a JSON object whose items array holds Stat entries.
     */
    class StatWrapper(
        val items: List<Stat>)

    class TelegramConfig(
        @SerializedName("enable")
        val enabled: Boolean,
        @SerializedName("link")
        val url: String?,
        @SerializedName("botName")
        val botName: String?)
}
