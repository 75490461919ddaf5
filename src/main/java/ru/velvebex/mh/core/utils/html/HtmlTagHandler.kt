package ru.velvebex.mh.core.utils.html

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Handles the tags the platform parser leaves out: numbered lists (<ol>), whose items get
 * "1. ", "2. " ..., and items of nested or unknown lists, which start on a new line with "• ".
 */
class HtmlTagHandler : Html.TagHandler {

    /** One entry per open list: the next number for <ol>, or null for other lists. */
    private val lists = mutableListOf<IntArray?>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag.lowercase()) {
            "ol" -> if (opening) lists.add(intArrayOf(1)) else lists.removeLastOrNull()
            "ul" -> if (opening) lists.add(null) else lists.removeLastOrNull()
            "li" -> if (opening) {
                if (output.isNotEmpty() && output[output.length - 1] != '\n') output.append('\n')
                val counter = lists.lastOrNull()
                if (counter != null) {
                    output.append("${counter[0]}. ")
                    counter[0]++
                } else {
                    output.append("• ")
                }
            }
        }
    }
}
