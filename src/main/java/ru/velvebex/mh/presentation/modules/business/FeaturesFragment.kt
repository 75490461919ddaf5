/*
 * Shows a screen of business features: the view model's features state drives a progress bar, and
 * once loading ends it either fills a title, a description and a list of option rows from the
 * response, or shows an error dialog. The observer is registered in onCreate but writes to views
 * that are assigned in onViewCreated, so no state may be delivered before the view exists. Each
 * option row gets an icon rendered from SVG text, a title and a text.
 */
package ru.velvebex.mh.presentation.modules.business

import android.graphics.drawable.PictureDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.caverock.androidsvg.SVG
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.rent.FeaturesResponseGson
import ru.velvebex.mh.presentation.common.view.fillWithViews
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.common.view.showErrorDialog
import ru.velvebex.mh.presentation.modules.honorboard.StackFragment

class FeaturesFragment : Fragment(), StackFragment {

    override val navigationItem = StackFragment.NavigationItem()

    lateinit var viewModel: FeaturesViewModel

    lateinit var progressView: ProgressBar
    lateinit var titleView: TextView
    lateinit var descriptionView: TextView
    lateinit var itemsTitleView: TextView
    lateinit var itemsContainer: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        navigationItem.title = "Возможности"

        viewModel = ViewModelProvider(this).get(FeaturesViewModel::class.java)

        viewModel.features.observe(this, Observer { state ->
            progressView.setGone(!state.isLoading)
            if (!state.isLoading) {
                // Data takes precedence: if a finished state carries both data and an error, only
                // the data is shown.
                if (state.data != null) {
                    updateView(state.data!!.entity!!)
                } else if (state.error != null) {
                    showErrorDialog(state.error!!)
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_business_features, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        progressView = view.findViewById(R.id.progress)
        titleView = view.findViewById(R.id.title)
        descriptionView = view.findViewById(R.id.description)
        itemsTitleView = view.findViewById(R.id.subtitle)
        itemsContainer = view.findViewById(R.id.items)
    }

    private fun updateView(data: FeaturesResponseGson) {
        titleView.text = data.mainTitle
        descriptionView.text = data.mainDescription

        itemsTitleView.text = data.optionsTitle

        // Relies on fillWithViews leaving the container with one item_business_feature child per
        // option, since the children are then read back by index.
        itemsContainer.fillWithViews(R.layout.item_business_feature, data.options.size)
        data.options.forEachIndexed { index, option ->
            val container = itemsContainer.getChildAt(index)
            val iconView = container.findViewById<ImageView>(R.id.icon)
            val titleView = container.findViewById<TextView>(R.id.title)
            val descriptionView = container.findViewById<TextView>(R.id.description)

            // A missing icon, or SVG text that fails to parse or render, yields a null drawable,
            // which also clears any icon left on a reused row.
            iconView.setImageDrawable(try {
                option.icon?.let {
                    PictureDrawable(SVG.getFromString(it).renderToPicture())
                }
            } catch (e: Exception) {
                null
            })
            titleView.text = option.title
            descriptionView.text = option.text
        }
    }
}
