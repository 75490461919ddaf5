/*
 * Renders the profile step of claim creation and the overlays it can open.
 * CreateClaimProfileScreen keeps a remembered flag for each sheet or dialog and a nullable
 * requirement, and renders the profile through WatchContent into two CreateClaimProfileContent
 * overloads. The first checks the name, shows the name card, then watches the city config and
 * hands profile and config to the second. The second builds the ESIA and phone confirmation card,
 * the portal visibility card and the requirement checkboxes. Content callbacks only set those
 * flags, and the overlays drawn after the content clear them on dismiss; checked requirement ids
 * live in the view model's selectedRequirements, and a tapped requirement link either opens a URL
 * or sets the requirement so the screen shows its rules sheet.
 */
package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.editorjs.data.EditorJs
import ru.velvebex.mh.shared.editorjs.ui.EditorJsDelegate
import ru.velvebex.mh.shared.editorjs.ui.editorJs
import ru.velvebex.mh.shared.module.claim.ui.create.profile.CreateClaimConfirmPhoneScreen
import ru.velvebex.mh.shared.module.claim.ui.create.profile.EditNameScreen
import ru.velvebex.mh.shared.module.claim.ui.create.profile.EsiaAddressBottomSheet
import ru.velvebex.mh.shared.module.claim.ui.create.profile.EsiaAgeBottomSheet
import ru.velvebex.mh.shared.module.claim.ui.create.profile.ProfileEsiaDialog
import ru.velvebex.mh.shared.module.claim.ui.create.types.safeBottomPaddingItem
import ru.velvebex.mh.shared.module.claim.viewmodel.CreateClaimViewModel
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_close_24
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.ui.WatchContent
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
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.module.claim.viewmodel.validateName
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.repository.QueryResult
import ru.velvebex.mh.shared.resources.claim_create_claimee
import ru.velvebex.mh.shared.resources.claim_create_edit_profile
import ru.velvebex.mh.shared.resources.claim_create_step_profile
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.State
import androidx.compose.runtime.key
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.data.ClaimModuleConfig
import ru.velvebex.mh.shared.module.claim.ui.create.profile.ShowOnPortalCard
import ru.velvebex.mh.shared.module.core.RemoteConfigManager
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.text.style.TextAlign
import ru.velvebex.mh.shared.module.claim.viewmodel.ClaimPermissionError
import ru.velvebex.mh.shared.module.claim.viewmodel.checkClaimPermission
import ru.velvebex.mh.shared.module.claim.viewmodel.isAnyEsia
import ru.velvebex.mh.shared.resources.*
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import ru.velvebex.mh.shared.resources.claim_create_profile_confirm_by_phone_number
import ru.velvebex.mh.shared.resources.img_gosuslugi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.Icon
import androidx.compose.ui.layout.ContentScale
import ru.velvebex.mh.shared.resources.confirmed_account
import ru.velvebex.mh.shared.resources.not_confirmed_account
import ru.velvebex.mh.shared.resources.phone_number
import ru.velvebex.mh.shared.resources.ic_close_12
import ru.velvebex.mh.shared.resources.ic_done_12
import ru.velvebex.mh.shared.resources.ic_phone_24
import ru.velvebex.mh.shared.resources.img_coat_of_arms_ru
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import ru.velvebex.mh.shared.module.claim.data.ClaimTypes
import ru.velvebex.mh.shared.viewmodel.WatchState

/**
 * Entry composable of the profile step. It owns the local flags that open each sheet or dialog,
 * renders the profile through WatchContent, and draws whichever overlays are flagged after the
 * content. The content's callbacks only flip these flags, and each overlay's dismiss lambda clears
 * its own flag, so an overlay stays on screen exactly as long as its flag is true.
 */
