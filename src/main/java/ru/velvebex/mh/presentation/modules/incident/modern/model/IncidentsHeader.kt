/*
 * Header data for the incidents list, with stats, filter options keyed by string, and a mutable
 * status.
 */
package ru.velvebex.mh.presentation.modules.incident.modern.model

import com.google.gson.annotations.SerializedName

data class IncidentsHeader(
    val stats: Stats,
    val filters: Map<String, List<FilterOption>>,
    var status: String?,
) {

    class Stats(val mapUrl: String?, val housing: List<Stat>, val incident: Map<String, Stat>)

    class Stat(val title: String, val count: Int, val filterId: Long?) {
        /**
         * Example: title "Open" with count 3 gives "Open: 3".
         */
        val labelText: String
            get() = "$title: $count"
    }

    /**
     * Its title comes from the JSON "name" field, so these options can be used as Filter options.
     */
    class FilterOption(val id: Long, @SerializedName("name") override val title: String) : Filter.Option
}
