package ru.velvebex.mh.presentation.modules.incident.modern.view

import android.app.Activity
import android.view.View

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

import kotlin.LazyThreadSafetyMode

/**
 * Not synchronized, so access only from the UI thread. The first result is kept, even if it is
 * null.
 */
fun <T : View>View.bindView(@IdRes idRes: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    findViewById<T>(idRes)
}

fun <T : View>Fragment.bindView(@IdRes idRes: Int): Lazy<T> = object : Lazy<T> {
    // Looked up in the fragment's current view on each read, as the view is recreated after the back stack.
    // Throws if accessed while the fragment has no view.
    override val value: T get() = view!!.findViewById<T>(idRes)
    override fun isInitialized(): Boolean = view != null
}

fun <T : View>Activity.bindView(@IdRes idRes: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
    findViewById<T>(idRes)
}
