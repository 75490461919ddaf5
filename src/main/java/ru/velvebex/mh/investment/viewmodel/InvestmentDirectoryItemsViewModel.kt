/*
 * Reuses the investment main-page loading of InvestmentMainViewModel under a separate class.
 */
package ru.velvebex.mh.investment.viewmodel

import android.app.Application

class InvestmentDirectoryItemsViewModel(application: Application): InvestmentMainViewModel(application)
