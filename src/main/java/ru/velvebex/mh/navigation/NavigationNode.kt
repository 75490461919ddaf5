/*
 * Sealed parcelable parent for the steps a NavigationRoute holds.
 */
package ru.velvebex.mh.navigation

import android.os.Parcelable

sealed interface NavigationNode: Parcelable