@Composable
fun CreateClaimProfileScreen(
    viewModel: CreateClaimViewModel,
    onValidateEsia: () -> Unit,
    onValidateEsiaAddressAge: () -> Unit,
    editorJsDelegate: EditorJsDelegate,
) {
    // Read through a delegate, so this composable recomposes whenever the validation state
    // changes.
    val profileValidation by viewModel.profileValidation
    // Errors are highlighted only when validation is exactly false; a null value, like true,
    // leaves the step without error highlighting.
    val needValidation = profileValidation == false
    // These flags are remembered per composition and are independent of each other, so more than
    // one overlay can be flagged at the same time, and all of them reset if the screen leaves
    // composition.
    var isEditing by remember { mutableStateOf(false) }
    var isConfirming by remember { mutableStateOf(false) }
    var validateEsia by remember { mutableStateOf(false) }
    // A non-null requirement selects which rules sheet the when block at the end shows; setting it
    // back to null closes that sheet.
    var requirement by remember { mutableStateOf<CreateClaimViewModel.Requirement?>(null) }
    var validateEsiaAge by remember { mutableStateOf(false) }
    var validateEsiaAddress by remember { mutableStateOf(false) }
    // Both method sets are collected from remote config flows; in the content, ESIA is offered
    // when either set contains it.
    val methods by viewModel.remoteConfig.loginMethods.collectAsState()
    val confirmMethods by viewModel.remoteConfig.confirmMethods.collectAsState()
    // WatchContent calls the lambda with the profile result; the callbacks passed in only set
    // local flags, so the content itself holds no sheet state.
    WatchContent(viewModel.profile, Modifier.fillMaxSize()) { result ->
        CreateClaimProfileContent(
            result = result,
            needValidation = needValidation,
            viewModel = viewModel,
            onEditName = { isEditing = true },
            loginMethods = methods,
            confirmMethods = confirmMethods,
            onValidateEsia = { validateEsia = true },
            onConfirmProfile = { isConfirming = true },
            onValidateEsiaAge = { validateEsiaAge = true },
            onValidateEsiaAddress = { validateEsiaAddress = true },
            onRequirement = { requirement = it },
        )
    }
    // The name editor gets the first profile item from the current watch state; if there is no
    // result or no items, the sheet opens with an empty body.
    if (isEditing) {
        // One close lambda is shared by sheet dismissal and the editor, so either route clears the
        // flag.
        val close = { isEditing = false }
        ConfirmPhoneBottomSheet("Редактирование ФИО", close) {
            viewModel.profile.state.value.result?.items?.firstOrNull()?.let {
                EditNameScreen(it, close)
            }
        }
    }
    // Phone confirmation works on the view model's account object, not on the profile.
    if (isConfirming) {
        ConfirmPhoneBottomSheet("Подтвердить профиль", { isConfirming = false }) {
            CreateClaimConfirmPhoneScreen(viewModel.account)
        }
    }
    // On confirm, the dialog is closed first and the caller's ESIA flow is started after, so the
    // dialog does not stay open behind that flow.
    if (validateEsia) {
        ProfileEsiaDialog({ validateEsia = false }) {
            validateEsia = false
            onValidateEsia()
        }
    }
    // The age and address sheets share the caller's onValidateEsiaAddressAge callback; only their
    // dismiss lambdas clear their own flags.
    if (validateEsiaAge) {
        EsiaAgeBottomSheet({ validateEsiaAge = false }, onValidateEsiaAddressAge)
    }
    if (validateEsiaAddress) {
        EsiaAddressBottomSheet({ validateEsiaAddress = false }, onValidateEsiaAddressAge)
    }
    // Rules requirements carry their HTML directly, while Group requirements carry rules that must
    // be parsed first. Any other requirement, Privacy included, shows nothing here, because
    // privacy links are opened as URLs by the link listener.
    when (val it = requirement) {
        is CreateClaimViewModel.Requirement.Rules -> {
            WebViewSheet({ requirement = null }, "Правила", it.rulesHtml)
        }
        is CreateClaimViewModel.Requirement.Group -> {
            val rules = it.group.rules
            // A group without rules shows no sheet.
            if (rules != null) {
                TitledBottomSheet(
                    "Правила",
                    painterResource(Res.drawable.ic_close_24),
                    onNavigate = { requirement = null },
                    onDismissRequest = { requirement = null },
                ) {
                    // The parsed content lives in state local to the sheet, so the rules are
                    // parsed again each time the sheet is opened.
                    var js by remember { mutableStateOf<EditorJs?>(null) }
                    val accent = LocalColorTheme.current.accent
                    // Remembered without keys, so the style keeps the accent colour read on first
                    // composition.
                    val linkStyle = remember { SpanStyle(color = accent, textDecoration = TextDecoration.None) }
                    // Dark card backgrounds get the rules prepared for a dark theme
                    val dark = LocalColorTheme.current.cardBackground.luminance() < 0.3
                    // Parsing runs in an effect keyed on the rules object; until it finishes, js
                    // stays null and the spinner below is shown.
                    LaunchedEffect(rules) {
                        js = rules.parseRules(linkStyle, dark)
                    }

                    // Copied to a local val because js is a delegated property; the null check on
                    // it would not smart-cast for the call below.
                    val content = js
                    if (content != null) {
                        LazyColumn(Modifier.fillMaxSize()) {
                            editorJs(content, editorJsDelegate)
                            // Adds trailing space for the bottom safe area after the rules blocks.
                            safeBottomPaddingItem()
                        }
                    } else {
                        Box(Modifier.fillMaxSize(), Alignment.Center) {
                            CircularProgressIndicator()
                        }
                    }
                }
            }
        }
        else -> {}
    }
}

