/*
 * Reports the platform name as Android plus the SDK level.
 */
package ru.velvebex.mh.shared

import android.os.Build

class AndroidPlatform : Platform {
    override val name: String = "Android ${Build.VERSION.SDK_INT}"
}
