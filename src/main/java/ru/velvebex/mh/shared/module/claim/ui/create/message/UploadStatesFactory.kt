/*
 * Each call returns a new array of nulls, one slot for each given flow; the flows themselves are
 * never read.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.message

import kotlinx.coroutines.flow.Flow
import ru.velvebex.mh.shared.module.claim.viewmodel.UploadFileTask

class UploadStatesFactory(
    private val flows: Array<Flow<Any?>>,
) : () -> Array<UploadFileTask.State?> {

    override fun invoke(): Array<UploadFileTask.State?> {
        return arrayOfNulls(flows.size)
    }
}
