package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.module.claim.viewmodel.CreateClaimViewModel
import ru.velvebex.mh.shared.module.claim.viewmodel.validateName
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.claim_create_claimee
import ru.velvebex.mh.shared.resources.claim_create_edit_profile
import ru.velvebex.mh.shared.resources.claim_create_step_profile
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent

// Profile step: checks the claimant's name, shows it in a card and then the city-dependent content.
@Composable
private fun CreateClaimProfileContent(
    showNameError: Boolean,
    model: CreateClaimViewModel,
    showProfileEditor: MutableState<Boolean>,
    result: QueryResult<Profile>,
    cityContent: @Composable (profile: Profile, cityConfig: QueryResult<*>) -> Unit,
) {
    // Expects at least one item in the result; first() throws on an empty list.
    val profile = result.items.first()
    // Recomputed only when the profile changes. The checks run in order and only the first failure
    // is reported, so the validateName() result takes priority over missing first or last names.
    val nameError = remember(profile) {
        if (validateName(profile) != null) {
            "Используйте кириллицу при заполнении ФИО, иначе мы не сможем принять Ваше обращение в соответствии с правилами"
        } else if (profile.firstName.isNullOrBlank()) {
            "Укажите имя, иначе мы не сможем принять ваше обращение в соответствии с правилами"
        } else if (profile.lastName.isNullOrBlank()) {
            "Укажите фамилию, иначе мы не сможем принять ваше обращение в соответствии с правилами"
        } else {
            null
        }
    }
    // The bottom safe-drawing inset plus 80dp of padding keeps the last item from ending at the
    // screen edge when scrolled fully down.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom))
            .padding(bottom = 80.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        CreateClaimStepHeaderView(2, stringResource(Res.string.claim_create_step_profile))
        // The card is highlighted only once errors are to be shown.
        ClaimCard(if (nameError != null && showNameError) LocalColorTheme.current.errorContent else null) {
            // The message appears whenever the name is invalid, even before showNameError is set;
            // only the card highlight waits for that flag.
            if (nameError != null) {
                ValidationErrorMessage(AnnotatedString(nameError))
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(
                    stringResource(Res.string.claim_create_claimee),
                    modifier = Modifier.weight(1f),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W600,
                )
                // height() pins the button at 34dp, so it does not grow to the TextButton's larger
                // default minimum height.
                TextButton(
                    onClick = { showProfileEditor.value = true },
                    modifier = Modifier.defaultMinSize(minHeight = 34.dp).height(34.dp),
                    contentPadding = PaddingValues(14.dp, 4.dp),
                ) {
                    Text(stringResource(Res.string.claim_create_edit_profile))
                }
            }
            // Order is last, first, middle name. listOfNotNull drops null parts only, so a blank
            // part still adds a space: lastName "A", firstName "B", middleName null gives "A B".
            val fullName = remember(profile) {
                listOfNotNull(profile.lastName, profile.firstName, profile.middleName).joinToString(" ")
            }
            Text(fullName, fontSize = 15.sp)
        }
        WatchContent(model.cityConfig, Modifier.fillMaxWidth()) { cityConfig ->
            cityContent(profile, cityConfig)
        }
    }
}
