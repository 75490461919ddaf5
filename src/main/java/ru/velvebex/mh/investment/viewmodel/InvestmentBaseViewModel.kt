package ru.velvebex.mh.investment.viewmodel

import android.app.Application

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import kotlinx.coroutines.flow.MutableStateFlow

import ru.velvebex.mh.presentation.modules.claimsmodern.fragment.MyHouseViewModel

/**
 * Базовое вью-модель, в которой скрыта основная работа с получением страниц модуля инвестиций.
 */
abstract class InvestmentBaseViewModel<T>(application: Application): MyHouseViewModel(application) {

    /*
     * Основные данные для отображения во вью.
     */
    val data = MutableStateFlow<T?>(null)

    /*
     * Ошибка, из-за которой данные не удалось загрузить
     */
    val error = MutableStateFlow<Throwable?>(null)

    private var loadDisposable: Disposable? = null

    /**
     * load() runs from the base constructor, so an override of onCreateLoadDataSingle must not
     * rely on properties of the subclass, which are not yet initialized.
     */
    init {
        load()
    }

    fun load() {
        error.value = null

        // Dropping the previous subscription stops an older request from overwriting data or error
        // after a newer load() has started.
        loadDisposable?.dispose()
        loadDisposable = onCreateLoadDataSingle()
            .subscribe { result, err ->
                if (result != null) {
                    // On failure, data keeps its last value; only error is set, and the next
                    // load() clears it.
                    data.value = result
                } else if (err != null){
                    error.value = err
                }
            }
    }

    /*
     * Метод получения данных для отображения во вью
     */
    abstract fun onCreateLoadDataSingle(): Single<T>

    override fun onCleared() {
        super.onCleared()
        loadDisposable?.dispose()
    }

}
