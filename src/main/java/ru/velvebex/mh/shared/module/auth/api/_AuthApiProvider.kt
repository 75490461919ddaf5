/*
 * Lets Ktorfit build an AuthApi by passing its Ktorfit instance to _AuthApiImpl.
 */
package ru.velvebex.mh.shared.module.auth.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

internal class _AuthApiProvider : ClassProvider<AuthApi> {
    override fun create(_ktorfit: Ktorfit): AuthApi = _AuthApiImpl(_ktorfit)
}
