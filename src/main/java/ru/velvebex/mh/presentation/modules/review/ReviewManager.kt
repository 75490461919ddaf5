/*
 * Decides when to ask the user for a Play in-app review, and runs the review flow. State lives in
 * SharedPrefService: notifyUserConfirmClaim raises the engagement count, needPresentReview reads
 * the count, last date and last version, and a successful launch stores date and version.
 * presentReviewRequest does not check needPresentReview itself, so callers check it first.
 */
package ru.velvebex.mh.presentation.modules.review

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.TimeUnit
import ru.velvebex.mh.domain.services.SharedPrefService

class ReviewManager(
    var requestPeriod: Long,
    val prefs: SharedPrefService,
    val context: Context
) {

    /**
     * Created on first access, using the context passed to the constructor.
     */
    val manager: com.google.android.play.core.review.ReviewManager by lazy { ReviewManagerFactory.create(context) }

    val currentAppVersion: String get() = "1.12.10"

    // A review is offered only after positive engagement, once per app version and request period
    val needPresentReview: Boolean
        get() = when (true) {
            (prefs.reviewUserEngagementCount == 0) -> false
            (prefs.reviewLastAppVersion == currentAppVersion) -> false
            ((System.currentTimeMillis() - prefs.reviewLastDate) >= requestPeriod) -> true
            else -> false
        }

    /**
     * Without info it first requests a ReviewInfo, then calls itself again with the result. With
     * info it launches the flow. Errors from either task are recorded to Crashlytics.
     */
    fun presentReviewRequest(activity: Activity, info: ReviewInfo? = null) {
        info?.let {
            val flow = manager.launchReviewFlow(activity, info)
            flow.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    prefs.reviewLastDate = System.currentTimeMillis()
                    prefs.reviewLastAppVersion = currentAppVersion
                }
                task.exception?.let { error -> FirebaseCrashlytics.getInstance().recordException(error) }
            }
        } ?: run {
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    presentReviewRequest(activity, task.result)
                    return@addOnCompleteListener
                }
                task.exception?.let { error -> FirebaseCrashlytics.getInstance().recordException(error) }
            }
        }
    }

    fun notifyUserConfirmClaim(rating: Int) {
        // A rating of 4 or 5 counts, but 3 leaves the count, and so needPresentReview, unchanged.
        if (rating >= 4) {
            prefs.run { reviewUserEngagementCount = reviewUserEngagementCount + 1 }
        }
    }

    companion object {
        /**
         * 30 days times 4 gives 120 days, which is 10,368,000,000 ms.
         */
        val DEFAULT_REQUEST_PERIOD = TimeUnit.DAYS.toMillis(30) * 4
    }
}
