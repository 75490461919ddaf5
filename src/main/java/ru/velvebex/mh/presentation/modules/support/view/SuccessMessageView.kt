/*
 * Shows a success message with a title, a primary button label and an optional subtitle. The child
 * views are bound by id from the inflated layout, and update sets all three texts together.
 */
package ru.velvebex.mh.presentation.modules.support.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.modules.incident.modern.view.bindView

class SuccessMessageView : LinearLayout {

    val icon: ImageView by bindView(R.id.icon)
    val titleView: TextView by bindView(R.id.title)
    val subtitleView: TextView by bindView(R.id.subtitle)
    val primaryButton: Button by bindView(R.id.primary_button)

    constructor(context: Context?)
        : super(context)

    constructor(context: Context?, attrs: AttributeSet?)
        : super(context, attrs)

    fun update(title: String, primary: String, subtitle: String? = null) {
        titleView.text = title
        primaryButton.text = primary
        subtitleView.text = subtitle
        // A null or blank subtitle hides the subtitle view instead of leaving an empty line.
        subtitleView.visibility = if (subtitle != null && subtitle.isNotBlank()) View.VISIBLE else View.GONE
    }

}
