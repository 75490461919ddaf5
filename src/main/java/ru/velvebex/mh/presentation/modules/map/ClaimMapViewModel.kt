/*
 * Loads map data either for incidents in the current city or for the user's claims, converts it to
 * ClaimMapData on an io thread, and posts success or failure to data on the main thread. Set
 * incidentMode before calling loadData. Each call disposes of the previous request, so only the
 * latest response is published.
 */
package ru.velvebex.mh.presentation.modules.map

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.Result
import ru.velvebex.mh.data.model.presentation.claim.ClaimMapData
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed

class ClaimMapViewModel(application: Application): MyHouseViewModel(application) {

    val data = MutableLiveData<Result<ClaimMapData>>()
    var incidentMode = false

    private var disposable: Disposable? = null

    fun loadData() {
        disposable?.dispose()
        val observable = (if (incidentMode) {
            // If the city or its extId is missing, this becomes an error that ends as
            // Result.failure.
            root.cities.city?.extId?.let { root.client.getIncidentMapData(root.preferences.tokenBearer, it.toLong()) }
                ?: Observable.error(IllegalAccessException("cityId is null"))
        } else {
            root.client.getClaimMapData(root.preferences.tokenBearer)
        })
        // Density is read once here and reused inside the mapping step.
        val density = getApplication<Application>().resources.displayMetrics.density
        // Clusters are used only for claims, never in incident mode.
        val withClusters = !incidentMode
        disposable = observable
            .subscribeOn(Schedulers.io())
            .throwErrorIfFailed()
            .map { ClaimMapData.create(it, density, withClusters) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                data.value = Result.success(it)
            }, {
                data.value = Result.failure(it)
            })
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a pending request from writing to data after the model is cleared.
        disposable?.dispose()
    }

}
