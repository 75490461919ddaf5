/*
 * Gson model of one initiative type, with its minimum vote count, permission mode, SVG icon markup
 * and active flag. The nested Form and Field classes describe an additional input form made of
 * named fields with labels, values, placeholders, checkbox state and option lists.
 */
package ru.velvebex.mh.presentation.modules.initiatives.model

import com.google.gson.annotations.SerializedName

class InitiativeType(
    val id: Long,
    val minVoteCount: Int,
    @SerializedName("name") val title: String?,
    val permissionMode: String?,
    val iconSvg: String?,
    val active: Boolean,
    @SerializedName("additionForm") val form: String?
) {

    class Form(
        val id: String?,
        val title: String?,
        val fields: List<Field>
    ) {

        class Field(
            val name: String?,
            val type: String?,
            val label: String?,
            val value: String?,
            val placeholder: String?,
            val checked: Boolean?,
            val options: List<String>
        )
    }
}
