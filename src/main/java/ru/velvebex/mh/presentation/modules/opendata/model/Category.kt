/*
 * Holds one open-data category as read by Gson. The @SerializedName annotations map the JSON keys
 * name, countObjects, dateCreate and dateUpdate onto the differently named title, objectsCount,
 * createdDate and updatedDate.
 */
package ru.velvebex.mh.presentation.modules.opendata.model

import com.google.gson.annotations.SerializedName

data class Category(val id: Long,
                    @SerializedName("name")
                    val title: String,
                    val description: String,
                    val iconSvg: String,
                    val iconUrl: String?,
                    val url: String?,
                    val isHidden: Boolean,
                    val isInsideDictionary: Boolean,
                    @SerializedName("countObjects")
                    val objectsCount: Int,
                    @SerializedName("dateCreate")
                    val createdDate: Long,
                    @SerializedName("dateUpdate")
                    val updatedDate: Long,
                    val mapUrl: String?) {

    companion object {

        /**
         * Two fixed negative category ids, distinct from each other, for houses and companies.
         */
        const val HOUSES_CATEGORY_ID = -1L

        const val COMPANIES_CATEGORY_ID = -2L
    }
}
