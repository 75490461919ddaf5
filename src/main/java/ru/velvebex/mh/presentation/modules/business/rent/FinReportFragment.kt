/*
 * Shows one financial report for a rental agreement as a list of a header text, a report card and
 * a banner, fed by the view model's observable data. onCreate sets up the view model from the
 * arguments, maps item classes to view types and view types to layouts in the adapter, and
 * observes the data. Each emission stops the refresh spinner once loading has finished and
 * rebuilds the item list. The report card and the banner call back into this fragment, which opens
 * PDF screens through the stack navigation activity. The adapter is built in onCreate so it exists
 * before onViewCreated attaches it to the list.
 */
package ru.velvebex.mh.presentation.modules.business.rent

import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Date

import ru.velvebex.mh.R
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.core.utils.DateTimeUtils
import ru.velvebex.mh.data.model.gson.rent.FinReportTableGson
import ru.velvebex.mh.presentation.modules.business.BaseListFragment
import ru.velvebex.mh.presentation.modules.business.adapter.AnyBindableViewHolder
import ru.velvebex.mh.presentation.modules.business.adapter.ClassViewTypeResolver
import ru.velvebex.mh.presentation.modules.business.adapter.LayoutViewHolderProvider
import ru.velvebex.mh.presentation.modules.business.adapter.ListAdapter
import ru.velvebex.mh.presentation.modules.business.data.DataState
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.AgreementDescriptionHolder
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.BaseAgreementHolder
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.ImageBannerHolder
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.UpdateHolder
import ru.velvebex.mh.presentation.modules.honorboard.StackFragment
import ru.velvebex.mh.presentation.modules.honorboard.StackNavigationActivity
import ru.velvebex.mh.presentation.modules.incident.modern.model.SingleEntityResponseJson
import ru.velvebex.mh.presentation.modules.incident.modern.viewmodel.LoadingItem

