/*
 * Holds the state behind a map screen. It loads KML map documents from one of three sources,
 * preloads every marker image they reference, and publishes the documents with a URL-to-image map
 * through data. It also loads details for a selected road into details, with errors going to
 * detailsError. openDataCategoryId and cityProgramsMode must be set before loadData. Each load
 * disposes the previous subscription of its kind, and onCleared disposes both.
 */
package ru.velvebex.mh.presentation.modules.roads

import android.app.Application
import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import org.osmdroid.bonuspack.kml.KmlDocument

import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.data.model.gson.roads.RoadDetailsGson
import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel

class RoadsMapViewModel (application: Application): MyHouseViewModel(application) {

    val details = MutableLiveData<RoadDetailsGson>()
    val detailsError = MutableLiveData<Throwable?>()
    val data = MutableLiveData<Pair<List<KmlDocument>, HashMap<String, Drawable>>>()

    var firstInit: Boolean = false

    private var dataDisposable: Disposable? = null
    private var itemDisposable: Disposable? = null
    /**
     * Keyed by the id inside the response entity, and kept for the life of the view model.
     */
    private val itemsCache = HashMap<Long, RoadDetailsGson>()

    var openDataCategoryId: Long? = null
    var cityProgramsMode: Boolean = false

    fun loadData() {

        val density = (getApplication<Application>() as AppDelegate).resources.displayMetrics.density

        // A set category id takes precedence over cityProgramsMode, and road data is the fallback.
        val single = openDataCategoryId?.let {
            root.openData.objects.getMapData(it)
        } ?: if (cityProgramsMode) {
            root.cityProgram.getMapData()
        } else {
            root.roads.getRoadMapData()
        }

        // Dropping the previous subscription stops a slower earlier load from overwriting newer
        // data.
        dataDisposable?.dispose()
        dataDisposable = single
            .flatMap { origDocuments ->

                val urls = HashSet<String>()

                // Marker URLs from all documents are gathered into one set, so an image shared by
                // several documents is fetched once.
                origDocuments.forEach { document ->
                    GeoJsonOverlayFactory.getAllMarkerUrls(document.mKmlRoot, urls)
                }

                // Images that fail to load are paired with null and skipped below
                Observable.fromIterable(urls).flatMapSingle { url ->
                        rxLoad(getApplication<Application>(), url)
                            .map<Pair<String, Drawable?>> { Pair(url, it) }
                            .onErrorReturnItem(Pair(url, null))
                    }
                    .toList()
                    .map { Pair(origDocuments, it) }

            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data, e ->
                e?.printStackTrace()
                // On failure only the error is printed, and data keeps its previous value.
                if (data != null) {
                    // For example, if 3 URLs load and one fails, the map gets 2 entries, and
                    // markers for the failed URL have no image in it.
                    val map = HashMap<String, Drawable>()
                    data.second.forEach { pair ->
                        pair.second?.let { imageData ->
                            map[pair.first] = imageData
                        }
                    }
                    this.data.value = Pair(data.first, map)
                }
            }

    }

    fun loadItem(id: Long) {
        // Disposing first, even on a cache hit, stops an in-flight request for another id from
        // replacing the result shown now.
        itemDisposable?.dispose()
        // A cache hit is published at once, and no request is made.
        itemsCache[id]?.let {
            details.value = it
            return
        }
        itemDisposable = root.roads.getRoadDetails(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { item, e ->
                e?.let { detailsError.value = it }
                item?.let {
                    val data = it.entity
                    itemsCache[data.id] = data
                    details.value = data
                }
            }
    }

    override fun onCleared() {
        dataDisposable?.dispose()
        itemDisposable?.dispose()
        super.onCleared()
    }

}
