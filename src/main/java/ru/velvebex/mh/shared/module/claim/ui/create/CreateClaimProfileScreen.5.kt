package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.module.city.data.ClaimModuleConfig
import ru.velvebex.mh.shared.module.claim.viewmodel.ClaimPermissionError
import ru.velvebex.mh.shared.module.claim.viewmodel.checkClaimPermission
import ru.velvebex.mh.shared.module.claim.viewmodel.isAnyEsia
import ru.velvebex.mh.shared.module.profile.data.Profile
import ru.velvebex.mh.shared.resources.*
import ru.velvebex.mh.shared.ui.LocalColorTheme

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
    val isPhonePermission = permission == "phone"

    // isVerified or isRequired forces ESIA confirmation whatever the configured permission; with a
    // null config, only these flags can require it.
    val esiaRequired = (isVerified || isRequired) ||
        when (permission) {
            "esia",
            "esiaWithAddress",
            "esiaWithAddressAndAgeMore18",
                -> true

            else -> false
        }
    val isEsiaNeeded = esiaRequired && confirm.isAnyEsia()
    val isPhoneNeeded = isPhonePermission && confirm.isPhone()

    // When either check is true, panels with hints replace the plain buttons and the subtitle is
    // hidden.
    val showPanel = isEsiaNeeded || isPhoneNeeded

    val permissionError = confirm.checkClaimPermission(isRequired, permission)
    val errorText = permissionError?.let {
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
    val listener = remember {
        object : LinkInteractionListener {
            override fun onClick(link: LinkAnnotation) {
                if (link is LinkAnnotation.Clickable) {
                    // These tags must match the ones set in buildProfileConfirmationError; a link
                    // with any other tag, or one that is not Clickable, does nothing.
                    when (link.tag) {
                        "age" -> onShowEsiaAgeDialog()
                        "address" -> onShowEsiaAddressDialog()
                    }
                }
            }
        }
    }
    // The message is rebuilt only when the error, its text or the link label changes.
    val errorMessage = remember(permissionError, errorText, moreDetails) {
        buildProfileConfirmationError(permissionError, errorText, moreDetails, listener)
    }

    // The red background appears only once showErrors is set, but the error message above is shown
    // whenever permissionError is non-null.
    val backgroundColor = if (permissionError != null && showErrors) {
        LocalColorTheme.current.errorContent
    } else {
        Color.Transparent
    }

    ClaimCard(backgroundColor) {
        errorMessage?.let {
            ValidationErrorMessage(message = it)
        }

        // This hint shows only when there is no permission error, the profile is verified, and the
        // phone check is true while the ESIA check is false.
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

        if (!showPanel) {
            Text(
                text = stringResource(Res.string.claim_create_profile_confirm_subtitle),
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        if (esiaRequired) {
            if (showPanel) {
                ConfirmProfilePanel(
                    onClick = onConfirmEsia,
                    kind = "esia",
                    withHint = isEsiaNeeded,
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
                // The first non-null number wins, in this order. The result may still be null.
                val phoneNumber = profile.phone
                    ?: profile.phones.firstOrNull()
                    ?: profile.confirmPhone
                    ?: profile.requestPhone

                ConfirmProfilePanel(
                    onClick = onConfirmPhone,
                    kind = "phone",
                    withHint = isPhoneNeeded,
                    phone = phoneNumber,
                )
            } else {
                // The separator appears only when both the ESIA and phone buttons are shown.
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

private fun buildProfileConfirmationError(
    confirmationError: ClaimPermissionError?,
    text: String?,
    moreInfoText: String,
    listener: LinkInteractionListener,
): AnnotatedString? {
    // errorText is null exactly when the error is null, so either check yields no message.
    if (confirmationError == null || text == null) return null
    return buildAnnotatedString {
        append(text)
        // Only the address and age errors get a "more details" link. Other errors stay plain text.
        val tag = when (confirmationError) {
            ClaimPermissionError.REQUIRED_ESIA_ADDRESS -> "address"
            ClaimPermissionError.REQUIRED_ESIA_ADDRESS_AND_AGE -> "age"
            else -> null
        }
        if (tag != null) {
            // The space keeps the link label from running into the message.
            append(' ')
            withStyle(SpanStyle(fontWeight = FontWeight.W600)) {
                withLink(link = LinkAnnotation.Clickable(tag = tag, linkInteractionListener = listener)) {
                    append(moreInfoText)
                }
            }
        }
    }
}
