package ru.velvebex.mh

import android.app.Activity
import android.content.Context
import org.robolectric.RuntimeEnvironment
import ru.velvebex.mh.host.AppHost

/**
 * What the tests share: the backend stand-in (started once, the app pointed at it through `mh.backend`), a signed-in
 * user the stand-in knows, and the app's start through its launcher as the host does it.
 */
object TestApp {
    const val SEED_TOKEN = "seed-token-ivan-petrov"

    /** Stores the stand-in's token for its seed user where the app keeps its token, as after a sign-in. */
    fun signIn() {
        RuntimeEnvironment.getApplication()
            .getSharedPreferences("pref_mh", Context.MODE_PRIVATE).edit().putString("token", SEED_TOKEN).commit()
    }

    /** Starts the app from its launcher (or the deep link [uri]) and returns the Activity it lands on. */
    fun launch(uri: String? = null): Activity = AppHost.launch(uri)

    fun screen(activity: Activity): String = AppHost.screenText(activity).joinToString("\n")
}
