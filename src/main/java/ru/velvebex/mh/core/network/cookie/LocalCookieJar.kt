package ru.velvebex.mh.core.network.cookie

import android.content.Context
import javax.inject.Inject
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Cookie store of the app's HTTP client, kept in private preferences so sessions survive a restart.
 * Expired cookies are dropped; session cookies (without an expiry) live until the process ends.
 */
class LocalCookieJar @Inject constructor(context: Context) : CookieJar {

    private val prefs = context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val cookies: MutableList<Cookie> = loadPersistent()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            this.cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
            this.cookies.add(cookie)
        }
        persist()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        if (cookies.removeAll { it.expiresAt < now }) persist()
        return cookies.filter { it.matches(url) }
    }

    private fun persist() {
        val lines = cookies.filter { it.persistent }.map { "${it.domain}\t${it}" }.toSet()
        prefs.edit().putStringSet(KEY_COOKIES, lines).apply()
    }

    private fun loadPersistent(): MutableList<Cookie> {
        val now = System.currentTimeMillis()
        return prefs.getStringSet(KEY_COOKIES, emptySet()).orEmpty().mapNotNull { line ->
            val domain = line.substringBefore('\t')
            val url = "https://$domain/".toHttpUrlOrNull() ?: return@mapNotNull null
            Cookie.parse(url, line.substringAfter('\t'))
        }.filter { it.expiresAt >= now }.toMutableList()
    }

    private companion object {
        const val PREFS_NAME = "local_cookie_jar"
        const val KEY_COOKIES = "cookies"
    }
}
