package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.shared.module.claim.viewmodel.CreateClaimViewModel
import ru.velvebex.mh.shared.ui.LocalColorTheme

@Composable
private fun RequirementCheckbox(
    requirement: CreateClaimViewModel.Requirement,
    showError: Boolean,
    model: CreateClaimViewModel,
    linkListener: LinkInteractionListener,
) {
    // Reads and writes go through the model's state, so the selection is kept by the model rather
    // than by this composable.
    var selectedRequirements by model.selectedRequirements
    val checked = requirement.id in selectedRequirements

    Row(
        modifier = Modifier
            .padding(start = 8.dp, end = 16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(
            checked = checked,
            onCheckedChange = { isChecked ->
                if (isChecked) {
                    // A new collection is assigned instead of mutating the current one, so the
                    // state sees a changed value and recomposes.
                    selectedRequirements = selectedRequirements + requirement.id
                } else {
                    selectedRequirements = selectedRequirements - requirement.id
                }
            },
            colors = CheckboxDefaults.colors(
                uncheckedColor = if (showError) {
                    LocalColorTheme.current.errorContent
                } else {
                    // Unspecified leaves the default unchecked colour in place.
                    Color.Unspecified
                },
            ),
        )

        // The link is highlighted as an error only while the requirement is still unchecked
        val linkColor = if (showError && !checked) {
            LocalColorTheme.current.errorContent
        } else {
            LocalColorTheme.current.accent
        }

        // Keyed on linkColor so the text is rebuilt when the error highlight turns on or off.
        val requirementText = remember(requirement, linkColor) {
            buildAnnotatedString {
                append("Я соглашаюсь с ")
                val requirementTextRes = when (requirement) {
                    is CreateClaimViewModel.Requirement.Rules -> {
                        "правилами подачи сообщений и обращений"
                    }

                    is CreateClaimViewModel.Requirement.Privacy -> {
                        "правилами обработки персональных данных"
                    }

                    is CreateClaimViewModel.Requirement.Group -> {
                        "правилами обработки сообщений в рамках категории \"${requirement.group.title}\""
                    }

                    else -> null
                }

                // For any other requirement type only the prefix is shown, with no link.
                if (requirementTextRes != null) {
                    // The tag is the requirement id, so the shared listener can tell which
                    // requirement's link was tapped.
                    withLink(LinkAnnotation.Clickable(tag = requirement.id, linkInteractionListener = linkListener)) {
                        withStyle(style = SpanStyle(color = linkColor)) {
                            append(requirementTextRes)
                        }
                    }
                }
            }
        }

        // The alpha dims the whole line, the link included.
        Text(
            text = requirementText,
            modifier = Modifier.alpha(0.5f),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
