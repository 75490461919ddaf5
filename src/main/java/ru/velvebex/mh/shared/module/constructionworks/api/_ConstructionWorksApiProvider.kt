/*
 * Lets Ktorfit obtain a ConstructionWorksApi: each create call returns a new implementation bound
 * to the given Ktorfit.
 */
package ru.velvebex.mh.shared.module.constructionworks.api

import de.jensklingenberg.ktorfit.Ktorfit
import de.jensklingenberg.ktorfit.internal.ClassProvider

internal class _ConstructionWorksApiProvider: ClassProvider<ConstructionWorksApi> {
    override fun create(_ktorfit: Ktorfit): ConstructionWorksApi{
        return _ConstructionWorksApiImpl(_ktorfit)
    }
}
