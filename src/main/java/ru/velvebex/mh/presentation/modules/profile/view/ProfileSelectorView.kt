/*
 * Shows a titled single-choice list driven by a SelectorFieldViewModel and writes the user's pick
 * back into it. bind only swaps the model. The model setter and onAttachedToWindow subscribe to
 * the model's version stream on the main thread, and every emission redraws the list.
 * onDetachedFromWindow drops that subscription. Radio buttons are reused by position, so redraws
 * add or remove only the difference.
 */
package ru.velvebex.mh.presentation.modules.profile.view

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.modules.profile.viewmodel.SelectorFieldViewModel

class ProfileSelectorView : LinearLayout, AnyBindable, CompoundButton.OnCheckedChangeListener {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    lateinit var titleView: TextView
    lateinit var radioGroup: RadioGroup

    override fun onFinishInflate() {
        super.onFinishInflate()
        titleView = findViewById(R.id.title)
        radioGroup = findViewById(R.id.radio)
    }

    /**
     * Assigning the same instance again returns early, so the subscription is not rebuilt. A new
     * model first disposes the old subscription, then subscribes to the new one, then redraws at
     * once. Setting null clears the subscription and leaves the current views as they are.
     */
    private var model: SelectorFieldViewModel? = null
        set(value) {
            if (value === field) return
            field = value
            versionDisposable?.dispose()
            value?.apply {
                versionDisposable = version.observeOn(AndroidSchedulers.mainThread()).subscribe { updateView() }
            }
            updateView()
        }

    private var versionDisposable: Disposable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The check is true when there is no subscription or when the detach step disposed it. A
        // re-attached view therefore subscribes again and refreshes the list, while an attach that
        // follows a live subscription does nothing.
        if (versionDisposable?.isDisposed != false) {
            model?.apply {
                versionDisposable = version.observeOn(AndroidSchedulers.mainThread()).subscribe { updateView() }
            }
            updateView()
        }
    }

    override fun onDetachedFromWindow() {
        versionDisposable?.dispose()
        super.onDetachedFromWindow()
    }

    override fun bind(value: Any) {
        if (value is SelectorFieldViewModel) {
            model = value
        }
    }

    private fun updateView() {
        model?.apply {
            titleView.text = state?.label
            val items = state?.items ?: emptyList()

            radioGroup.apply {
                // Extra children are removed from the front. For example, 5 buttons and 3 items
                // remove 2, while 2 buttons and 4 items add 2 new ones; afterwards the child count
                // equals the item count.
                val extra = childCount - items.size
                when {
                    extra > 0 -> removeViews(0, extra)
                    extra < 0 -> ((-extra) downTo 1).forEach { addView(RadioButton(this@ProfileSelectorView.context)) }
                }

                items.forEachIndexed { index, text ->
                    (getChildAt(index) as RadioButton).apply {
                        // A button is checked only when its position equals the model's value, so
                        // a value outside the list leaves every button unchecked.
                        isChecked = value == index
                        this.text = text
                        setOnCheckedChangeListener(this@ProfileSelectorView)
                    }
                }
            }
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // Unchecked events are ignored, so deselecting the old button does not overwrite the
            // value. The button's child index serves as the item index.
            model?.value = radioGroup.indexOfChild(buttonView)
        }
    }

}
