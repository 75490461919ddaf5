package ru.velvebex.mh.presentation.modules.navigation.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.City
import ru.velvebex.mh.data.model.presentation.UserProfile
import ru.velvebex.mh.presentation.common.view.RoundRectDrawable
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.claimsmodern.view.URLImageView
import android.widget.ImageView

class CitySelectorView : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var lightMode = false

    private lateinit var titleView: TextView
    private lateinit var subtitleView: TextView
    lateinit var iconView: URLImageView
    lateinit var dropdownView: ImageView

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        iconView = findViewById(R.id.icon)
        dropdownView = findViewById(R.id.dropdown)
        iconView.cornerRadiusScaled = 28f
    }

    fun update(city: City, iconColor: Int) {
        val name = city.name ?: ""
        val prefix = city.prefix
        // A prefix gets a dot and a space before the name unless it already ends in a dot: "A" and
        // "A." both give "A. Name".
        titleView.text = if (prefix == null) {
            name
        }
        else {
            if (prefix.endsWith(".")) {
                "$prefix $name"
            } else {
                "$prefix. $name"
            }
        }
        iconView.url = city.iconUrl
        subtitleView.text = city.groupName
        subtitleView.setGone(city.groupName == null || city.groupName.isNullOrBlank())
        ImageViewCompat.setImageTintList(iconView, ColorStateList.valueOf(iconColor))
        // SRC_ATOP tints only the icon's non-transparent pixels with the given color.
        ImageViewCompat.setImageTintMode(iconView, PorterDuff.Mode.SRC_ATOP)
    }

    fun update(city: City) {
        update(city, if (lightMode) ContextCompat.getColor(context, R.color.colorAccent) else Color.WHITE)
    }

    fun update(profile: UserProfile) {
        titleView.text = profile.fullName
        // Branches are tried in order. With no confirmation the subtitle is null and hidden. A
        // phone confirmation wins over the Esia flags and shows confirmPhone, falling back to
        // phone, masked. If both are null the subtitle is hidden too.
        val subtitle = when {
            profile.confirm == null -> null
            profile.confirm?.isPhone == true -> {
                (profile.confirmPhone ?: profile.phone)?.let { obfuscatePhone(it) }
            }
            profile.confirm?.isEsia == true ||
                    profile.confirm?.isEsiaAddress == true ||
                    profile.confirm?.isEsiaAgeMore18 == true -> {
                context.getString(R.string.profile_confirmed_with_esia)
            }
            else -> {
                context.getString(R.string.profile_not_confirmed)
            }
        }
        subtitleView.text = subtitle
        subtitleView.setGone(subtitle == null || subtitle.isBlank())
        iconView.url = profile.avatar
        // The profile layout clears the icon padding and swaps the dropdown for a settings icon.
        // Nothing here restores them for a later city update.
        iconView.setPadding(0, 0, 0, 0)
        dropdownView.setImageResource(R.drawable.ic_settings_small)
    }

    fun makeLightStyle() {
        // Only later calls to update(city) read this flag; makeAccentStyle does not reset it.
        lightMode = true
        ImageViewCompat.setImageTintList(dropdownView, ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorAccent)))
        setBackgroundResource(R.drawable.bg_nav_menu_selector_light)
        dropdownView.background = RoundRectDrawable(context, 3f, 0xfffafafa.toInt())
        titleView.setTextColor(ContextCompat.getColor(context, R.color.text_normal))
        subtitleView.setTextColor(ContextCompat.getColor(context, R.color.text_normal_half_opacity))
    }

    fun makeAccentStyle() {
        ImageViewCompat.setImageTintList(dropdownView, ColorStateList.valueOf(Color.WHITE))
        background = RoundRectDrawable(context, 5f, ContextCompat.getColor(context, R.color.colorAccent))
        dropdownView.background = RoundRectDrawable(context, 3f, 0x22ffffff)
        titleView.setTextColor(ContextCompat.getColor(context, R.color.text_white))
        subtitleView.setTextColor(ContextCompat.getColor(context, R.color.text_white_half_opacity))
    }

    companion object {

        /**
         * Masks three digits, the fifth-last to third-last, and keeps every non-digit character.
         * Example: "12345678" has 8 digits, so start is 3 and end is 6, giving "123***78".
         */
        fun obfuscatePhone(number: String): String {
            var stars = 0
            var numbers = 0
            for (c in number) {
                when {
                    c.isDigit() -> {
                        numbers++
                    }
                    c == '*' -> {
                        stars++
                    }
                }
            }
            var result = number
            // Input that already has a '*' or has fewer than 5 digits is returned unchanged, so a
            // number is never masked twice.
            if (stars <= 0 && numbers >= 5) {
                result = ""
                var index = 0
                // start and end count digits only, not character positions, so separators in the
                // number do not shift the masked range.
                val start = numbers - 5
                val end = numbers - 2
                for (c in number) {
                    if (c.isDigit()) {
                        result += if (start <= index && index < end) {
                            '*'
                        } else {
                            c
                        }
                        ++index
                    }
                    else {
                        result += c
                    }
                }
            }
            return result
        }
    }
}
