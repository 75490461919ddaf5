/*
 * Displays one road details record: assigning a non-null item fills the type icon, the type title,
 * the title, the date and two lists (properties and files) in child views looked up once the
 * layout has been inflated. Each list container is refilled with item rows placed after its first
 * two children, and a container is hidden when its list is null or empty.
 */
package ru.velvebex.mh.presentation.modules.roads

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGImageView

import ru.velvebex.mh.R
import ru.velvebex.mh.data.model.gson.roads.RoadDetailsGson
import ru.velvebex.mh.presentation.common.view.fillWithViews
import ru.velvebex.mh.presentation.common.view.setGone
import ru.velvebex.mh.presentation.modules.cityprogram.view.CityProgramFileView
import ru.velvebex.mh.presentation.modules.opendata.view.ObjectDetailsInfoItemView

class RoadDetailsView : LinearLayout {

    /**
     * Setting null stores null but keeps the last record's content on screen; only a non-null
     * record triggers a redraw.
     */
    var item: RoadDetailsGson? = null
        set(value) {
            field = value
            value?.let { update(it) }
        }

    lateinit var typeIconView: SVGImageView
    lateinit var typeTitleView: TextView
    lateinit var titleView: TextView
    lateinit var dateView: TextView
    lateinit var propertiesView: LinearLayout
    lateinit var filesView: LinearLayout

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * The lateinit views are bound here, so item must not be assigned before inflation finishes,
     * or update throws UninitializedPropertyAccessException.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        typeIconView = findViewById<SVGImageView>(R.id.icon)
        typeTitleView = findViewById<TextView>(R.id.type)
        titleView = findViewById<TextView>(R.id.title)
        dateView = findViewById<TextView>(R.id.date)
        propertiesView = findViewById<LinearLayout>(R.id.properties)
        filesView = findViewById<LinearLayout>(R.id.files)
    }

    private fun update(item: RoadDetailsGson) {
        // When the kind or its SVG string is missing, the icon is cleared so the previous record's
        // icon does not stay visible.
        item.kind?.iconSvg?.let { iconSvg ->
            SVG.getFromString(iconSvg)?.let { typeIconView.setSVG(it) }
        } ?: run {
            typeIconView.setImageDrawable(null)
        }

        typeTitleView.text = item.kind?.title
        titleView.text = item.title
        dateView.text = item.dateString

        // Null lists count as empty, which hides their container at the end of update.
        val properties = item.properties ?: emptyList()
        val files = item.files ?: emptyList()

        // Item views start after the first two children of each container
        if (properties.isNotEmpty()) {
            // For example, 3 properties put rows at child indexes 2, 3 and 4; the cast below
            // relies on this layout inflating ObjectDetailsInfoItemView.
            propertiesView.fillWithViews(R.layout.item_opendata_object_details_info, properties.size, 2)
            properties.forEachIndexed { index, action ->
                val actionView = propertiesView.getChildAt(index + 2) as ObjectDetailsInfoItemView
                // Property rows lose all padding, while file rows below keep their vertical
                // padding and lose only the horizontal padding.
                actionView.setPadding(0, 0, 0, 0)
                actionView.bind(action)

            }
        }

        if (files.isNotEmpty()) {
            filesView.fillWithViews(R.layout.item_city_program_details_file, files.size, 2)
            files.forEachIndexed { index, file ->
                val fileView = filesView.getChildAt(index + 2) as CityProgramFileView
                fileView.setPadding(0, fileView.paddingTop, 0, fileView.paddingBottom)
                fileView.bind(file)
            }
        }

        propertiesView.setGone(properties.isEmpty())
        filesView.setGone(files.isEmpty())
    }

}
