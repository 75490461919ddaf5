package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.data.ClaimModuleConfig
import ru.velvebex.mh.shared.module.claim.ui.create.profile.ShowOnPortalCard
import ru.velvebex.mh.shared.module.claim.viewmodel.CreateClaimViewModel
import ru.velvebex.mh.shared.module.core.RemoteConfigManager
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.repository.QueryResult

@Composable
private fun CreateClaimProfileContent(
    model: CreateClaimViewModel,
    profile: Profile,
    isEditable: Boolean,
    availableLoginMethods: State<Set<RemoteConfigManager.LoginMethod>>,
    availableConfirmMethods: State<Set<RemoteConfigManager.ConfirmMethod>>,
    showChangeEmail: MutableState<Boolean>,
    showChangePhone: MutableState<Boolean>,
    showRequestActivationCodeDialog: MutableState<Boolean>,
    showChangePasswordDialog: MutableState<Boolean>,
    personalData: MutableState<EditorJs>,
    cityConfig: QueryResult<CityConfig>
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // ESIA counts as available when it is offered either as a login method or as a
        // confirmation method.
        val esiaEnabled = RemoteConfigManager.LoginMethod.ESIA in availableLoginMethods.value ||
            RemoteConfigManager.ConfirmMethod.ESIA in availableConfirmMethods.value
        // A draft with no type, or a type without the flag, does not require ESIA.
        val esiaRequired = model.claimDraft.value.type?.esiaConfirmationRequired == true
        // The first module config of the city that belongs to claims
        val claimConfig = cityConfig.items.firstOrNull()?.modules?.firstNotNullOfOrNull {
            // Module configs of other kinds are skipped; the result is null when the city has no
            // items or no claim module.
            it.config as? ClaimModuleConfig
        }

        ProfileConfirmation(
            esiaEnabled = esiaEnabled,
            esiaRequired = esiaRequired,
            profile = profile,
            claimConfig = claimConfig,
            isEditable = isEditable,
            onChangeEmailClick = { showChangeEmail.value = true },
            onChangePhoneClick = { showChangePhone.value = true },
            onRequestActivationCodeClick = { showRequestActivationCodeDialog.value = true },
            onChangePasswordClick = { showChangePasswordDialog.value = true }
        )

        ClaimCard(null) {
            ShowOnPortalCard(
                model.isShowOnPortal,
                { model.isShowOnPortal = it },
                Modifier.fillMaxWidth()
            )
        }

        val claimDraft by model.claimDraft
        val claimTypes by model.types.state
        val cityConfigState by model.cityConfig.state

        // The list is rebuilt only when the draft, the loaded claim types or the city config state
        // changes. The city config is read from the model here, not from the cityConfig parameter.
        val requirements = remember(claimDraft, claimTypes, cityConfigState) {
            CreateClaimViewModel.Requirement.buildRequirements(
                claimDraft,
                model.personalDataUrl,
                cityConfigState.result?.items?.firstOrNull()
            )
        }

        // With no requirements, the heading and the checkbox group are not shown at all.
        if (requirements.isNotEmpty()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                Text(
                    text = "Прочтите и примите правила работы сервиса перед созданием сообщения",
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
                val uriHandler = LocalUriHandler.current
                // Created once, so every checkbox gets the same listener instance across
                // recompositions.
                val linkInteraction = remember {
                    object : LinkInteractionListener {
                        override fun onClick(link: LinkAnnotation) {
                            // Only URL links are opened. Any other annotation is ignored.
                            val url = (link as? LinkAnnotation.Url)?.url ?: return
                            uriHandler.openUri(url)
                        }
                    }
                }

                requirements.forEach { requirement ->
                    key(requirement.id) {
                        RequirementCheckbox(
                            requirement = requirement,
                            isEditable = isEditable,
                            model = model,
                            listener = linkInteraction
                        )
                    }
                }
            }
        }
    }
}

/**
 * The flag is cleared before the action runs. If the action sets it again, that new value stands.
 */
private fun dismissAndInvoke(action: () -> Unit, flag: MutableState<Boolean>) {
    flag.value = false
    action.invoke()
}
