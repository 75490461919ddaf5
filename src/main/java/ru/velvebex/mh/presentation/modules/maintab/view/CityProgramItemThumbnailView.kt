/*
 * Shows a city program as an image with a title: the child views are looked up once inflation
 * finishes, and bind copies the program's image URL and title into them.
 */
package ru.velvebex.mh.presentation.modules.maintab.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram
import ru.velvebex.mh.presentation.modules.claimsmodern.view.URLImageView

class CityProgramItemThumbnailView : CityProgramItemThumbnailBaseView {

    private lateinit var imageView: URLImageView
    private lateinit var titleView: TextView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun bind(value: Any) {
        // Values of any other type are ignored, so the previous content stays shown; bind must not
        // run before onFinishInflate, since the lateinit views would still be unset.
        if(value is CityProgram) {
            imageView.url = value.imageUrl
            titleView.text = value.title
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        imageView = findViewById(R.id.image)
        titleView = findViewById(R.id.title)
        imageView.fitBounds = true
        imageView.cornerRadiusScaled = 5F
    }

}
