/*
 * Shows a person's header: a photo with rounded corners, name, position, a bio block and a grid of
 * properties laid out two per row. The child views are looked up in onFinishInflate, so bind must
 * not run before inflation completes or the lateinit fields will throw. bind passes only
 * PersonGson values to update and ignores anything else. update sets the texts, asks fillWithViews
 * for enough rows for the property list, then reads those rows back by child index and lets
 * updateBindItem either fill each left or right cell or mark it invisible.
 */
package ru.velvebex.mh.presentation.modules.honorboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.honorboard.PersonGson
import ru.velvebex.mh.presentation.common.view.AnyBindable
import ru.velvebex.mh.presentation.common.view.RoundRectOutlineProvider
import ru.velvebex.mh.presentation.common.view.fillWithViews
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.common.view.setInvisible
import ru.velvebex.mh.presentation.modules.cityprogram.model.CityProgram
import ru.velvebex.mh.presentation.modules.claimsmodern.view.URLImageView

class PersonDetailsHeaderView : ConstraintLayout, AnyBindable {

    lateinit var photoView: URLImageView
    lateinit var nameView: TextView
    lateinit var descriptionView: TextView
    lateinit var bioView: TextView
    lateinit var infoContainer: ViewGroup
    lateinit var bioContainer: ViewGroup

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()

        photoView = findViewById<View>(R.id.photo) as URLImageView
        nameView = findViewById<View>(R.id.name) as TextView
        descriptionView = findViewById<View>(R.id.description) as TextView
        bioView = findViewById<View>(R.id.bio_text) as TextView
        infoContainer = findViewById<View>(R.id.info_container) as ViewGroup
        bioContainer = findViewById<View>(R.id.bio_container) as ViewGroup

        val density = context.resources.displayMetrics.density
        // The corner radius is 8 dp converted to pixels, for example 8 * 2.0 = 16 px on a screen
        // with density 2.
        photoView.outlineProvider = RoundRectOutlineProvider(8 * density)
        photoView.clipToOutline = true

        // The bio block is clipped to the shape of its own background.
        bioContainer.outlineProvider = ViewOutlineProvider.BACKGROUND
        bioContainer.clipToOutline = true
    }

    override fun bind(value: Any) {
        when (value) {
            is PersonGson -> update(value)
        }
    }

    private fun update(person: PersonGson) {
        photoView.setUrl(person.photoUrl)
        nameView.text = person.name
        descriptionView.text = person.position
        bioView.text = person.description
        // The flag passed is whether the description is null, empty or whitespace only.
        bioContainer.setGone(person.description.isNullOrBlank())

        val property = person.properties

        if (property != null && property.isNotEmpty()) {
            // Two properties per row: left and right
            var rowsSize = property.size / 2
            if (property.size % 2 > 0) rowsSize++
            infoContainer.fillWithViews(R.layout.layout_honor_board_person_details_header_info_row, rowsSize)
            // This loop expects infoContainer to hold at least rowsSize children after
            // fillWithViews; row i shows properties i * 2 and i * 2 + 1.
            for (i in 0 until rowsSize) {
                val row = infoContainer.getChildAt(i)
                val leftIndex = i * 2
                val left = row.findViewById<View>(R.id.left)
                updateBindItem(property, leftIndex, left)
                val right = row.findViewById<View>(R.id.right)
                updateBindItem(property, leftIndex + 1, right)
            }
        } else {
            // With a null or empty property list, zero rows are requested.
            infoContainer.fillWithViews(R.layout.layout_honor_board_person_details_header_info_row, 0)
        }

    }

    private fun updateBindItem(properties: List<CityProgram.Property>, index: Int, item: View) {
        val hide: Boolean
        // An index past the end only happens for the right cell of the last row when the count is
        // odd; with 5 properties that is index 5.
        if (index < properties.size) {
            hide = false
            val property = properties[index]
            val title = item.findViewById<TextView>(R.id.title)
            title.text = property.title
            val subtitle = item.findViewById<TextView>(R.id.subtitle)
            subtitle.text = property.value
        } else {
            hide = true
        }
        item.setInvisible(hide)
    }
}
