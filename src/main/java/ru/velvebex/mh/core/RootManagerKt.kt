/*
 * Lets Context and Fragment code, Kotlin or Java, reach the RootManager through
 * `RootManager.from`.
 */
@file:JvmName("RootManagerKt")

package ru.velvebex.mh.core

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * RootManager instance
 */
val Context.rootManager: RootManager
    get() = RootManager.from(this)

/**
 * RootManager instance or null when context not defined
 */
val Fragment.rootManager: RootManager?
    get() = context?.rootManager

/**
 * The Context.rootManager getter already compiles to getRootManager(Context), so these functions
 * need other JVM names.
 */
@JvmName("rootManagerOf") fun getRootManager(context: Context): RootManager = context.rootManager
@JvmName("rootManagerOf") fun getRootManager(fragment: Fragment): RootManager? = fragment.rootManager
@JvmName("contextRootManager") fun Context.getRootManager(): RootManager = rootManager
@JvmName("fragmentRootManager") fun Fragment.getRootManager(): RootManager? = rootManager
