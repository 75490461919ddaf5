/*
 * Renders one list item that shows either a rent update or a financial report table row, using a
 * header, a total line, three breakdown sections and bottom buttons. `bind` picks the path by the
 * value's runtime type. Each `update` stores the agreement and report ids, toggles which parts are
 * visible and fills the three `Details` sections. Clicks later read those stored ids and pass them
 * to the host fragment's `Callback`, when the fragment implements it.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter.holder

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.Date
import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.DateTimeUtils
import ru.velvebex.mh.data.model.gson.rent.CurrencyAmountGson
import ru.velvebex.mh.data.model.gson.rent.FinReportTableGson
import ru.velvebex.mh.data.model.gson.rent.TitledCurrencyAmount
import ru.velvebex.mh.data.model.gson.rent.UpdateGson
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.colorWithAlpha
import ru.velvebex.mh.presentation.common.view.fillWithViews
import ru.velvebex.mh.presentation.common.view.parseColorSafe
import ru.velvebex.mh.presentation.common.view.setGone

class UpdateHolder(itemView: View) : IconCacheViewHolder(itemView), AnyBindable, View.OnClickListener {

    /**
     * Values of any other type are ignored, so the views keep whatever they showed before.
     */
    override fun bind(value: Any) {
        when (value) {
            is UpdateGson -> {
                // When `iconCache` is null, `icon` is null and the icon image is cleared.
                val icon = iconCache?.obtainIcon(value.kind.name, value.kind.iconSvg)
                update(value, icon)
            }
            is FinReportTableGson -> update(value)
        }
    }

    /**
     * The host fragment implements this. `reportId` can be null, and `type` is null for the
     * download button.
     */
    interface Callback {
        fun showFinReport(from: UpdateHolder, agreementId: String, reportId: String?)

        fun showInvoice(from: UpdateHolder, agreementId: String, reportId: String?, type: InvoiceType?)
    }

    /**
     * Wraps one breakdown section. Its views are looked up inside `view`, so all three sections
     * can reuse the same child ids.
     */
    class Details(val view: View) {
        val dividerView: View = view.findViewById(R.id.divider)
        val captionView: TextView = view.findViewById(R.id.caption)
        val totalLabelView: TextView = view.findViewById(R.id.sub_total_label)
        val totalValueView: TextView = view.findViewById(R.id.sub_total_value)
        val invoiceButton: Button = view.findViewById(R.id.show_invoice)
        val itemsView: ViewGroup = view.findViewById(R.id.items)

        /**
         * A null block hides the whole section. With `showTotal` false, the subtotal stays hidden
         * even when the block has one; the `UpdateGson` path passes false.
         */
        fun update(block: UpdateGson.FinReport.Block?, showTotal: Boolean = true) {
            if (block == null) {
                setGone(view, true)
            } else {
                setGone(view, false)

                captionView.text = block.title

                updateItems(block.items)

                val total = block.total
                if (total != null && showTotal) {
                    setGone(totalLabelView, false)
                    setGone(totalValueView, false)
                    totalLabelView.text = total.title
                    totalValueView.setAmount(total.amount)
                } else {
                    setGone(totalLabelView, true)
                    setGone(totalValueView, true)
                }
            }
        }

        fun updateItems(items: List<TitledCurrencyAmount>) {
            // Each child at index i must be a `ViewGroup` whose first two children are `TextView`s
            // for the title and the amount, or the casts below throw.
            itemsView.fillWithViews(R.layout.item_rent_update_section_row, items.size, 0)
            items.forEachIndexed { i, item ->
                val container = itemsView.getChildAt(i) as ViewGroup
                (container.getChildAt(0) as TextView).text = item.title
                (container.getChildAt(1) as TextView).setAmount(item.amount)
            }
        }
    }

    val headerView: ViewGroup = itemView.findViewById(R.id.header)
    val iconView: ImageView = itemView.findViewById(R.id.icon)
    val nameView: TextView = itemView.findViewById(R.id.name)
    val typeView: TextView = itemView.findViewById(R.id.type)
    val dateView: TextView = itemView.findViewById(R.id.date)
    val totalLabelView: TextView = itemView.findViewById(R.id.total_label)
    val totalValueView: TextView = itemView.findViewById(R.id.total_value)

    val rentDetails = Details(itemView.findViewById(R.id.rent_details))
    val peniDetails = Details(itemView.findViewById(R.id.peni_details))
    val fineDetails = Details(itemView.findViewById(R.id.fine_details))

    val bottomButtons: ViewGroup = itemView.findViewById(R.id.bottom_buttons)

    // Host fragment, if it implements Callback
    val callback: Callback? get() = try {
        FragmentManager.findFragment<Fragment>(itemView) as? Callback
    } catch (ignore: Exception) { null }

    /**
     * Set again by each `update`. `onClick` does nothing while `agreementId` is null.
     */
    private var agreementId: String? = null
    private var reportId: String? = null

    init {
        // Draws a filled oval behind the icon, in the accent color with alpha factor 0.1.
        iconView.background = ShapeDrawable(OvalShape()).apply {
            paint.style = Paint.Style.FILL
            paint.color = colorWithAlpha(0.1f, ContextCompat.getColor(itemView.context, R.color.colorAccent))
        }

        bottomButtons.findViewById<View>(R.id.more).setOnClickListener(this)
        bottomButtons.findViewById<View>(R.id.download).setOnClickListener(this)

        rentDetails.invoiceButton.setOnClickListener(this)
        peniDetails.invoiceButton.setOnClickListener(this)
        fineDetails.invoiceButton.setOnClickListener(this)
    }

    private fun update(item: FinReportTableGson) {
        agreementId = item.agreementId
        reportId = item.reportId

        // A table row has no header and no bottom buttons. Only the fine section's invoice button
        // is hidden here; the rent and peni buttons are left as they are.
        setGone(headerView, true)
        setGone(bottomButtons, true)
        setGone(fineDetails.invoiceButton, true)

        item.total.let { total ->
            totalLabelView.text = total.title
            totalValueView.setAmount(total.amount)
        }

        // Uses the default `showTotal` of true, so each section shows its subtotal.
        rentDetails.update(item.rent)
        peniDetails.update(item.peni)
        fineDetails.update(item.shtraf)
    }

    fun update(item: UpdateGson, icon: Drawable?) {
        val finReport = item.finReport
        val content = item.content

        agreementId = finReport?.agreementId
        reportId = finReport?.id

        iconView.setImageDrawable(icon)
        nameView.text = item.name
        typeView.text = item.kind.title
        // `created` is in seconds. For example, 1,000 becomes `Date(1,000,000)` milliseconds.
        dateView.text = DateTimeUtils.getDateAndTimeFullStr(Date(item.created * 1000L))

        setGone(rentDetails.invoiceButton, true)
        setGone(peniDetails.invoiceButton, true)
        setGone(fineDetails.invoiceButton, true)
        // The bottom buttons appear only when the update carries a financial report.
        setGone(bottomButtons, finReport == null)

        if (finReport != null) {
            finReport.total.let { total ->
                totalLabelView.text = total.title
                totalValueView.setAmount(total.amount)
            }

            rentDetails.update(finReport.rent, false)
            peniDetails.update(finReport.peni, false)
            fineDetails.update(finReport.fine, false)
        } else if (content != null) {
            totalLabelView.text = content.title
            totalValueView.text = content.amount?.formatted

            rentDetails.update(null)
            peniDetails.update(null)
            fineDetails.update(null)
        }
    }

    override fun onClick(v: View) {
        // Clicks are ignored until an `update` has supplied an agreement id.
        val agreementId = agreementId ?: return
        when (v.id) {
            R.id.download -> callback?.showInvoice(this, agreementId, reportId, null)

            R.id.more -> callback?.showFinReport(this, agreementId, reportId)

            R.id.show_invoice -> {
                // All three section buttons share the `show_invoice` id, so the clicked view
                // itself decides the invoice type.
                val type = when (v) {
                    rentDetails.invoiceButton -> InvoiceType.RENT
                    peniDetails.invoiceButton -> InvoiceType.PENI
                    fineDetails.invoiceButton -> InvoiceType.FINE
                    else -> return
                }
                callback?.showInvoice(this, agreementId, reportId, type)
            }
        }
    }

    companion object {
        /**
         * The text color comes from `amount.color` through `parseColorSafe`, falling back to the
         * `defaultColor` color resource.
         */
        fun TextView.setAmount(amount: CurrencyAmountGson, defaultColor: Int = R.color.text_normal) {
            text = amount.formatted
            setTextColor(parseColorSafe(amount.color, ContextCompat.getColor(context, defaultColor)))
        }
    }

    /**
     * Names which breakdown section's invoice button was clicked.
     */
    enum class InvoiceType {
        RENT, PENI, FINE
    }
}
