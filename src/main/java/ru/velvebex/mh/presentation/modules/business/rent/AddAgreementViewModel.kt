/*
 * Holds the state for adding an agreement: the search results, the chosen item and the add
 * request, where the add request needs a prior selection.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import ru.velvebex.mh.data.model.gson.BaseResponseGson
import ru.velvebex.mh.data.model.gson.rent.SearchAgreementsResponseGson
import ru.velvebex.mh.presentation.modules.business.data.ObservableLiveData
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel

class AddAgreementViewModel(application: Application) : MyHouseViewModel(application) {
    val search = ObservableLiveData<List<SearchAgreementsResponseGson.Item>>()
    val add = ObservableLiveData<BaseResponseGson>()

    val selected = MutableLiveData<SearchAgreementsResponseGson.Item>()

    fun search(number: String, phone: String) {
        // Cleared first so that a choice from earlier results isn't carried into the new search.
        selected.value = null
        search.observable = root.rentersOffice.searchAgreements(number, phone)
    }

    fun select(item: SearchAgreementsResponseGson.Item) {
        selected.value = item
    }

    fun addAgreement(name: String) {
        // Without a selection nothing is requested and the call returns silently.
        val agreement = selected.value ?: return
        add.observable = root.rentersOffice.addAgreement(name, agreement)
    }
}
