package ru.velvebex.mh.shared.module.core.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

/**
 * Responsible of instantiating this interfaces CoreApi implementation
 */

public class _CoreApiProvider : ClassProvider<CoreApi> {
    /**
     * Same construction as createCoreApi; every create call returns a new instance.
     */
    override fun create(_ktorfit: Ktorfit): CoreApi = _CoreApiImpl(_ktorfit)
}
