/*
 * Binds an agreement's obligations block to its views. It looks up a title, two amount rows and
 * two legend rows once, at construction, and update then fills them from an AgreementGson. Each
 * row is shown only when its source value is present. Children are read by position, so the child
 * order inside each group matters.
 */
package ru.velvebex.mh.presentation.modules.business.rent.adapter

import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.rent.AgreementGson
import ru.velvebex.mh.data.model.gson.rent.TitledCurrencyAmount
import ru.velvebex.mh.presentation.common.view.parseColorSafe
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.business.rent.adapter.holder.UpdateHolder

class AgreementMoney(
	val view: View
) {
	
	val titleView: TextView = view.findViewById(R.id.title)
	val rentStatView: ViewGroup = view.findViewById(R.id.rent_stat)
	val peniStatView: ViewGroup = view.findViewById(R.id.peni_stat)
	
	val overpayLegendView: ViewGroup = view.findViewById(R.id.overpay_legend)
	val debtLegendView: ViewGroup = view.findViewById(R.id.debt_legend)
	
	/**
	 * Can be called again for another agreement, because each call rewrites all five views from
	 * the one given.
	 */
	fun update(agreement: AgreementGson) {
		titleView.text = "Обязательства:"
		updateStat(agreement.rent, rentStatView)
		updateStat(agreement.peni, peniStatView)
		
		updateLegend(agreement.legend?.overpayment, overpayLegendView)
		updateLegend(agreement.legend?.debt, debtLegendView)
	}
	
	/**
	 * Expects child 0 to be a title TextView and child 1 an amount TextView; setGone gets true
	 * exactly when amount is null, and the children are filled only otherwise.
	 */
	private fun updateStat(amount: TitledCurrencyAmount?, group: ViewGroup) {
		group.setGone(amount == null)
		
		if (amount != null) {
			(group.getChildAt(0) as TextView).text = amount.title
			val amountText = group.getChildAt(1) as TextView
			// with(UpdateHolder) brings that object's setAmount extension into scope for the
			// TextView.
			with(UpdateHolder) { amountText.setAmount(amount.amount) }
		}
	}
	
	private fun updateLegend(row: AgreementGson.Legend.Row?, group: ViewGroup) {
		group.setGone(row == null)
		
		if (row != null) {
			val d = ShapeDrawable(OvalShape())
			d.paint.style = Paint.Style.FILL
			d.paint.color = parseColorSafe(row.color)
			(group.getChildAt(0) as ImageView).background = d
			
			(group.getChildAt(1) as TextView).text = row.title
		}
	}
}