// Profile step: checks the claimant's name, shows it in a card and then the city-dependent content.
@Composable
private fun CreateClaimProfileContent(
    showNameError: Boolean,
    model: CreateClaimViewModel,
    showProfileEditor: () -> Unit,
    result: QueryResult<Profile>,
    cityContent: @Composable (profile: Profile, cityConfig: QueryResult<CityConfig>) -> Unit,
) {
    // first() needs at least one item in the result; an empty list throws NoSuchElementException.
    val profile = result.items.first()
    // Recomputed only when the profile changes. The checks run in order and the first match wins:
    // the validateName result, then a blank first name, then a blank last name. For example, if
    // validateName returns null and both names are blank, only the first-name message is shown.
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
    // Bottom safe-drawing insets plus 80 dp of padding leave room below the last item of the
    // scrolling column.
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
            // The message is shown whenever there is a name error; only the card colour above
            // depends on showNameError.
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
                // Opens the name editor through the caller's callback.
                TextButton(
                    onClick = showProfileEditor,
                    modifier = Modifier.defaultMinSize(minHeight = 34.dp).height(34.dp),
                    contentPadding = PaddingValues(14.dp, 4.dp),
                ) {
                    Text(stringResource(Res.string.claim_create_edit_profile))
                }
            }
            // Parts are joined as last, first, middle. Null parts are dropped but blank ones are
            // kept, so an empty first name gives a double space between last and middle name.
            val fullName = remember(profile) {
                listOfNotNull(profile.lastName, profile.firstName, profile.middleName).joinToString(" ")
            }
            Text(fullName, fontSize = 15.sp)
        }
        // The city config is watched separately, so the name card shows even while the city config
        // is loading; the city-dependent part then gets both the profile and the config result.
        WatchContent(model.cityConfig, Modifier.fillMaxWidth()) { cityConfig ->
            cityContent(profile, cityConfig)
        }
    }
}

/**
 * Overload used by the screen. It forwards its name-check arguments to the other overload and
 * supplies the city-dependent content as the trailing lambda.
 */
