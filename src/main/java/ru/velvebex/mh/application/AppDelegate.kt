/*
 * Wires the app together at startup. It configures remote config with a 60-second minimum fetch
 * interval and local defaults, then builds the Dagger components from core through business to
 * presentation. It then starts Koin with build and UI settings plus Android bindings, one of which
 * reuses the Dagger-built shared-prefs service. It also watches tokens rejected by the network
 * layer and forces a fresh login only when the rejected token is still the stored one. The static
 * instance and the component getters work only after onCreate has run.
 */
package ru.velvebex.mh.application

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.ui.graphics.Color
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.dsl.module
import ru.velvebex.mh.BuildConfig
import ru.velvebex.mh.R
import ru.velvebex.mh.application.assembly.AppModule
import ru.velvebex.mh.application.assembly.DaggerAppComponent
import ru.velvebex.mh.core.assembly.CoreModule
import ru.velvebex.mh.core.assembly.DaggerCoreComponent
import ru.velvebex.mh.core.network.UnauthorizedErrorInterceptor
import ru.velvebex.mh.domain.assembly.BusinessComponent
import ru.velvebex.mh.domain.assembly.BusinessModule
import ru.velvebex.mh.domain.assembly.DaggerBusinessComponent
import ru.velvebex.mh.presentation.modules.DaggerPresentationComponents
import ru.velvebex.mh.presentation.modules.FeatureDeclaration
import ru.velvebex.mh.presentation.modules.PresentationComponents
import ru.velvebex.mh.presentation.modules.auth.entryng.LoginModule
import ru.velvebex.mh.presentation.util.EdgeToEdgeUtils
import ru.velvebex.mh.shared.startKoinApp
import ru.velvebex.mh.shared.module.auth.repository.TokenRepositoryFactory
import ru.velvebex.mh.shared.module.core.LegacyAdapter
import ru.velvebex.mh.shared.module.core.RemoteConfigManager
import ru.velvebex.mh.shared.module.core.SimpleBuildConfig
import ru.velvebex.mh.shared.module.core.SimpleUiConfig

class AppDelegate : Application() {

    /**
     * Assigned in onCreate; reading it before then throws, because the property is lateinit.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig
        private set
    private lateinit var mBusinessComponent: BusinessComponent
    private lateinit var mPresentationComponents: PresentationComponents

    override fun onCreate() {
        super.onCreate()

        // The edge-to-edge activity callbacks are registered only on API 35 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            registerActivityLifecycleCallbacks(EdgeToEdgeUtils)
        }

        remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(60)
            .build()
        // Neither this call nor setDefaultsAsync is awaited, so reads made right after startup may
        // not reflect these settings yet.
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Only these two keys get local defaults. The ESIA default follows the build flag, so a
        // build with it off starts with that login disabled until a fetched value says otherwise.
        remoteConfig.setDefaultsAsync(
            mapOf(
                "esia_login_enabled" to BuildConfig.ESIA_ENABLED,
                "email_login_enabled" to true
            )
        )

        // Must be set before anything calls get(). injectDependencies must also run before the
        // next line, which reads the lateinit business component.
        mInstance = this
        injectDependencies()
        val sharedPrefService = mBusinessComponent.getServiceMaker().getSharedPrefService()

        // Инициализируем Koin
        startKoinApp(
            config = SimpleBuildConfig(
                domain = "service.example",
                apiBaseUrl = "https://api.service.example/v2/",
                staticUploadBaseUrl = "https://file.service.example",
                staticServerUrl = "https://static.service.example",
                appStoreId = "ru.velvebex.mh",
                userAgent = buildUserAgent()
            ),
            ui = SimpleUiConfig(
                themeColor = getColor(R.color.colorAccent).let { Color(it) }
            ),
            appModule = module {
                single<Context> { this@AppDelegate }
                single<RemoteConfigManager> { FirebaseRemoteConfigManager() }
                // Koin creates singles lazily on first request. This one reuses the service taken
                // from the Dagger graph above, and the !! throws at that first resolution if the
                // service was null.
                single<TokenRepositoryFactory> { AndroidTokenRepositoryFactory(sharedPrefService!!) }
                single<LegacyAdapter> { AndroidLegacyAdapter(this@AppDelegate) }
            }
        )

        // Example: a request made with token A comes back unauthorized after the user has logged
        // in again with token B. The stored B does not equal A, so the event is ignored, and only
        // a match clears the token and forces login.
        UnauthorizedErrorInterceptor.invalidTokens
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { invalidToken ->
                val validToken = mBusinessComponent.getServiceMaker().getSharedPrefService().getToken()
                if (validToken != null && validToken == invalidToken) {
                    forceLogin()
                }
            }
    }

    /**
     * Produces e.g. "VelveBex/1.12.10 (Android <RELEASE>; <BRAND> <MODEL>; <BRAND> <MODEL>; scale:
     * 3.0)".
     */
    private fun buildUserAgent(): String {
        // The \$ escapes stop Kotlin string templating, leaving %1$s…%4$s as positional format
        // arguments.
        return String.format(
            "VelveBex/%1\$s (Android %2\$s; %3\$s; %4\$s; scale: 3.0)",
            "1.12.10",
            Build.VERSION.RELEASE,
            Build.BRAND + " " + Build.MODEL,
            Build.BRAND + " " + Build.MODEL
        )
    }

    fun businessComponent() = mBusinessComponent

    fun presentationComponents() = mPresentationComponents

    /**
     * Order matters because each builder takes the component built before it: core, then business,
     * then presentation, then app.
     */
    private fun injectDependencies() {
        val coreComponent = DaggerCoreComponent
            .builder()
            .coreModule(CoreModule(this))
            .build()

        mBusinessComponent = DaggerBusinessComponent
            .builder()
            .businessModule(BusinessModule())
            .coreComponent(coreComponent)
            .build()

        mPresentationComponents = DaggerPresentationComponents
            .builder()
            .businessComponent(mBusinessComponent)
            .featureDeclaration(FeatureDeclaration())
            .build()

        DaggerAppComponent
            .builder()
            .appModule(AppModule(this))
            .presentationComponents(mPresentationComponents)
            .build()

    }

    /**
     * The stored token is cleared before launching so the login screen starts without it. NEW_TASK
     * is needed because this starts from the Application context, and CLEAR_TASK with CLEAR_TOP
     * drops the existing activities so the user cannot navigate back.
     */
    private fun forceLogin() {
        mBusinessComponent.getServiceMaker().getSharedPrefService().clearToken()
        val intent = LoginModule().createActivityIntent(this, false)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    companion object {
        private lateinit var mInstance: AppDelegate

        /**
         * Lets Java callers write AppDelegate.get(); it throws if called before onCreate has
         * assigned the instance.
         */
        @JvmStatic
        fun get() = mInstance
    }

}
