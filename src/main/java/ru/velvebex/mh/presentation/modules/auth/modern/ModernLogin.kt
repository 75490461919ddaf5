/*
 * Builds StackNavigationActivity intents that open the login flow with a preset fragment stack.
 * createLoginIntent always starts with LoginFragment and stacks ConfirmFragment on top when
 * preferences hold an unexpired FullLoginResponse, so a pending code confirmation resumes;
 * unreadable JSON is printed and ignored. createSocialConfirmIntent opens UserInfoFragment
 * directly, with the social type, hash and names as its arguments.
 */
package ru.velvebex.mh.presentation.modules.auth.modern

import android.content.Context
import android.content.Intent

import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.model.gson.auth.FullLoginResponse
import ru.velvebex.mh.data.model.presentation.dict.SocialType
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity

object ModernLogin {
    fun createLoginIntent(context: Context): Intent {
        val fragments = ArrayList<FragmentDescriptor>().apply {
            add(FragmentDescriptor(LoginFragment::class.java, null))

            getRootManager(context).preferences.loginResponse?.let {
                try {
                    val response = getRootManager(context).gson.fromJson(it, FullLoginResponse::class.java)
                    // This is the same expiry check as LoginViewModel.loadResponse, so
                    // ConfirmFragment appears exactly when the view model will restore that
                    // response.
                    if (!response.isExpired)
                        add(FragmentDescriptor(ConfirmFragment::class.java, null))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return StackNavigationActivity.createIntent(context, fragments)
    }

    fun createSocialConfirmIntent(context: Context, socialType: SocialType, hash: String, firstName: String?, lastName: String?): Intent {
        val fragments = ArrayList<FragmentDescriptor>().apply {
            add(FragmentDescriptor(UserInfoFragment::class.java, UserInfoFragment.createArguments(socialType, hash, firstName, lastName)))
        }

        return StackNavigationActivity.createIntent(context, fragments)
    }
}
