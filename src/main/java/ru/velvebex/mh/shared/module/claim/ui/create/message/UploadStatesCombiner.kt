/*
 * Emits true only when every upload state is Completed with a successful result; an empty array
 * also emits true.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.message

import kotlinx.coroutines.flow.FlowCollector
import ru.velvebex.mh.shared.module.claim.viewmodel.UploadFileTask

suspend fun FlowCollector<Boolean>.emitUploads(
    uploadsStates: Array<UploadFileTask.State>,
) {
    emit(uploadsStates.all { state ->
        state is UploadFileTask.State.Completed &&
                state.result.isSuccess
    })
}
