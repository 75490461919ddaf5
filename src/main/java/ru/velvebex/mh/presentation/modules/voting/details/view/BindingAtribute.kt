/*
 * Data binding adapters for voting answers. One "voting_user_answer" attribute gives either a
 * progress bar or a text view an accent look for the user's answer and a gray look otherwise, and
 * "voting_percent" shows an integer as a percentage.
 */
package ru.velvebex.mh.presentation.modules.voting.details.view

import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ru.velvebex.mh.R

/**
 * Chosen by view type: on a ProgressBar the attribute swaps the whole progress drawable rather
 * than tinting it.
 */
@BindingAdapter("voting_user_answer")
fun setVotingUserAnswer(view: ProgressBar, isUserAnswer: Boolean) {
    view.progressDrawable = if (isUserAnswer) {
        ContextCompat.getDrawable(view.context, R.drawable.bg_hrzprogressbar_accent_color)
    } else {
        ContextCompat.getDrawable(view.context, R.drawable.bg_hrzprogressbar_gray)
    }
}

@BindingAdapter("voting_user_answer")
fun setVotingUserAnswer(view: TextView, isUserAnswer: Boolean) {
    view.setTextColor(ContextCompat.getColor(view.context, if (isUserAnswer) R.color.colorAccent else R.color.gray_xxdark))
}

/**
 * Appends a percent sign with no rounding or clamping, e.g. 42 becomes "42%" and -5 becomes "-5%".
 */
@BindingAdapter("voting_percent")
fun setVotingPercent(view: TextView, percent: Int) {
    view.text = "$percent%"
}
