package ru.velvebex.mh.presentation.modules.auth.modern

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackFragment

/**
 * Shows the captcha page (websiteUrl of the auth config) in a WebView. A solved captcha is reported
 * by the page navigating to a rumoydom:// address with a "token" query parameter, the callback
 * scheme of the social sign-in page. The token is returned as the "token" extra of a RESULT_OK
 * result (LoginFragment.GetCaptchaContract); leaving the page returns no token.
 */
class AuthCaptchaFragment : Fragment(), StackFragment {

    override val navigationItem = StackFragment.NavigationItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationItem.title = "Проверка"
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val webView = WebView(inflater.context)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                handleUrl(Uri.parse(url))

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                handleUrl(request.url)
        }
        arguments?.getString(ARG_URL)?.let { webView.loadUrl(it) }
        return webView
    }

    private fun handleUrl(uri: Uri): Boolean {
        if (uri.scheme != CALLBACK_SCHEME) return false
        val token = uri.getQueryParameter("token")
        val activity = activity
        if (token != null && activity != null) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("token", token))
            activity.finish()
        }
        return true
    }

    companion object {
        private const val ARG_URL = "url"
        private const val CALLBACK_SCHEME = "rumoydom"

        fun createDescriptor(url: String) =
            FragmentDescriptor(AuthCaptchaFragment::class.java, bundleOf(ARG_URL to url))
    }
}
