/*
 * Plain data for one social entry: id, display text, drawable image with optional tint, checked
 * flag and optional action string.
 */
package ru.velvebex.mh.presentation.modules.profile.viewmodel

import android.content.res.ColorStateList
import androidx.annotation.DrawableRes

class ProfileSocialItem(
    val id: Long,
    val text: CharSequence,
    @DrawableRes val image: Int,
    val checked: Boolean,
    val action: String? = null,
    val imageTint: ColorStateList? = null
) {
}