@Composable
private fun CreateClaimProfileContent(
    result: QueryResult<Profile>,
    needValidation: Boolean,
    viewModel: CreateClaimViewModel,
    onEditName: () -> Unit,
    loginMethods: Set<RemoteConfigManager.LoginMethod>,
    confirmMethods: Set<RemoteConfigManager.ConfirmMethod>,
    onValidateEsia: () -> Unit,
    onConfirmProfile: () -> Unit,
    onValidateEsiaAge: () -> Unit,
    onValidateEsiaAddress: () -> Unit,
    onRequirement: (CreateClaimViewModel.Requirement) -> Unit,
) = CreateClaimProfileContent(needValidation, viewModel, onEditName, result) { profile, cityConfig ->
    val model = viewModel
    // The same needValidation flag decides whether the confirmation and requirement errors are
    // highlighted.
    val isEditable = needValidation
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // ESIA is treated as enabled when either the login set or the confirm set contains it.
        val esiaEnabled = RemoteConfigManager.LoginMethod.ESIA in loginMethods ||
            RemoteConfigManager.ConfirmMethod.ESIA in confirmMethods
        // Only an explicit true on the draft's claim type counts; a missing type gives false.
        val esiaRequired = model.claimDraft.value.type?.esiaConfirmationRequired == true
        // The first module config of the city that belongs to claims
        val claimConfig = cityConfig.items.firstOrNull()?.modules?.firstNotNullOfOrNull {
            it.config as? ClaimModuleConfig
        }

        // esiaEnabled is passed as isVerified, and showErrors follows the validation flag.
        ProfileConfirmation(
            isVerified = esiaEnabled,
            isRequired = esiaRequired,
            profile = profile,
            config = claimConfig,
            showErrors = isEditable,
            onConfirmEsia = onValidateEsia,
            onConfirmPhone = onConfirmProfile,
            onShowEsiaAgeDialog = onValidateEsiaAge,
            onShowEsiaAddressDialog = onValidateEsiaAddress
        )

        // The portal visibility choice is read from and written straight to the view model.
        ClaimCard(null) {
            ShowOnPortalCard(
                model.isShowOnPortal,
                { model.isShowOnPortal = it },
                Modifier.fillMaxWidth()
            )
        }

        // Reading these three states through delegates makes the requirement list below recompute
        // when any of them changes.
        val claimDraft by model.claimDraft
        val claimTypes by model.types.state
        val cityConfigState by model.cityConfig.state

        // claimTypes only serves as a key here and is not passed to buildRequirements. A change in
        // types just triggers a rebuild from the draft, the personal data URL and the first city
        // config item.
        val requirements = remember(claimDraft, claimTypes, cityConfigState) {
            CreateClaimViewModel.Requirement.buildRequirements(
                claimDraft,
                model.personalDataUrl,
                cityConfigState.result?.items?.firstOrNull()
            )
        }

        // With no requirements, the whole block is skipped, heading included.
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
                // Read during composition, because composition locals cannot be read inside the
                // listener's onClick.
                val uriHandler = LocalUriHandler.current
                // Kept across recompositions, so every checkbox gets the same listener instance
                // until the requirements change.
                val linkInteraction = remember(requirements, onRequirement) {
                    object : LinkInteractionListener {
                        override fun onClick(link: LinkAnnotation) {
                            // The checkbox links are tagged with the requirement id: privacy opens
                            // its URL, the others are shown by the caller.
                            val requirement = requirements.find { it.id == (link as? LinkAnnotation.Clickable)?.tag } ?: return
                            // A link that is not Clickable yields a null tag, matches no
                            // requirement, and the listener returns early.
                            if (requirement is CreateClaimViewModel.Requirement.Privacy) uriHandler.openUri(requirement.url) else onRequirement(requirement)
                        }
                    }
                }

                // key(requirement.id) ties each checkbox's composition to its id, so reordering or
                // removing requirements does not carry remembered text over to another row.
                requirements.forEach { requirement ->
                    key(requirement.id) {
                        RequirementCheckbox(
                            requirement = requirement,
                            showError = isEditable,
                            model = model,
                            linkListener = linkInteraction
                        )
                    }
                }
            }
        }
    }
}

/**
 * Clears the flag before running the action, so the action runs with the overlay already marked
 * closed.
 */
private fun dismissAndInvoke(action: () -> Unit, flag: MutableState<Boolean>) {
    flag.value = false
    action.invoke()
}

