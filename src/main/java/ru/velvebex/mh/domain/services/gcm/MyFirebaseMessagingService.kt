/*
 * Handles Firebase Cloud Messaging events. A new token is stored locally and flagged as
 * undelivered, and each message with a data payload becomes a system notification that opens a
 * matching detail screen. sendNotification checks the user's notice settings, picks a channel,
 * builds the notification and posts it under an id taken from the payload. getContentIntent maps
 * the payload's type to a detail intent, but first stores the hash of the payload id in
 * contentRequestCode, which createContentPendingIntent then reads. That field must therefore be
 * set before any create*Intent call. All content intents share one flag set from the companion
 * object.
 */
package ru.velvebex.mh.domain.services.gcm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.Locale

import javax.inject.Inject

import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.data.model.presentation.Incident
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin
import ru.velvebex.mh.data.model.presentation.feed.UkNews
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.presentation.modules.business.rent.AgreementDetailsActivity
import ru.velvebex.mh.presentation.modules.cityprogram.CityProgramDetailsActivity
import ru.velvebex.mh.presentation.modules.claims.detailinfo.ClaimDetailInfoModule
import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModule
import ru.velvebex.mh.presentation.modules.incident.details.IncidentDetailsModuleInput
import ru.velvebex.mh.presentation.modules.main.view.activity.MainActivity
import ru.velvebex.mh.presentation.modules.news.article.NewsDetailsModule
import ru.velvebex.mh.presentation.modules.support.TicketDetailsActivity
import ru.velvebex.mh.presentation.modules.voting.details.VotingDetailsModule

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Filled by the injection in init and read by sendRegistrationToServer.
     */
    @JvmField
    @Inject
    var mServiceMaker: ServiceMaker? = null

    /**
     * Carries the request code from getContentIntent to createContentPendingIntent. It is
     * rewritten for every message.
     */
    private var contentRequestCode = 0

    /**
     * Injection runs at construction, so it happens before any callback of this service.
     */
    init {
        AppDelegate.get().businessComponent().inject(this)
    }

    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
        super.onNewToken(token)
    }

    /**
     * Saves the token and resets the delivered flag to false, which marks the new token as not yet
     * sent.
     */
    private fun sendRegistrationToServer(token: String) {
        val sharedPrefService = mServiceMaker!!.sharedPrefService
        sharedPrefService.saveGcmToken(token)
        sharedPrefService.setGcmTokenDelivered(false)
    }

    /**
     * Only the data payload leads to a notification here; a notification payload is only logged.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: ${remoteMessage.from}")
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
            sendNotification(remoteMessage.data)
        }

        if (remoteMessage.notification != null) {
            Log.d(TAG, "Message Notification Body: ${remoteMessage.notification!!.body}")
        }
    }

    /**
     * Returns early without posting anything when the user has turned notices off. Sound and
     * vibration below follow the same stored settings.
     */
    private fun sendNotification(dataPayload: Map<String, String>) {
        val userSettingsLocal = SharedPrefService(
            applicationContext).noticesSettings
        if (!userSettingsLocal.noticeEnabled) return

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // This id is used as is below Android O, and also when the device has no channels. On O
        // and later it is replaced by the channel with this id or, failing that, by the first
        // channel. For example, channels "a" and "b" with no fallback channel give "a".
        var channelId = "fcm_fallback_notification_channel"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val allChannels = notificationManager.notificationChannels
            var channel = allChannels.firstOrNull { it.id == channelId }
            if(channel == null) {
                //перебираем все, если не нашли стандартный, берем первый
                channel = allChannels.firstOrNull()
            }
            if (channel != null) {
                channelId = channel.id
            }
        }

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
        // A missing title falls back to the app name and a missing message to empty text.
        // Auto-cancel removes the notification once it is tapped.
        notificationBuilder
            .setContentTitle(dataPayload["title"] ?: getString(R.string.app_name))
            .setContentText(dataPayload["message"] ?: "")
            .setAutoCancel(true)
            .setContentIntent(getContentIntent(dataPayload))
            .setIconAndColor(this, dataPayload)

        if (userSettingsLocal.noticeSound) {
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            notificationBuilder.setSound(soundUri)
        }

        // With vibration off, the pattern holds only a zero start delay, so no vibration segment
        // is played.
        if (userSettingsLocal.noticeVibrate) {
            notificationBuilder.setDefaults(Notification.DEFAULT_VIBRATE)
        } else {
            notificationBuilder.setVibrate(longArrayOf(0L))
        }

        // A payload id of "42" gives notification id 42, so a later message with the same id
        // replaces the earlier notification. A missing or non-numeric id gives 0, so all such
        // notifications replace one another.
        val id = dataPayload["id"]?.toIntOrNull() ?: 0
        notificationManager.notify(id, notificationBuilder.build())
    }

    private fun NotificationCompat.Builder.setIconAndColor(
        context: Context,
        dataPayload: Map<String, String>
    ): NotificationCompat.Builder {
        val color: Int = if ("baseProd".lowercase(Locale.getDefault()).contains("dev")) {
            R.color.red
        } else {
            R.color.colorAccent
        }
        // ContextCompat.getColor turns the chosen color resource id into the color value used as
        // the tint.
        setSmallIcon(R.drawable.ic_logo_push).setColor(ContextCompat.getColor(context, color))
        return this
    }

    /**
     * A missing type or id, or an unknown type, opens MainActivity instead of a detail screen.
     */
    private fun getContentIntent(dataPayload: Map<String, String>): PendingIntent {
        val type = dataPayload["type"] ?: ""
        val id = dataPayload["id"] ?: ""
        // Each item id gets its own request code, so its PendingIntent keeps its own extras.
        contentRequestCode = id.hashCode()
        // This check runs after the request code is stored, so the default intent also uses the
        // code derived from the id.
        if (type.isEmpty() || id.isEmpty()) {
            return createDefaultIntent()
        }
        // Every type except rent parses the id with toLong before building its intent; rent passes
        // the id string to AgreementDetailsActivity unchanged.
        return when (type) {
            "incident" -> createIncidentIntent(id)
            "admin-news" -> createAdminNewsIntent(id)
            "uk-news" -> createUkNewsIntent(id)
            "problem_journal" -> createClaimIntent(id)
            "voting" -> createVotingIntent(id)
            "support" -> createSupportIntent(id)
            "city-program" -> createCityProgramIntent(id)
            "rent" -> createRentAgreementIntent(id)
            else -> createDefaultIntent()
        }
    }

    private fun createIncidentIntent(id: String): PendingIntent {
        val detailsActivityIntent = IncidentDetailsModule().createIntent(
            this, Incident().apply { extId = id.toLong() }, IncidentDetailsModuleInput.Action.NOTIFY)
        detailsActivityIntent.action = "open_incident_view"
        return createContentPendingIntent(detailsActivityIntent)
    }

    private fun createAdminNewsIntent(id: String): PendingIntent {
        val detailsActivityIntent = NewsDetailsModule().createNewsDetailsActivityIntent(
            this, ArticleAdmin().apply { extId = id.toLong() })
        detailsActivityIntent.action = "open_admin_news_view"
        return createContentPendingIntent(detailsActivityIntent)
    }

    private fun createUkNewsIntent(id: String): PendingIntent {
        val detailsActivityIntent = NewsDetailsModule().createNewsDetailsActivityIntent(
            this, UkNews().apply { extId = id.toLong() })
        detailsActivityIntent.action = "open_uk_news_view"
        return createContentPendingIntent(detailsActivityIntent)
    }

    private fun createClaimIntent(id: String): PendingIntent {
        val detailsActivityIntent = ClaimDetailInfoModule().createIntent(this, id.toLong())
        detailsActivityIntent.action = "open_problem_journal_view"
        return createContentPendingIntent(detailsActivityIntent)
    }

    private fun createVotingIntent(id: String): PendingIntent {
        val detailsActivityIntent = VotingDetailsModule().createActivityIntent(
            this, id.toLong())
        detailsActivityIntent.action = "open_voting_view"
        // On top of what createActivityIntent puts in, the raw id string is also added as the "id"
        // extra.
        detailsActivityIntent.putExtra("id", id)
        return createContentPendingIntent(detailsActivityIntent)
    }

    private fun createSupportIntent(id: String): PendingIntent {
        val detailsActivityIntent = TicketDetailsActivity.createIntent(this, id.toLong())
        detailsActivityIntent.action = "open_support_view"
        return createContentPendingIntent(detailsActivityIntent)
    }

    private fun createCityProgramIntent(id: String): PendingIntent {
        val detailsActivityIntent = CityProgramDetailsActivity.newIntent(this, id.toLong(), null)
        // This type takes its action from a CityProgramDetailsActivity constant instead of a
        // literal string.
        detailsActivityIntent.action = CityProgramDetailsActivity.ACTION_OPEN_CITY_PROGRAM_NOTIFY
        return createContentPendingIntent(detailsActivityIntent)
    }

    private fun createRentAgreementIntent(id: String): PendingIntent {
        val detailsActivityIntent = AgreementDetailsActivity.newIntent(
            this, id)
        detailsActivityIntent.action = "open_rent_view"
        return createContentPendingIntent(detailsActivityIntent)
    }

    private fun createDefaultIntent(): PendingIntent {
        val intent = Intent(this, MainActivity::class.java)
        // With FLAG_ACTIVITY_CLEAR_TOP, if a MainActivity is already in the task, the activities
        // above it are closed instead of a new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return createContentPendingIntent(intent)
    }

    private fun createContentPendingIntent(intent: Intent): PendingIntent {
        // The request code comes from the item id, so two items of one type keep their own
        // extras. The distinct action set per type keeps the types apart.
        return PendingIntent.getActivity(this, contentRequestCode, intent, contentPendingIntentFlags) }

    companion object {
        private const val TAG = "MyFirebaseMsgService"

        /**
         * FLAG_UPDATE_CURRENT replaces the extras of a matching pending intent with the new ones.
         * FLAG_ONE_SHOT lets the intent fire only once. FLAG_IMMUTABLE keeps apps that receive it
         * from changing the intent; Android 12 and later require a mutability flag to be given.
         */
        val contentPendingIntentFlags: Int
            get() = PendingIntent.FLAG_ONE_SHOT or
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    }
}
