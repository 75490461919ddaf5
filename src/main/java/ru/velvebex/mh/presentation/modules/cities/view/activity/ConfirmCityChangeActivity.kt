/*
 * Asks the user to confirm switching from one city to another. createIntent puts both cities into
 * the "new_city" and "old_city" extras, and onCreate reads them back before building the message.
 * In that message, both city names are highlighted in the accent colour. The primary button
 * returns RESULT_OK with the new city under "new_city". The secondary button, the toolbar
 * navigation and any other click return RESULT_CANCELED. Each path finishes the activity.
 */
package ru.velvebex.mh.presentation.modules.cities.view.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.presentation.City

class ConfirmCityChangeActivity: AppCompatActivity(), View.OnClickListener {

    private lateinit var newCity: City

    private lateinit var oldCity: City

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        // Both extras are required: without them the lateinit fields stay unset, and buildMessage
        // reads them further down.
        if(extras != null) {
            newCity = extras.getSerializable("new_city")
                as City
            oldCity = extras.getSerializable("old_city")
                as City
        }
        setContentView(R.layout.activity_confirm_city_change)
        findViewById<Toolbar>(R.id.toolbar).
            setNavigationOnClickListener(this)
        findViewById<Button>(R.id.primary_button).
            setOnClickListener(this)
        findViewById<Button>(R.id.secondary_button).
            setOnClickListener(this)
        findViewById<TextView>(R.id.message).text =
            buildMessage(newCity, oldCity)
    }

    /**
     * The from city is the one being left and the to city is the one being chosen; each is
     * highlighted with appendColored.
     */
    private fun buildMessage(to: City, from: City): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val highlightColor = ContextCompat.getColor(this, R.color.colorAccent)
        return builder.
            append("Информация в приложении " +
                "отображается только по выбранному " +
                "в данный момент городу.\n\n").
            append("При смене ").
            appendColored(highlightColor, from.fullName).
            append(" данные, которые у вас есть в профиле, " +
                "отображаться в ").
            appendColored(highlightColor, to.fullName).
            append(" не будут.\n\n").
            append("Информация будет видна только для " +
                "выбранного города.\n\n").
            append("Все внесенные ранее данные будут " +
                "сохранены и будут доступны при смене " +
                "города обратно.")
    }

    private fun SpannableStringBuilder.appendColored(
        color: Int,
        s: String
    ): SpannableStringBuilder {
        // The start is taken before appending so the span covers only s. For example, if the
        // builder holds 20 chars and s has 6, the span runs 20..26. Being exclusive at both ends,
        // it does not colour text appended next to it later.
        val start = length
        append(s)
        setSpan(ForegroundColorSpan(color), start, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    override fun onClick(v: View?) {
        // Any click other than the primary button cancels, including a null view and the toolbar
        // navigation.
        if(v?.id != R.id.primary_button) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            // Only the new city is sent back; the caller reads it under the same "new_city" key.
            val intent = Intent().
                putExtra("new_city", newCity)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object {

        /**
         * These keys must match the ones onCreate reads, or the activity starts without its
         * cities.
         */
        fun createIntent(
            context: Context,
            newCity: City,
            oldCity: City
        ): Intent {
            return Intent(context, ConfirmCityChangeActivity::class.java).
                putExtra("new_city", newCity).
                putExtra("old_city", oldCity)
        }
    }
}
