package ru.velvebex.mh.shared.module.support.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

/**
 * This class is generated to create the implementation for your API interfaces.
 */
public class _SupportApiProvider : ClassProvider<SupportApi> {
    /**
     * Every call builds a new SupportApi bound to the Ktorfit instance passed in.
     */
    override fun create(_ktorfit: Ktorfit): SupportApi = _SupportApiImpl(_ktorfit)
}