@Composable
private fun RequirementCheckbox(
    requirement: CreateClaimViewModel.Requirement,
    showError: Boolean,
    model: CreateClaimViewModel,
    linkListener: LinkInteractionListener,
) {
    // Selection is stored in the view model as a set of requirement ids; each change assigns a new
    // set, so the state sees a new value.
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
                    // Adding an id that is already present leaves the set equal; removing an
                    // absent id does nothing.
                    selectedRequirements = selectedRequirements + requirement.id
                } else {
                    selectedRequirements = selectedRequirements - requirement.id
                }
            },
            colors = CheckboxDefaults.colors(
                uncheckedColor = if (showError) {
                    LocalColorTheme.current.errorContent
                } else {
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

        // Keyed on the requirement and the link colour, so the text is rebuilt when checking the
        // box changes the colour.
        val requirementText = remember(requirement, linkColor) {
            buildAnnotatedString {
                append("Я соглашаюсь с ")
                // Requirement types with no label here produce only the leading phrase, with no
                // link.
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

                if (requirementTextRes != null) {
                    // The link tag is the requirement id, which the shared listener uses to find
                    // the requirement on click.
                    withLink(LinkAnnotation.Clickable(tag = requirement.id, linkInteractionListener = linkListener)) {
                        withStyle(style = SpanStyle(color = linkColor)) {
                            append(requirementTextRes)
                        }
                    }
                }
            }
        }

        // The whole text, link included, is drawn at half opacity.
        Text(
            text = requirementText,
            modifier = Modifier.alpha(0.5f),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * Builds the confirmation card. It works out whether ESIA and phone apply and whether the profile
 * already has each confirmation, maps the permission error to a message, and chooses between
 * status panels and plain confirm buttons.
 */
@Composable
private fun ProfileConfirmation(
    isVerified: Boolean,
    isRequired: Boolean,
    profile: Profile,
    config: ClaimModuleConfig?,
    showErrors: Boolean,
    onConfirmEsia: () -> Unit,
    onConfirmPhone: () -> Unit,
    onShowEsiaAgeDialog: () -> Unit,
    onShowEsiaAddressDialog: () -> Unit,
) {
    val confirm = profile.confirm

    val permission = config?.permission
    // Only the exact string "phone" enables the phone option.
    val isPhonePermission = permission == "phone"

    // ESIA applies when it is enabled by remote config, required by the claim type, or demanded by
    // one of the three ESIA permission strings; any other permission, or none, adds nothing. For
    // example, permission "phone" with ESIA neither enabled nor required gives false.
    val esiaRequired = (isVerified || isRequired) ||
        when (permission) {
            "esia",
            "esiaWithAddress",
            "esiaWithAddressAndAgeMore18",
                -> true

            else -> false
        }
    // isEsiaNeeded is true when ESIA applies and the profile has any ESIA confirmation;
    // isPhoneNeeded is true when the phone permission is set and the profile has a phone
    // confirmation. The panels take these values as their confirmed state.
    val isEsiaNeeded = esiaRequired && confirm.isAnyEsia()
    val isPhoneNeeded = isPhonePermission && confirm.isPhone

    // Panels replace the buttons as soon as either confirmation is present.
    val showPanel = isEsiaNeeded || isPhoneNeeded

    // checkClaimPermission receives isRequired and the raw permission string; a null result means
    // no error and no error text.
    val permissionError = confirm.checkClaimPermission(isRequired, permission)
    val errorText = permissionError?.let {
        // The when covers the four error values with no else branch, so a new enum value needs a
        // matching string here.
        stringResource(
            when (it) {
                ClaimPermissionError.REQUIRED_CONFIRMATION -> Res.string.confirm_profile_required
                ClaimPermissionError.REQUIRED_ESIA_ADDRESS -> Res.string.confirm_profile_esia_address
                ClaimPermissionError.REQUIRED_ESIA_ADDRESS_AND_AGE -> Res.string.confirm_profile_esia_age
                ClaimPermissionError.REQUIRED_ESIA_BY_TOPIC -> Res.string.confirm_profile_esia_by_topic
            },
        )
    }

    val moreDetails = stringResource(Res.string.more_details)
    // Remembered without keys, so it keeps the callbacks from first composition. It reacts only to
    // Clickable links tagged "age" or "address".
    val listener = remember {
        object : LinkInteractionListener {
            override fun onClick(link: LinkAnnotation) {
                if (link is LinkAnnotation.Clickable) {
                    when (link.tag) {
                        "age" -> onShowEsiaAgeDialog()
                        "address" -> onShowEsiaAddressDialog()
                    }
                }
            }
        }
    }
    // Rebuilt only when the error, its text or the link label changes.
    val errorMessage = remember(permissionError, errorText, moreDetails) {
        buildProfileConfirmationError(permissionError, errorText, moreDetails, listener)
    }

    // The card is highlighted only when there is an error and errors are to be shown; otherwise
    // the background is transparent.
    val backgroundColor = if (permissionError != null && showErrors) {
        LocalColorTheme.current.errorContent
    } else {
        Color.Transparent
    }

    ClaimCard(backgroundColor) {
        errorMessage?.let {
            ValidationErrorMessage(message = it)
        }

        // With no error and ESIA enabled, a profile that has a phone confirmation but no ESIA
        // confirmation gets a hint that ESIA is preferred.
        if (permissionError == null && isVerified) {
            if (!isEsiaNeeded && isPhoneNeeded) {
                ValidationErrorMessage(
                    message = AnnotatedString(
                        text = stringResource(Res.string.confirm_profile_esia_preferred),
                    ),
                    false,
                )
            }
        }

        Text(
            text = stringResource(Res.string.claim_create_profile_confirm_title),
            style = MaterialTheme.typography.titleMedium,
        )

        // The subtitle appears only while neither confirmation is present.
        if (!showPanel) {
            Text(
                text = stringResource(Res.string.claim_create_profile_confirm_subtitle),
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // Panels show the status, with a confirm button only while unconfirmed; plain buttons are
        // shown when nothing is confirmed yet.
        if (esiaRequired) {
            if (showPanel) {
                ConfirmProfilePanel(
                    onClick = onConfirmEsia,
                    type = "esia",
                    confirmed = isEsiaNeeded,
                )
            } else {
                ConfirmProfileButton(
                    onClick = onConfirmEsia,
                    kind = "esia",
                )
            }
        }
        if (isPhonePermission) {
            if (showPanel) {
                // The number falls back through phone, the first of phones, confirmPhone and
                // requestPhone; if all are null, the panel shows the confirmed or not-confirmed
                // caption instead.
                val phoneNumber = profile.phone
                    ?: profile.phones.firstOrNull()
                    ?: profile.confirmPhone
                    ?: profile.requestPhone

                ConfirmProfilePanel(
                    onClick = onConfirmPhone,
                    type = "phone",
                    confirmed = isPhoneNeeded,
                    text = phoneNumber,
                )
            } else {
                // The separator is drawn only when an ESIA button is shown above the phone button.
                if (esiaRequired) {
                    Text(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        text = "или",
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center,
                    )
                }
                ConfirmProfileButton(
                    onClick = onConfirmPhone,
                    kind = "phone",
                )
            }
        }
    }
}

/**
 * Returns null when there is no error or no text. Otherwise it appends the text, and for the two
 * address-related errors it adds a space and a bold link with the more-details label, tagged
 * "address" or "age", which the listener maps to the matching sheet. For example,
 * REQUIRED_ESIA_ADDRESS_AND_AGE gets the tag "age", so the age sheet opens, while
 * REQUIRED_CONFIRMATION gets plain text only.
 */
private fun buildProfileConfirmationError(
    confirmationError: ClaimPermissionError?,
    text: String?,
    moreInfoText: String,
    listener: LinkInteractionListener,
): AnnotatedString? {
    if (confirmationError == null || text == null) return null
    return buildAnnotatedString {
        append(text)
        val tag = when (confirmationError) {
            ClaimPermissionError.REQUIRED_ESIA_ADDRESS -> "address"
            ClaimPermissionError.REQUIRED_ESIA_ADDRESS_AND_AGE -> "age"
            else -> null
        }
        if (tag != null) {
            append(' ')
            withStyle(SpanStyle(fontWeight = FontWeight.W600)) {
                withLink(link = LinkAnnotation.Clickable(tag = tag, linkInteractionListener = listener)) {
                    append(moreInfoText)
                }
            }
        }
    }
}

// Confirm button whose content depends on the chosen confirmation method:
// a text label for "phone", the Gosuslugi logo otherwise.
@Composable
private fun ConfirmProfileButton(onClick: () -> Unit, kind: String) {
    // The button uses the app bar background with accent-coloured content from the current colour
    // theme.
    val colors = ButtonDefaults.buttonColors(
        containerColor = LocalColorTheme.current.appBarBackground,
        contentColor = LocalColorTheme.current.accent
    )
    val shape = RoundedCornerShape(10.dp)
    val contentPadding = PaddingValues(16.dp)
    Button(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // Any kind other than "phone" shows the logo image, so "esia" is served by the default
        // branch.
        when (kind) {
            "phone" -> Text(
                stringResource(Res.string.claim_create_profile_confirm_by_phone_number),
                fontSize = 15.sp,
                fontWeight = FontWeight.W600
            )

            else -> Image(
                painter = painterResource(Res.drawable.img_gosuslugi),
                contentDescription = "Госуслуги"
            )
        }

    }
}

// The confirm-profile panel: a round icon with a status badge, a title or logo with a caption,
// and a confirm button while the profile is not confirmed.
@Composable
private fun ConfirmProfilePanel(
    onClick: () -> Unit,
    type: String,
    confirmed: Boolean,
    text: String? = null,
) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 45 dp circle holds the method icon; the status badge is aligned to its bottom-end
        // corner and shifted 10 dp down.
        Box(
            Modifier
                .size(45.dp)
                .background(LocalColorTheme.current.appBarBackground, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            when (type) {
                "phone" -> Icon(
                    painterResource(Res.drawable.ic_phone_24),
                    null,
                    tint = LocalColorTheme.current.accent
                )

                else -> Image(
                    painterResource(Res.drawable.img_coat_of_arms_ru),
                    null,
                    Modifier.size(30.dp),
                    alignment = Alignment.Center,
                    contentScale = ContentScale.Fit
                )
            }

            // The badge colour and icon follow confirmed: a done mark when true and a close mark
            // when false, on a circle with a white border.
            Box(
                Modifier
                    .align(Alignment.BottomEnd)
                    .size(24.dp)
                    .offset(y = 10.dp)
                    .background(Color(if (confirmed) 0xFF5CBF2A else 0xFFDE1F1F), CircleShape)
                    .border(2.dp, Color.White, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painterResource(if (confirmed) Res.drawable.ic_done_12 else Res.drawable.ic_close_12),
                    null,
                    tint = Color.White
                )
            }
        }

        Column(
            Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            when (type) {
                "phone" -> Text(
                    stringResource(Res.string.phone_number),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.W600
                )

                else -> Image(painterResource(Res.drawable.img_gosuslugi), "Госуслуги")
            }
            // An explicit text, such as the phone number, replaces the status caption.
            Text(
                text
                    ?: stringResource(
                        if (confirmed) Res.string.confirmed_account
                        else Res.string.not_confirmed_account
                    ),
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Confirmed panels have no button.
        if (!confirmed) FilledTonalButton(
            onClick,
            contentPadding = PaddingValues(horizontal = 14.dp, vertical = 7.dp),
            modifier = Modifier.defaultMinSize(minHeight = 34.dp)
        ) {
            Text("Подтвердить")
        }
    }
}

// Bottom sheet with a titled app bar and a close action above the given content.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ConfirmPhoneBottomSheet(
    title: String,
    onClose: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // skipPartiallyExpanded opens the sheet fully expanded. Both dismissal and the close icon call
    // onClose, which is where the caller clears its flag.
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = LocalColorTheme.current.cardBackground
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start
        ) {
            TopAppBar(
                title = { Text(text = title, style = MaterialTheme.typography.titleMedium) },
                modifier = Modifier.fillMaxWidth(),
                actions = {
                    IconButton(
                        onClick = onClose
                    ) {
                        Icon(painterResource(Res.drawable.ic_close_16), null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = LocalColorTheme.current.cardBackground)
            )
            // The content is laid out in the column under the app bar.
            content()
        }
    }
}

// Accessors and setters backing the screen's delegated state.
private fun setRequirement(
    it: MutableState<CreateClaimViewModel.Requirement?>,
    requirement: CreateClaimViewModel.Requirement?
) {
    it.value = requirement
}

/**
 * These extension properties return the state's current value; reading it during composition
 * subscribes to its changes.
 */
private val State<Set<RemoteConfigManager.LoginMethod>>.loginMethods: Set<RemoteConfigManager.LoginMethod>
    get() = value
private val State<Set<RemoteConfigManager.ConfirmMethod>>.confirmMethods: Set<RemoteConfigManager.ConfirmMethod>
    get() = value
private val State<WatchState<ClaimTypes>>.claimTypes: WatchState<ClaimTypes>
    get() = value
private val State<WatchState<CityConfig>>.cityConfig: WatchState<CityConfig>
    get() = value

/**
 * Writes the value directly into the given state holder.
 */
private fun setEditorJs(it: MutableState<EditorJs?>, editorJs: EditorJs?) {
    it.value = editorJs
}

private fun setSelectedKeys(
    it: MutableState<Set<String>>,
    selectedKeys: Set<String>
) {
    it.value = selectedKeys
}
