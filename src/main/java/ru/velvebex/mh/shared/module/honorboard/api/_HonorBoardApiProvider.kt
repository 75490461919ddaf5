/*
 * Lets Ktorfit create HonorBoardApi instances through its ClassProvider interface.
 */
package ru.velvebex.mh.shared.module.honorboard.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

public class _HonorBoardApiProvider : ClassProvider<HonorBoardApi> {
    /**
     * Builds a new implementation on every call.
     */
    override fun create(_ktorfit: Ktorfit): HonorBoardApi {
        return _HonorBoardApiImpl(_ktorfit)
    }
}
