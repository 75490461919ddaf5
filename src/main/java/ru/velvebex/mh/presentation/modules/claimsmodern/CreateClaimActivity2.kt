/*
 * Hosts the Compose claim-creation screen for the current account: it turns intent extras into
 * ClaimCreateParameters and connects the screen's callbacks to Android navigation. The companion's
 * createArguments writes the extras that toClaimCreateParameters reads back, so both must use the
 * same keys. While the activity lives, a subscription to the service-attached stream asks the
 * account's Profile repository to refresh, and onDestroy clears that subscription. The logout
 * callback unregisters the push token, then clears user data and closes the screen.
 */
package ru.velvebex.mh.presentation.modules.claimsmodern

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember

import io.github.vinceglb.filekit.FileKit
import io.github.vinceglb.filekit.dialogs.init
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.compose.LocalKoinScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.model.gson.BaseResponseGson
import ru.velvebex.mh.data.model.presentation.dict.SocialType
import ru.velvebex.mh.data.model.presentation.home.Home
import ru.velvebex.mh.presentation.modules.auth.social.view.SocialAuthActivity
import ru.velvebex.mh.presentation.modules.gallery.view.activity.GalleryActivity
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed
import ru.velvebex.mh.presentation.modules.news.article.view.activity.ArticleContentActivity
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.account.AccountManager
import ru.velvebex.mh.shared.module.claim.data.ClaimCreateParameters
import ru.velvebex.mh.shared.module.claim.data.UploadedFile
import ru.velvebex.mh.shared.module.claim.data.url
import ru.velvebex.mh.shared.module.core.BuildConfig
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.repository.Changed
import ru.velvebex.mh.shared.ui.ApplicationTheme

class CreateClaimActivity2 : ComponentActivity(), KoinComponent {
    private val buildConfig: BuildConfig by inject()
    private val manager: AccountManager by inject()
    /**
     * Read once when the activity is constructed; the !! makes construction throw if the manager
     * has no current account at that moment.
     */
    private val account: Account = manager.currentAccount!!

    /**
     * Holds the service-attached subscription so that onDestroy can drop it.
     */
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        FileKit.init(this)

        // Refresh the profile whenever a service gets attached
        disposables.add(getRootManager(this).user.serviceAttached.subscribe {
            GlobalScope.launch {
                // The repository lookup is null-safe, so an account without a Profile repository
                // is skipped and nothing is notified.
                account.registry.getRepository(Profile::class)?.notify(Changed)
            }
        })
        enableEdgeToEdge()

