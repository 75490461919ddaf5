/*
 * Holds the rent features request for FeaturesFragment: it builds the call with the stored bearer
 * token, passes it through throwErrorIfFailed, subscribes it on the IO scheduler and hands the
 * observable to the features holder, whose loading, data and error the fragment reads.
 */
package ru.velvebex.mh.presentation.modules.business

import android.app.Application
import io.reactivex.schedulers.Schedulers
import ru.velvebex.mh.data.model.gson.rent.FeaturesResponseGson
import ru.velvebex.mh.presentation.modules.business.data.ObservableLiveData
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel
import ru.velvebex.mh.presentation.modules.incident.modern.model.SingleEntityResponseJson
import ru.velvebex.mh.presentation.modules.incident.modern.model.throwErrorIfFailed

class FeaturesViewModel(application: Application) : MyHouseViewModel(application) {

    val features = ObservableLiveData<SingleEntityResponseJson<FeaturesResponseGson>>()

    init {
        val observable = root.client.getRentFeatures(root.preferences.tokenBearer)
            .throwErrorIfFailed()
            .subscribeOn(Schedulers.io())

        features.observable = observable
    }
}