class FinReportFragment :
    BaseListFragment(), UpdateHolder.Callback, ImageBannerHolder.Callback, StackFragment {

    /**
     * Its title is set in onCreate, before the fragment is shown.
     */
    override val navigationItem: StackFragment.NavigationItem = StackFragment.NavigationItem()

    protected lateinit var adapter: ListAdapter<Any, RecyclerView.ViewHolder>
    lateinit var viewModel: FinReportViewModel

    /**
     * Built once in onCreate and added after the report on every rebuild, so its drawable is
     * loaded only once.
     */
    private lateinit var bannerItemContent: ImageBannerHolder.Content

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigationItem.title = "Начисление по договору"

        viewModel =
            ViewModelProvider(this).get(FinReportViewModel::class.java)

        bannerItemContent = ImageBannerHolder.Content(
            id = 80,
            image = ContextCompat.getDrawable(requireContext(), R.drawable.bg_invoice_full_report),
            title = "Детальный отчёт\nпо начислениям",
            action = "Смотреть",
            lightText = false
        )

        // The agreement id is required, and `!!` throws if it is missing; the report id may be
        // null. configure rebinds the data only when the ids differ from the ones the view model
        // already holds.
        arguments?.let {
            viewModel.configure(it.getString(ARG_AGREEMENT_ID)!!, it.getString(ARG_REPORT_ID))
        }

        // view types: 1 loading, 2 error, 11 report, 16 header text, 21 banner
        val providers =
            mapOf(
                11 to LayoutViewHolderProvider(R.layout.item_rent_update, UpdateHolder::class.java),
                16 to LayoutViewHolderProvider(
                    R.layout.item_rent_agreement_details_description,
                    AgreementDescriptionHolder::class.java
                ),
                1 to LayoutViewHolderProvider(
                    R.layout.item_list_loading,
                    AnyBindableViewHolder::class.java
                ),
                2 to LayoutViewHolderProvider(
                    R.layout.item_message_card,
                    AnyBindableViewHolder::class.java
                ),
                21 to LayoutViewHolderProvider(
                    R.layout.item_image_banner,
                    ImageBannerHolder::class.java
                )
            )
        // Each type number here must match a key in providers, or the adapter has no layout for
        // that item class.
        val viewTypes =
            mapOf(
                FinReportTableGson::class.java to 11,
                LoadingItem::class.java to 1,
                Throwable::class.java to 2,
                CharSequence::class.java to 16,
                ImageBannerHolder.Content::class.java to 21
            )
        val typeResolver = ClassViewTypeResolver(viewTypes)
        adapter = ListAdapter()
        adapter.addViewTypeResolver(typeResolver)
        adapter.addViewHolderProviders(providers)

        val data = viewModel.data
        // Observes with the fragment as owner, not its view, so this can run before the view
        // exists; the safe call on refreshView covers that case.
        data.observe(this, Observer { state ->
            if (!state.isLoading) {
                refreshView?.isRefreshing = false
            }
            updateItems()
        })
    }

    /**
     * The spinner set by pull-to-refresh is cleared by the data observer once the new state is no
     * longer loading.
     */
    override fun onRefresh() {
        super.onRefresh()
        viewModel.data.load()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView.layoutManager = LinearLayoutManager(view.context)
        recyclerView.adapter = adapter
    }

    /**
     * Builds the item list from the current state. With a report it gives [header, report,
     * banner]. With no report, an error and loading finished, it gives [error]. Otherwise it gives
     * a single loading item, so a reload after an error shows loading rather than the old error.
     */
    private fun updateItems() {
        val items = mutableListOf<Any>()
        // Unchecked cast, because the live data's value is read here without its generic type.
        val state =
            viewModel.data.value as DataState<SingleEntityResponseJson<FinReportTableGson>>?
        val finReport =
            state?.data?.entity

        if (finReport != null) {
            items.add(createHeaderText(finReport))
            items.add(finReport)
            items.add(bannerItemContent)
        } else {
            val error = state?.error
            if (error != null && state?.isLoading == false) items.add(error) else items.add(LoadingItem(-1, null))
        }

        adapter.replace(items)
    }

    /**
     * Line one is the creation month and year in half-opacity colour. dateCreate is in seconds, so
     * it is multiplied by 1000 for Date. Line two is the title, bold and 1.42 times larger. Each
     * mainData property then follows on its own line. `length` records where each segment starts,
     * so each span covers only the text appended after it.
     */
    private fun createHeaderText(item: FinReportTableGson): CharSequence {
        val c = requireContext()
        return SpannableStringBuilder().apply {
            var length = length
            append(DateTimeUtils.getFullMonthYearVar(Date(item.dateCreate * 1000L)))
            var spannable: Any = ForegroundColorSpan(
                ContextCompat.getColor(
                    c,
                    R.color.text_white_half_opacity
                )
            )
            setSpan(spannable, length, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            append('\n')
            length = this.length
            append(item.title)
            spannable = RelativeSizeSpan(1.42f)
            setSpan(spannable, length, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable = StyleSpan(BOLD)
            setSpan(spannable, length, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A newline is added only when the builder already has text, so properties never start
            // with an empty line.
            item.mainData.forEach { property ->
                if (this.length > 0) append('\n')
                BaseAgreementHolder.appendProperty(property, this)
            }
        }
    }

    /**
     * A null invoice type does nothing. Otherwise the URL comes from the renters office on the
     * root manager, and `!!` throws if that manager is null. Nothing opens if the host activity is
     * not a StackNavigationActivity.
     */
    override fun showInvoice(
        from: UpdateHolder,
        agreementId: String,
        reportId: String?,
        type: UpdateHolder.InvoiceType?
    ) {
        if (type != null) {
            val url =
                getRootManager()!!
                    .rentersOffice
                    .getInvoiceUrl(type, agreementId, reportId)
            (activity as? StackNavigationActivity)?.showFragment(
                PdfViewFragment.newDescriptor(
                    url,
                    "Квитанция"
                )
            )
        }
    }

    override fun showFinReport(
        from: UpdateHolder,
        agreementId: String,
        reportId: String?
    ) {
    }

    /**
     * Reads the report from the current state, so the full-report PDF opens only after a report
     * has loaded.
     */
    override fun onActionClicked(holder: ImageBannerHolder, view: View) {
        val state =
            viewModel.data.value as DataState<SingleEntityResponseJson<FinReportTableGson>>?
        val finReport =
            state?.data?.entity

        if (finReport != null) {
            val url = getRootManager()!!.rentersOffice
                .getFullInvoiceUrl(finReport.agreementId, finReport.reportId)
            (activity as? StackNavigationActivity)
                ?.showFragment(PdfViewFragment.newDescriptor(url, "Детальный отчёт"))
        }
    }

    companion object {

        const val ARG_AGREEMENT_ID = "agreement_id"
        const val ARG_REPORT_ID = "report_id"

        /**
         * Puts both ids under the keys onCreate reads. Here the report id cannot be null, although
         * onCreate also accepts a missing one.
         */
        fun createArguments(
            agreementId: String,
            reportId: String
        ): Bundle =
            Bundle().apply {
                putString(ARG_AGREEMENT_ID, agreementId)
                putString(ARG_REPORT_ID, reportId)
            }
    }
}