        // Null when the intent carries no extras, in which case the screen receives null
        // parameters.
        val params = intent.extras?.toClaimCreateParameters()
        setContent {
            // Makes Koin lookups inside the composition resolve against this account's scope
            // rather than the default one.
            CompositionLocalProvider(LocalKoinScope provides account.scope) {
                ApplicationTheme {
                    val delegate = ArticleContentActivity.ActivityEditorJsDelegate(this)
                    // Keyed on the activity instance, so recomposition reuses the same lambda and
                    // does not create a new callback each time.
                    val onFileClick = remember(this) {
                        { file: UploadedFile ->
                            val url = file.url(buildConfig)

                            // The match ignores case, so a type of "Image/PNG" opens the gallery,
                            // while "application/pdf" or a null type falls through to the external
                            // viewer.
                            if (file.type != null && file.type!!.startsWith("image", true)) {
                                // The gallery gets a one-element list with index 0, so it opens
                                // directly on this file.
                                startActivity(GalleryActivity.createIntent(
                                    this@CreateClaimActivity2,
                                    listOf(url),
                                    0
                                ))
                            } else {
                                try {
                                    // The URL and the raw MIME type are passed to a chooser with
                                    // no title, letting the user pick any app that handles them.
                                    val intent = android.content.Intent(Intent.ACTION_VIEW)
                                    intent.setDataAndType(
                                        Uri.parse(url),
                                        file.type
                                    )
                                    startActivity(
                                        android.content.Intent.createChooser(
                                            intent,
                                            null
                                        )
                                    )
                                } catch (ex: java.lang.Exception) {

                                }

                            }
                        }
                    }
                    // The screen reports attachment taps, ESIA validation, logout and completion
                    // back through these lambdas; the activity itself keeps no screen state.
                    ru.velvebex.mh.shared.module.claim.ui.create.CreateClaimScreen(
                        account = account,
                        parameters = params,
                        onAttachmentClick = onFileClick,
                        onValidateEsia = remember(this) {
                            {
                                startActivity(
                                    SocialAuthActivity.createIntent(
                                        this@CreateClaimActivity2,
                                        SocialType.ESIA,
                                        true)
                                )
                            }
                        },
                        onValidateEsiaAddressAge = remember(this) { {
                            logOut()
                        } },
                        onCompleted = remember(this) { { id ->
                            if (id != null) {

                                // A non-null id opens that claim through an internal deeplink; a
                                // null id simply closes the screen.
                                ru.velvebex.mh.navigation.navigateTo(
                                    path = ru.velvebex.mh.navigation.DeeplinkPathGenerator.claim(id, true),
                                    external = false,
                                    context = this@CreateClaimActivity2
                                )
                            } else {
                                finish()
                            }
                                           } },
                        editorJsDelegate = delegate,
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes the serviceAttached subscription, so profile refreshes stop once the
        // activity is gone.
        disposables.clear()
    }

    /**
     * Unregisters the stored push token on the server and then clears local user data on the main
     * thread.
     */
    private fun logOut() {
        val tokenProvider = getRootManager(this)
        // Any error is mapped to false, so user data is cleared as long as the stream emits or
        // fails, whatever the server answers.
        AppDelegate.get().businessComponent().serviceMaker.apiService
            .unsubscribeGcm(tokenProvider.preferences.gcmToken)
            .throwErrorIfFailed()
            .map(BaseResponseGson::isSuccess)
            .onErrorReturn { false }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                tokenProvider.user.clearUserData()
            }
            .subscribe()

        // Runs right after subscribing, without waiting for the request, so clearing the data
        // happens after the screen has already started to close.
        finish()
    }

    companion object {
        /**
         * ID of the home to which request
         *
         * @see Home
         */
        private const val ARG_HOUSE_ID = "house_id"

        /**
         * ID of the draft to load
         */
        private const val ARG_DRAFT_ID = "draft_id"

        /**
         * ID of the group to which request
         */
        private const val ARG_GROUP_ID = "group_id"

        /**
         * ID of the type to choose
         */
        private const val ARG_TYPE_ID = "type_id"

        private const val ARG_LATITUDE = "coord_latitude"

        private const val ARG_LONGITUDE = "coord_longitude"

        private const val ARG_IS_FROM_DEEPLINK = "is_from_deeplink"

        /**
         * Each key is written only when its value is non-null; the deeplink flag is always
         * written.
         */
        @JvmStatic
        fun createArguments(
            homeId: Long?,
            draftId: Long? = null,
            groupId: Long? = null,
            typeId: Long? = null,
            latitude: Double? = null,
            longitude: Double? = null,
            fromDeepLink: Boolean = false,
        ): Bundle {
            return Bundle().apply {
                if (homeId != null) putLong(ARG_HOUSE_ID, homeId)
                if (draftId != null) putLong(ARG_DRAFT_ID, draftId)
                if (groupId != null) putLong(ARG_GROUP_ID, groupId)
                if (typeId != null) putLong(ARG_TYPE_ID, typeId)
                // Coordinates are kept only as a pair: latitude 55.7 with a null longitude stores
                // neither value.
                if (latitude != null && longitude != null){
                    putDouble(ARG_LATITUDE, latitude)
                    putDouble(ARG_LONGITUDE, longitude)
                }
                putBoolean(ARG_IS_FROM_DEEPLINK, fromDeepLink)
            }
        }

        /**
         * Builds the screen parameters from the keys written by createArguments; a key that was
         * never written becomes null.
         */
        private fun Bundle.toClaimCreateParameters(): ClaimCreateParameters {
            fun Bundle.getLongOrNull(key: String): Long? {
                // containsKey is needed because getLong returns 0 for a missing key, and 0 would
                // look like a real home id.
                return if (containsKey(key)) getLong(key) else null
            }
            fun Bundle.getDoubleOrNull(key: String): Double? {
                return if (containsKey(key)) getDouble(key) else null
            }
            return ClaimCreateParameters(
                getLongOrNull(ARG_HOUSE_ID),
                getLongOrNull(ARG_GROUP_ID),
                getLongOrNull(ARG_TYPE_ID),
                getDoubleOrNull(ARG_LATITUDE),
                getDoubleOrNull(ARG_LONGITUDE),
                getBoolean(ARG_IS_FROM_DEEPLINK, false)
            )
        }

        @JvmStatic
        fun createIntent(source: Activity, homeId: Long?, draftId: Long? = null): Intent {
            return Intent(source, CreateClaimActivity2::class.java).apply {
                putExtras(createArguments(homeId, draftId))
            }
        }

        @JvmStatic
        fun createIntent(source: Activity, home: Home?): Intent {
            // A null home gives a null homeId, so the extras carry no home key.
            return createIntent(source, home?.extId)
        }
    }

}
