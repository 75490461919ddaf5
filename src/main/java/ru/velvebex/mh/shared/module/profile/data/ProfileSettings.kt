/*
 * Holds a serializable snapshot of profile settings (stats, devices, Telegram setup, confirmations
 * and notification channels) under one fixed id. The nested types are plain values, and only
 * buildFinalNotifications combines them, reading telegramConfig and notify.
 */
package ru.velvebex.mh.shared.module.profile.data

import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.data.WithStringId

@Serializable
data class ProfileSettings(
  val stat: Stat? = null,
  val connectedDevices: List<Device> = emptyList(),
  val telegramConfig: TelegramConfig? = null,
  val confirmed: List<Confirmation> = emptyList(),
  val notify: List<Notification> = emptyList()
) : WithStringId {

  /**
   * Every instance reports the same id whatever its contents.
   */
  override val id: String
    get() = "default"

  fun buildFinalNotifications(): List<Notification> {
    // Email is always listed, and Telegram only when telegramConfig exists with enable set to
    // true.
    val allTypes = listOfNotNull(
      Notification.TYPE_EMAIL,
      if (telegramConfig?.enable == true) Notification.TYPE_TELEGRAM else null
    )
    val existingNotifications = notify.groupBy { it.type }
    return allTypes.flatMap {
      // Saved entries replace the empty placeholder for their type, and duplicates are kept. Other
      // types are dropped. For example, with Telegram disabled and notify holding one telegram
      // entry and two email entries, the result is those two email entries.
      existingNotifications[it] ?: listOf(Notification(type = it, addresses = emptyList()))
    }
  }

  @Serializable
  data class Stat(
    val items: List<Item>
  ) {

    @Serializable
    data class Item(
      val title: String,
      val value: Long,
      val type: String,
    )
  }

  @Serializable
  data class TelegramConfig(
    val enable: Boolean,
    val link: String,
    val botName: String
  )

  @Serializable
  data class Device(
    val id: Long,
    val type: String,
    val name: String,
    val lastConnect: Long
  ) {

    companion object {

      const val TYPE_ANDROID = "android"
      const val TYPE_IOS = "ios"
    }
  }

  @Serializable
  data class Confirmation(
    val type: String,
    val phone: String? = null,
    val confirm: Boolean = false
  ) {

    companion object {

      const val TYPE_ESIA = "esia"
      const val TYPE_PHONE = "phone"
    }
  }

  @Serializable
  data class Notification(
    val type: String,
    val addresses: List<String> = emptyList()
  ) {

    companion object {

      const val TYPE_EMAIL = "email"
      const val TYPE_TELEGRAM = "telegram"
    }
  }
}
