/*
 * Builds one instance of each feature manager and repository from a shared API client and shared
 * preferences, and wires some of them together: cities receives user, claims receives cities, and
 * user, push settings and version checker receive this object itself. Properties are set top to
 * bottom, so each dependency is declared above its users, and objects given `this` get it before
 * the properties below them are assigned. Creating an instance also replaces RxJava's global error
 * handler. Callers reach the instance through `from`, which reads the one held by the
 * application's business component.
 */
package ru.velvebex.mh.core

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.core.network.GsonHelper
import ru.velvebex.mh.core.network.MhomeApiClient
import ru.velvebex.mh.dgtwin.DigitalTwinManager
import ru.velvebex.mh.domain.services.SharedPrefService
import ru.velvebex.mh.investment.InvestmentManager
import ru.velvebex.mh.navigation.DeeplinkParser
import ru.velvebex.mh.presentation.modules.cities.CityManager
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgramManager
import ru.velvebex.mh.presentation.modules.claimsmodern.model.ClaimsManager
import ru.velvebex.mh.presentation.modules.incident.modern.IncidentManager
import ru.velvebex.mh.presentation.modules.initiatives.model.InitiativesManager
import ru.velvebex.mh.presentation.modules.opendata.model.OpenDataManager
import ru.velvebex.mh.presentation.modules.review.ReviewManager
import ru.velvebex.mh.presentation.modules.versionblock.VersionChecker
import ru.velvebex.mh.shared.module.account.AccountManager

/**
 * Provider for global dependencies of the application
 */
class RootManager(val context: Context, val client: MhomeApiClient,
                  val preferences: SharedPrefService) : KoinComponent {

    /**
     * Casts the application context to AppDelegate and asserts `root` is set, so it throws if the
     * application is another class or the instance has not been created yet.
     */
    companion object {

        /**
         * Get RootManager instance
         *
         * @param context Android Context
         * @return RootManager instance
         */
        @JvmStatic
        fun from(context: Context): RootManager =
            (context.applicationContext as AppDelegate).businessComponent().serviceMaker.root!!
    }

    val review: ReviewManager = ReviewManager(ReviewManager.DEFAULT_REQUEST_PERIOD, preferences, context)

    /** Open Data module manager */
    val openData: OpenDataManager = OpenDataManager(client, preferences)

    /** City program module manager */
    val cityProgram: CityProgramManager  = CityProgramManager(client, preferences)

    /** [User] manager */
    val user: UserManager = UserManager(this, client, preferences)

    /** [City] manager */
    val cities: CityManager = CityManager(client, preferences, user)

    /** Claims module manager */
    val claims: ClaimsManager = ClaimsManager(client, preferences, cities)

    /** Incident module manager */
    val incidents: IncidentManager = IncidentManager(client, preferences)

    /** Initiatives module manager */
    val initiatives: InitiativesManager = InitiativesManager(client, preferences)

    /** Roads module manager */
    val roads: RoadManager = RoadManager(client, preferences)

    val honorBoard: HonorBoardManager = HonorBoardManager(client, preferences)

    val userRating: UserRatingRepository = UserRatingRepository(client, preferences)
    val ratingHistory: UserRatingHistoryRepository = UserRatingHistoryRepository(client, preferences)

    /** Renter's office module manager */
    val rentersOffice: RentersOfficeManager = RentersOfficeManager(client, preferences)

    /** Digital twin module manager */
    val digitalTwin: DigitalTwinManager = DigitalTwinManager(client, preferences)

    /** Investment module manager*/
    val investment: InvestmentManager = InvestmentManager(client, preferences)

    /** Network status manager */
    val networkStatus: NetworkStatusManager = NetworkStatusManager(context)

    /** Manage device push notification settings */
    val pushSettings: PushSettingsService = PushSettingsService(this)

    /** Version checker */
    val versionChecker: VersionChecker = VersionChecker(this)

    /** JSON provider */
    val gson: Gson = GsonHelper.getGsonSimple()

    /** Deeplink parser */
    var deeplinkParser = DeeplinkParser()

    /**
     * Resolved from Koin on first read, not at construction, so Koin must hold an AccountManager
     * definition before this is accessed.
     */
    val accountManager: AccountManager by inject()

    init {
        // Handles errors that RxJava could not deliver to any subscriber; each new instance
        // replaces the previously installed handler.
        RxJavaPlugins.setErrorHandler { throwable ->
            var e: Throwable? = throwable
            // Only one level is unwrapped and the cause skips the network and interrupt filters,
            // so an UndeliverableException wrapping a SocketException is logged while a bare
            // SocketException is dropped.
            if (e is UndeliverableException) {
                e = e.cause
            } else if (e is IOException || e is SocketException) {
                // Network errors are ignored
                e = null
            } else if (e is InterruptedException) {
                // Interruptions are ignored
                e = null
            }
            // A null cause also ends here silently; nothing is rethrown, so errors reaching this
            // handler are only ever logged as warnings.
            if (e != null) {
                Log.w(javaClass.simpleName, "Undeliverable exception", e)
            }
        }
    }

    /**
     * User state is cleared before cities, which was built with the user manager.
     */
    fun onUserLoggedOut() {
        user.onUserLoggedOut()
        cities.onUserLoggedOut()
    }

}
