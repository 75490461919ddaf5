/*
 * Renders one ModernIncident as a card with a date, a tinted status badge, an icon, a title, a
 * subtitle and a message. bind also builds a multi-section details text in which each section
 * header is colored gray. The bound incident is kept in a field, so the click listener set in
 * onFinishInflate can pass it to actionListener under the action name "incident". The icon is
 * loaded asynchronously through Coil's singleton image loader directly into iconView.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import coil3.request.target
import java.util.Date
import ru.velvebex.mh.R
import ru.velvebex.mh.core.utils.DateTimeUtils
import ru.velvebex.mh.presentation.common.view.ActionListener
import ru.velvebex.mh.presentation.common.view.ActionSender
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.incident.modern.model.ModernIncident

/**
 * Отображение единичного инцидента.
 */
class IncidentItemView : FrameLayout, AnyBindable, ActionSender {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override var actionListener: ActionListener? = null


    private val dateView by bindView<TextView>(R.id.txt_date)
    private val statusView by bindView<TextView>(R.id.status)
    private val iconView by bindView<ImageView>(R.id.icon)
    private val titleView by bindView<TextView>(R.id.txt_title)
    private val typeView by bindView<TextView>(R.id.txt_type)
    private val messageView by bindView<TextView>(R.id.txt_message)
    private val detailsView by bindView<TextView>(R.id.txt_details)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The lambda reads incident at click time, so it sends the most recently bound value, or
        // null if the view is clicked before any bind.
        setOnClickListener { v -> actionListener?.onAction(this, "incident", v, incident) }
    }

    private var incident: ModernIncident? = null

    override fun bind(value: Any) {
        // Throws IllegalStateException for any other type and smart-casts value for the rest of
        // the method.
        check(value is ModernIncident)
        // lastUpdate is used only when it is a Double of seconds; for example 12.345 becomes 12345
        // ms. Otherwise dateView keeps its previous text.
        incident = value
        (value.date["lastUpdate"] as? Double)?.let { lastUpdate ->
            // Преобразуем Unix timestamp в миллисекунды
            dateView.text = DateTimeUtils.getDateAndTimeFullStr(Date((lastUpdate * 1000).toLong()))
        }
        statusView.text = value.status.title
        // Falls back to the colorAccent resource when the status has no color; the single color
        // becomes the tint of the badge background.
        val bg = value.status.color ?: context.resources.getColor(R.color.colorAccent)
        ViewCompat.setBackgroundTintList(statusView, ColorStateList.valueOf(bg))
        SingletonImageLoader.get(iconView.context).enqueue(
            ImageRequest.Builder(iconView.context).data(value.iconUrl).target(iconView).build()
        )
        titleView.text = value.title
        typeView.text = value.subtitle
        messageView.text = value.description
        // Детали
        val b = SpannableStringBuilder()
        value.number?.let { num ->
            addSectionTitle(b, "Номер события")
            b.append(num.toString()).append("\n\n")
        }
        addSectionTitle(b, "Адреса")
        b.append(value.location.title).append("\n")
        // Добавляем временной интервал, если он есть
        ((value.date["interval"] as? Map<*, *>)?.get("text") as? String)?.let { intervalText ->
            b.append('\n')
            addSectionTitle(b, "В период")
            b.append(intervalText).append("\n")
        }
        if (value.contractors.isNotEmpty()) {
            b.append('\n')
            addSectionTitle(b, "Ответственный исполнитель")
            for (c in value.contractors) {
                // Starts each contractor on a new line. The first contractor follows the header,
                // which already ends in '\n'. The builder is never empty here because the address
                // section is always written first.
                if (b.last() != '\n') b.append('\n')
                c.title?.let { b.append(it) }
                // Phones are joined with ", ", and a blank comment drops the parentheses: ("1",
                // "") and ("2", "night") give "1, 2 (night)".
                val phones = c.phones.joinToString(", ") { p ->
                    if (p.comment.isBlank()) p.number else p.number + " (" + p.comment + ")"
                }
                if (phones.isNotBlank()) b.append("\nТел.: ").append(phones)
            }
        }
        detailsView.text = b

    }

    /**
     * Appends "title:\n" and colors exactly that range gray. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
     * appended afterwards from taking on the gray color.
     */
    private fun addSectionTitle(b: SpannableStringBuilder, title: String) {
        val start = b.length
        b.append(title).append(":\n")
        b.setSpan(
            ForegroundColorSpan(Color.GRAY),
            start,
            b.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
