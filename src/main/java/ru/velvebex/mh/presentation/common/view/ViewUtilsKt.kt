/*
 * Small view helpers: visibility flags as properties plus Java-callable setters, text that hides
 * its view when blank, lenient color parsing, alpha replacement, and growing or shrinking a
 * group's children to a count.
 */
@file:JvmName("ViewUtilsKt")

package ru.velvebex.mh.presentation.common.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import kotlin.math.roundToInt

/**
 * Setting false shows the view, also undoing invisible.
 */
var View.gone: Boolean
    get() = visibility == View.GONE
    set(value) {
        visibility = if (value) View.GONE else View.VISIBLE
    }

@JvmName("setGoneValue") fun View.setGone(value: Boolean) { gone = value }
@JvmName("setGoneOf") fun setGone(view: View, value: Boolean) { view.gone = value }
@JvmName("isGoneValue") fun View.getGone(): Boolean = gone
@JvmName("setInvisibleValue") fun View.setInvisible(value: Boolean) { invisible = value }

var View.invisible: Boolean
    get() = visibility == View.INVISIBLE
    set(value) {
        visibility = if (value) View.INVISIBLE else View.VISIBLE
    }

fun TextView.setTextOrGone(text: CharSequence?) {
    setText(text)
    gone = text.isNullOrBlank()
}

fun parseColorSafe(color: String?, default: Int = Color.WHITE): Int{
    var result = default
    if (!color.isNullOrBlank()) {
        try {
            // Six or eight hex digits without # get one, e.g. "FF0000" becomes "#FF0000"; anything
            // unparseable leaves default.
            result = Color.parseColor(if (color.length == 6 || (color.length == 8 && !color.startsWith("#"))) "#$color" else color)
        } catch (e: Exception) {}
    }
    return result
}

fun colorWithAlpha(alpha: Int, color: Int) =
    Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))

fun colorWithAlpha(alpha: Float, color: Int) =
    colorWithAlpha((alpha * 255).roundToInt(), color)

fun ViewGroup.fillWithViews(layoutId: Int, count: Int, from: Int = 0) {
    // Counts only children at index from and after; e.g. count 3 with 5 there removes the two at
    // from, with 1 there appends 2 inflated views.
    val diff = count - (childCount - from)
    if (diff > 0) {
        val li = LayoutInflater.from(context)
        (0 until diff).forEach { addView(li.inflate(layoutId, this, false)) }
    } else if (diff < 0) {
        removeViews(from, -diff)
    }
}
