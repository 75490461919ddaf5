/*
 * Base view model that loads a list from a repository whenever its query changes and publishes the
 * result, error and loading flag as LiveData. Subclasses choose the repository for each query.
 * Each new load disposes the previous subscription, so only the latest query's result arrives.
 */
package ru.velvebex.mh.presentation.modules.opendata.model

import android.app.Application

import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel

abstract class QueryViewModel<T>(application: Application) : MyHouseViewModel(application) {
    private var disposable: Disposable? = null
    var query: Query? = null
        set(value) {
            // Query does not override equals, so reassigning the same instance is ignored while a
            // new instance with identical parameters reloads. Setting null cancels nothing and
            // keeps the old result.
            if (field != value) {
                field = value
                if (value != null) {
                    loadData(value)
                }
            }
        }

    val result = MutableLiveData<List<T>>()

    val error = MutableLiveData<Throwable?>()
    val loading = MutableLiveData<Boolean>()

    init {
        loading.value = false
    }

    fun reload() {
        if (loading.value != true) {
            query?.let { loadData(it) }
        }
    }

    private fun loadData(query: Query) {
        // These use setValue, so loadData must run on the main thread.
        error.value = null
        loading.value = true
        disposable?.dispose()
        disposable = findRepository(query).query(query)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { list, e ->
                loading.postValue(false)
                if (list != null) {
                    result.postValue(list)
                }
                if (e != null) {
                    error.postValue(e)
                }
            }
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    abstract fun findRepository(query: Query): Repository<T>
}
