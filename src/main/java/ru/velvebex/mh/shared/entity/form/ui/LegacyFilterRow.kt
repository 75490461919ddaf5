/*
 * Renders a form's fields as a horizontal row of equal-width dropdown buttons, one per field in
 * form.fields order, each labelled with that field's current active value. Tapping a button passes
 * the field's id to form.setActiveField, and the FormComponent decides what happens next.
 */
package ru.velvebex.mh.shared.entity.form.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import org.jetbrains.compose.resources.painterResource

import ru.velvebex.mh.shared.data.WithTitle
import ru.velvebex.mh.shared.entity.form.FormComponent
import ru.velvebex.mh.shared.entity.form.FormField
import ru.velvebex.mh.shared.module.claim.ui.LegacyDropdownButton
import ru.velvebex.mh.shared.resources.ic_dropdown_16
import ru.velvebex.mh.shared.resources.Res

@Composable
internal fun LegacyFilterRow(
	form: FormComponent,
	modifier: Modifier,
) {
	Row(
		modifier = modifier,
		horizontalArrangement = Arrangement.spacedBy(16.dp),
		verticalAlignment = Alignment.Top,
	) {
		for (field: FormField<*> in form.fields) {
			val value = field.activeValue.value

			val titleValue = when (value) {
				is WithTitle -> value.title
				is Collection<*> -> if (value.isNotEmpty()) {
					// Collection items are joined with ", ", so two WithTitle items titled A and B
					// give "A, B"; any other item uses toString.
					value.mapNotNull { item ->
						when (item) {
							is WithTitle -> item.title
							is String -> item
							else -> item.toString()
						}
					}.joinToString(", ")
				} else {
					null
				}

				is String -> value
				else -> value.toString()
			}
			// Used when titleValue is null, as with an empty collection: the field's title is
			// shown, or its id when the title is also null.
			val title = titleValue ?: (field.title ?: field.id)

			val arrowIcon = painterResource(Res.drawable.ic_dropdown_16)

			LegacyDropdownButton(
				text = title.orEmpty(),
				icon = arrowIcon,
				onClick = {
					form.setActiveField(field.id)
				},
				modifier = Modifier.weight(1f),
			)
		}
	}
}
