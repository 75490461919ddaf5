/*
 * Asks the backend whether this app version is blocked and publishes the answer through state, a
 * BehaviorSubject that starts at PENDING and settles at OK or BLOCK.
 */
package ru.velvebex.mh.presentation.modules.versionblock

import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import ru.velvebex.mh.core.RootManager
import ru.velvebex.mh.data.model.gson.BaseResponseGson
import ru.velvebex.mh.presentation.modules.opendata.model.sanitize
import retrofit2.HttpException

class VersionChecker(val root: RootManager) {


    private var disposable: Disposable? = null
    val state: BehaviorSubject<State> = BehaviorSubject.createDefault(State.PENDING)

    fun checkVersionIfNeeded() {
        // After OK or BLOCK the check never runs again; any other error leaves state at PENDING,
        // so a later call retries.
        if (state.value != State.PENDING) return
        // Drops any request still in flight before starting another.
        disposable?.dispose()
        disposable = root.client.versionBlocked
            .sanitize()
            .subscribe { gson: BaseResponseGson?, e: Throwable? ->
                if (gson != null) {
                    state.onNext(State.OK)
                } else if (e is HttpException && e.code() == 406) {
                    // HTTP 406 marks this app version as blocked
                    state.onNext(State.BLOCK)
                }
            }
    }

    enum class State {
        PENDING,
        OK,
        BLOCK
    }
}
