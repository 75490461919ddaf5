/*
 * Base fragment for the rent update feed, which also handles the actions the feed items call back.
 * onCreate gets the shared UpdateFeedViewModel and builds an SVG icon cache tinted with the accent
 * color. It then builds a list adapter that renders UpdateGson items through that cache, and wraps
 * it in a three-state adapter with a loading item and a "nothing found" message card. The
 * callbacks push screens onto a StackNavigationActivity. One opens a financial report with the
 * agreement and report ids. The other opens an invoice PDF, first asking the user for the invoice
 * kind if none was given.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.data.model.gson.rent.UpdateGson
import ru.velvebex.mh.presentation.modules.business.BaseListFragment
import ru.velvebex.mh.presentation.modules.business.adapter.ClassViewTypeResolver
import ru.velvebex.mh.presentation.modules.business.adapter.ListResponseAdapter
import ru.velvebex.mh.presentation.modules.business.rent.adapter.IconCacheViewHolderProvider
import ru.velvebex.mh.presentation.modules.business.rent.adapter.PagingThreeStateAdapter
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.UpdateHolder
import ru.velvebex.mh.presentation.modules.business.view.SVGIconCache
import ru.velvebex.mh.presentation.modules.claimsmodern.view.MessageCardView
import ru.velvebex.mh.presentation.modules.honorboard.FragmentDescriptor
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem

/**
 * Базовый фрагмент ленты обновлений по аренде.
 */
abstract class BaseUpdateFeedFragment : BaseListFragment(), UpdateHolder.Callback {

    /**
     * Вью-модель для получения списка обновлений.
     */
    lateinit var feedViewModel: UpdateFeedViewModel

    /**
     * Адаптер для отображения списка обновлений.
     */
    protected lateinit var feedAdapter: ListResponseAdapter<UpdateGson, UpdateHolder>

    /**
     * Трех-состояний адаптер, в зависимости от статуса загрузки.
     */
    lateinit var threeStateAdapter: PagingThreeStateAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        feedViewModel = ViewModelProvider(this).get(UpdateFeedViewModel::class.java)

        val iconCache = SVGIconCache()
        iconCache.updateTint(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        // The same id ties the holder provider to the class resolver. Both maps must use this
        // value so that UpdateGson items are built with item_rent_update and UpdateHolder.
        val id = 11
        feedAdapter = ListResponseAdapter()
        feedAdapter.addViewHolderProviders(
            mapOf(id to IconCacheViewHolderProvider(
                R.layout.item_rent_update, UpdateHolder::class.java, iconCache
            ))
        )
        feedAdapter.addViewTypeResolver(ClassViewTypeResolver(mapOf(UpdateGson::class.java to id)))
        threeStateAdapter = PagingThreeStateAdapter(LoadingItem(-1, null), MessageCardView.Configuration(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_search_24dp),
                "Информация не найдена",
                "Запрашиваемая вами информация не найдена, воспользуйтесь фильтрами для уточнения поиска"
        ), R.layout.item_message_card_compact)
        // This copies whatever refreshView holds when onCreate runs. A value assigned to
        // refreshView later does not reach the adapter unless it is copied again.
        threeStateAdapter.refreshView = refreshView
    }

    override fun showFinReport(from: UpdateHolder, agreementId: String, reportId: String?) {
        // If the host activity is not a StackNavigationActivity, nothing is shown.
        if (activity is StackNavigationActivity)
            (activity as StackNavigationActivity)
                    .showFragment(FragmentDescriptor(FinReportFragment::class.java,
                            Bundle().also {
                                it.putString("agreement_id", agreementId)
                                // The report id may be null. It is stored as given, so the report
                                // screen receives a null report_id.
                                it.putString("report_id", reportId)
                            }))
    }

    override fun showInvoice(from: UpdateHolder, agreementId: String, reportId: String?,
                             type: UpdateHolder.InvoiceType?) {
        // A null type means the invoice kind is not known yet. The dialog asks the user and calls
        // this method again with RENT for item 0 or PENI for item 1, which then takes this branch.
        if (type != null) {
            // The !! makes this throw if getRootManager() returns null. The as? cast below
            // silently skips showing the PDF when the activity is not a StackNavigationActivity.
            val url = getRootManager()!!.rentersOffice.getInvoiceUrl(type, agreementId, reportId)
            (activity as? StackNavigationActivity)
                    ?.showFragment(PdfViewFragment.newDescriptor(url, "Квитанция"))
        } else AlertDialog.Builder(requireContext())
                .setTitle("Скачать квитанцию")
                .setNegativeButton(android.R.string.cancel, null)
                .setItems(arrayOf("по арендной плате", "по пеням")) { _, which ->
                    when (which) {
                        0 -> showInvoice(from, agreementId, reportId,
                                UpdateHolder.InvoiceType.RENT)
                        1 -> showInvoice(from, agreementId, reportId,
                                UpdateHolder.InvoiceType.PENI)
                    }
                }
                .show()
    }
}
