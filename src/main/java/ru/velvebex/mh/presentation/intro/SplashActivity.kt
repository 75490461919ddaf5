/*
 * Routes the app at launch. On creation it injects dependencies, starts a remote config fetch,
 * then opens the login screen or the main screen depending on the stored token, and finishes
 * itself. onNewIntent stores the new intent before routing again, so any deep link is read from
 * the latest launch.
 */
package ru.velvebex.mh.presentation.intro

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.domain.services.ServiceMaker
import ru.velvebex.mh.navigation.DeeplinkPathGenerator
import ru.velvebex.mh.navigation.setNavigationRoute
import ru.velvebex.mh.presentation.modules.auth.modern.ModernLogin
import ru.velvebex.mh.presentation.modules.main.view.activity.MainActivity

class SplashActivity : AppCompatActivity() {

    @Inject lateinit var serviceMaker: ServiceMaker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppDelegate.get().businessComponent().inject(this)
        AppDelegate.get().remoteConfig.fetchAndActivate()
        startApp()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This must come before startApp, so that getIntent() in createMainIntent reads the new
        // action and extras instead of the first launch intent.
        setIntent(intent)
        startApp()
    }

    private fun startApp() {
        // The token must not be null here, because !! throws. An empty token sends the user to
        // login.
        val intent = if (serviceMaker.sharedPrefService.token!!.isEmpty()) {
            ModernLogin.createLoginIntent(context = this)
        } else {
            createMainIntent()
        }
        startActivity(intent)
        // Finishing removes the splash from the back stack, so pressing Back never returns to it.
        finish()
    }

    private fun createMainIntent(): Intent {
        // Only the action open_admin_news_view with a numeric id extra yields a deep link. For
        // example, id "42" gives announcementArticle(42), while "abc" or a missing id gives null
        // and the plain main intent.
        val announcementsDeepLink = when (getIntent().action) {
            "open_admin_news_view" -> {
                getIntent().getStringExtra("id")?.toLongOrNull()
                    ?.let { DeeplinkPathGenerator.announcementArticle(it) }
            }
            else -> null
        }

        if (announcementsDeepLink != null) {
            return Intent(this, MainActivity::class.java)
                .apply {
                    // If MainActivity is already in the task, CLEAR_TOP drops the activities above
                    // it before it handles the route.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    setNavigationRoute(
                        getRootManager(this@SplashActivity).deeplinkParser.parsePath(announcementsDeepLink)
                    )
                }
        } else {
            return MainActivity.createIntent(this)
        }
    }

    companion object {
        val TAG = SplashActivity::class.java.simpleName
    }

}
