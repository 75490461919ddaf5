package ru.velvebex.mh.investment.viewmodel

import android.app.Application

import io.reactivex.Single

import ru.velvebex.mh.investment.model.InvestmentMainPage

/**
 * Вью-модель модуля инвестиций, которая получает данные главной страницы модуля инвестиций
 */
open class InvestmentMainViewModel(application: Application): InvestmentBaseViewModel<InvestmentMainPage>(application) {

    /**
     * Called from the base init block, before this class's own body has run.
     */
    override fun onCreateLoadDataSingle(): Single<InvestmentMainPage> = root.investment.getMainPage()

}
