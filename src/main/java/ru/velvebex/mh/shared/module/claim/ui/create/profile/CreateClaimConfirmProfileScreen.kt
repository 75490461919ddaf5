/*
 * Runs a three-step phone confirmation for an account: the user enters a phone number, then a
 * four-digit code, then sees a success badge. CreateClaimConfirmPhoneScreen picks the step from
 * the two responses held by ConfirmPhoneViewModel and animates between PhoneInputView,
 * CodeInputView and SuccessView. The views read and write the view model's phoneNumber and code
 * states directly, and start requests through requestCode and verifyCode. The loading, error and
 * data fields of each response decide which spinner, message or button appears. One FocusRequester
 * is created at the top and passed to whichever input view is shown, and that view focuses its
 * field once on entry.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.profile

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.delay
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.plus
import kotlinx.datetime.until
import kotlin.time.Clock
import kotlin.time.Duration.Companion.seconds
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.module.account.Account
import ru.velvebex.mh.shared.module.claim.ui.create.AccentFilledButton
import ru.velvebex.mh.shared.module.claim.ui.create.CreateClaimInfoPanel
import ru.velvebex.mh.shared.module.claim.viewmodel.ConfirmPhoneViewModel
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.confirm_phone_enter_code
import ru.velvebex.mh.shared.resources.confirm_phone_request_code
import ru.velvebex.mh.shared.resources.confirm_phone_title
import ru.velvebex.mh.shared.resources.confirm_phone_warning
import ru.velvebex.mh.shared.resources.ic_info_filled_16
import ru.velvebex.mh.shared.resources.img_approve_badge
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * Entry point of the flow; it holds no state of its own beyond the shared FocusRequester and
 * derives the visible step anew on every recomposition from the view model's responses.
 */
@Composable
fun CreateClaimConfirmPhoneScreen(
    account: Account,
    model: ConfirmPhoneViewModel = viewModel {
        // The viewModel factory runs only when no ConfirmPhoneViewModel of this type exists yet in
        // the current store, so the account passed here is used at first creation and later
        // recompositions reuse that instance.
        ConfirmPhoneViewModel(account)
    },
) {
    val requestCodeResponse = model.requestCodeResponse
    val verifyCodeResponse = model.verifyCodeResponse
    val requester = remember { FocusRequester() }

    // Verification data wins over request data, so once a code is verified the screen stays on
    // step 2 even though the request response still holds data; with neither response holding data
    // the phone input (0) is shown.
    val state = when {
        verifyCodeResponse.value.data != null -> 2
        requestCodeResponse.value.data != null -> 1
        else -> 0
    }

    // Each change of the step composes a fresh view, so the LaunchedEffect(Unit) inside the
    // incoming input view runs again and moves focus to its own field.
    AnimatedContent(state) {
        when (it) {
            1 -> {
                CodeInputView(model, requester)
            }

            2 -> {
                SuccessView(model)
            }

            else -> {
                PhoneInputView(model, requester)
            }
        }
    }
}

/**
 * Shown after verification returns data; it shows a fixed badge and fixed text and reads nothing
 * from the model.
 */
@Composable
private fun SuccessView(model: ConfirmPhoneViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp).padding(bottom = 64.dp),
        verticalArrangement = Arrangement.spacedBy(30.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(Res.drawable.img_approve_badge),
            contentDescription = null,
        )

        Text(
            text = "\u041f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u0435 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430 \u043f\u0440\u043e\u0448\u043b\u043e \u0443\u0441\u043f\u0435\u0448\u043d\u043e!",
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}

/**
 * First step: edits model.phoneNumber and starts the code request, showing that request's error or
 * progress below the field.
 */
@Composable
private fun PhoneInputView(
    model: ConfirmPhoneViewModel,
    requester: FocusRequester,
) {
    val phoneNumber = model.phoneNumber
    val requestCodeResponse = model.requestCodeResponse

    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CreateClaimInfoPanel(
            icon = painterResource(Res.drawable.ic_info_filled_16),
            text = stringResource(Res.string.confirm_phone_warning),
            modifier = Modifier
                .padding(bottom = 20.dp)
                .fillMaxWidth(),
        )

        Text(
            text = stringResource(Res.string.confirm_phone_title),
            modifier = Modifier.padding(bottom = 10.dp),
            style = MaterialTheme.typography.titleSmall,
        )

        // Every edit is written to phoneNumber exactly as typed, with no filtering or formatting;
        // the +7 drawn by PhoneTextField is decoration only and never becomes part of the stored
        // value.
        PhoneTextField(
            s = phoneNumber.value,
            onValueChange = { s: String ->
                phoneNumber.value = s

                return@PhoneTextField
            },
            readOnly = false,
            modifier = Modifier.focusRequester(requester)
                .padding(bottom = 20.dp)
                .fillMaxWidth(),
        )

        // Shows the exception's message, or its toString when the message is null; a null error
        // renders nothing, so the space collapses.
        AnimatedContent(
            targetState = requestCodeResponse.value.error,
        ) {
            when {
                it != null -> Text(
                    text = it.message ?: it.toString(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W500,
                    color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.padding(bottom = 20.dp),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }

        // While the request is loading the button is replaced by a spinner, so it cannot be tapped
        // a second time until the response settles.
        AnimatedContent(
            targetState = requestCodeResponse.value.loading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            when (it) {
                true -> Box(contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }

                else -> AccentFilledButton(
                    onClick = { model.requestCode() },
                    buttonText = stringResource(Res.string.confirm_phone_request_code),
                )
            }
        }
    }

    // Keyed on Unit, this runs once each time the view enters composition and focuses the phone
    // field.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }
}

/**
 * Second step: shows the masked number and the resend countdown, takes the code and verifies it
 * automatically once four characters are entered.
 */
@Composable
private fun CodeInputView(
    model: ConfirmPhoneViewModel,
    requester: FocusRequester,
) {
    val code = model.code
    val requestCodeResponse = model.requestCodeResponse
    val verifyCodeResponse = model.verifyCodeResponse

    // Holds the countdown line; null means no countdown is running, which both hides the line and
    // allows the resend button.
    val timeToResend = remember { mutableStateOf<String?>(null) }

    // Counts down the seconds until the code may be requested again
    LaunchedEffect(requestCodeResponse.value) {
        // The effect is keyed on the whole request response, so each new response cancels any
        // running loop and starts over. Example: delay 60 and successDate 15 seconds ago gives
        // until() = 45, so the loop shows 45, 44 … 1 once a second and then clears the text.
        val delaySeconds = requestCodeResponse.value.data?.delay
        val successDate = requestCodeResponse.value.successDate
        val timeToWait = when {
            // A missing delay or success time means there is nothing to wait for, so the line is
            // hidden at once and resending is allowed.
            delaySeconds == null || successDate == null -> 0L
            else -> {
                val timeToResend = successDate.plus(delaySeconds, DateTimeUnit.SECOND)
                Clock.System.now().until(timeToResend, DateTimeUnit.SECOND)
            }
        }.toInt()

        when {
            // A resend time already in the past yields zero or a negative number, which also skips
            // the loop.
            timeToWait <= 0 -> timeToResend.value = null
            else -> {
                repeat(timeToWait) { index ->
                    val secondsLeft = timeToWait - index
                    timeToResend.value = "\u0421\u0440\u043e\u043a \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u044f \u043a\u043e\u0434\u0430 \u0438\u0441\u0442\u0435\u043a\u0430\u0435\u0442 \u0447\u0435\u0440\u0435\u0437: $secondsLeft \u0441\u0435\u043a."
                    delay(1.seconds)
                }
                // Clearing the text after the last tick is what makes the resend button below
                // reappear.
                timeToResend.value = null
            }
        }
    }

    // Keeps the last two digits visible and hides the five digits before them
    val maskedPhone = remember(model.phoneNumber.value) {
        val phone = model.phoneNumber.value
        var startCount = 2
        var endCount = 5

        // Counting runs from the end, and non-digits pass through without using up either count.
        // Example: "9001234567" reversed keeps 7 and 6, stars 5, 4, 3, 2 and 1, leaves 0, 0 and 9,
        // and reversed back becomes "900*****67".
        phone.reversed()
            .map {
                when {
                    !it.isDigit() -> it
                    startCount > 0 -> {
                        startCount--
                        it
                    }

                    endCount > 0 -> {
                        endCount--
                        '*'
                    }

                    else -> it
                }
            }
            .reversed()
            .toCharArray()
            .concatToString()
            .let {
                // The prefix is added only when the number does not already start with +7, giving
                // "+7 900*****67" for the example above.
                when {
                    it.startsWith("+7") -> it
                    else -> "+7 $it"
                }
            }
    }

    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 20.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val theme = LocalColorTheme.current

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(theme.attentionBackground, MaterialTheme.shapes.small)
                .padding(10.dp)
                .animateContentSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = "\u0412\u0430\u043c \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e \u0421\u041c\u0421-\u0441\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435 \u0441 \u043a\u043e\u0434\u043e\u043c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0436\u0434\u0435\u043d\u0438\u044f \u043d\u0430 \u043d\u043e\u043c\u0435\u0440 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430:",
                fontSize = 13.sp,
                color = theme.attentionContent,
            )

            Text(
                text = maskedPhone,
                fontSize = 13.sp,
                fontWeight = FontWeight.W600,
            )

            Text(
                text = "\u0412\u0432\u0435\u0434\u0438\u0442\u0435 4 \u0446\u0438\u0444\u0440\u044b \u0438\u0437 \u0421\u041c\u0421",
                fontSize = 13.sp,
                color = theme.attentionContent,
            )

            // The countdown line appears only while a countdown is running.
            timeToResend.value?.let {
                Text(
                    text = it,
                    fontSize = 13.sp,
                )
            }
        }

        Text(
            text = stringResource(Res.string.confirm_phone_enter_code),
            style = MaterialTheme.typography.titleSmall,
        )

        // The code entered here goes straight into model.code; SmsCodeTextField caps it at four
        // characters before this handler sees it.
        SmsCodeTextField(
            length = 4,
            s = code.value,
            onValueChange = {
                code.value = it

                when {
                    // Verification starts on its own as soon as four characters are present, with
                    // no submit button.
                    it.length >= 4 -> model.verifyCode()
                }

                when {
                    // Any edit clears a previous verification error, which removes the red borders
                    // and the error text under the field.
                    verifyCodeResponse.value.error != null -> verifyCodeResponse.value =
                        verifyCodeResponse.value.copy(error = null)
                }
            },
            isError = verifyCodeResponse.value.error != null,
            modifier = Modifier.focusRequester(requester),
        )

        // A verification error is shown in preference to a request error; at most one message
        // appears.
        val error = verifyCodeResponse.value.error ?: requestCodeResponse.value.error

        when {
            error != null -> Text(
                text = error.message ?: error.toString(),
                color = LocalColorTheme.current.errorContent,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        when {
            // Shown only when no code request is loading and no countdown is running; tapping it
            // calls requestCode again, which changes the response and restarts the countdown
            // effect above.
            !requestCodeResponse.value.loading && timeToResend.value == null -> TextButton(
                onClick = model::requestCode,
                content = {
                    Text(text = "\u0418\u0437\u043c\u0435\u043d\u0438\u0442\u044c \u043d\u043e\u043c\u0435\u0440 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430")
                },
            )
        }

        // A single spinner covers both a repeated code request and a running verification.
        AnimatedVisibility(
            visible = requestCodeResponse.value.loading || verifyCodeResponse.value.loading,
            modifier = Modifier.align(Alignment.CenterHorizontally),
        ) {
            CircularProgressIndicator()
        }
    }

    // Runs once when this view enters composition and focuses the code field through the shared
    // requester.
    LaunchedEffect(Unit) {
        requester.requestFocus()
    }
}

/**
 * Single-line phone field of fixed 40 dp height with a phone keyboard; the +7 label and the
 * placeholder live in the decoration and are never part of the value.
 */
@Composable
private fun PhoneTextField(
    s: String,
    onValueChange: (String) -> Unit,
    readOnly: Boolean,
    modifier: Modifier = Modifier,
) {
    BasicTextField(
        value = s,
        onValueChange = onValueChange,
        modifier = modifier.height(40.dp),
        readOnly = readOnly,
        textStyle = MaterialTheme.typography.bodyLarge,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        singleLine = true,
        decorationBox = @Composable { innerTextField ->
            Row(
                modifier = Modifier
                    .background(Color(0xFFF9F9F9), MaterialTheme.shapes.medium)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "+7",
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge,
                )

                // The placeholder is drawn over the inner text field at half opacity and only
                // while the value is empty, so it disappears with the first character.
                Box(contentAlignment = Alignment.TopStart) {
                    innerTextField()
                    when (s.isEmpty()) {
                        true -> {
                            Text(
                                text = "(900) 123-45-67",
                                modifier = Modifier.alpha(0.5f),
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }

                        false -> null
                    }
                }
            }
        },
    )
}

/**
 * Draws one box per expected character instead of a plain text field; the text itself is kept by
 * the caller and each box shows the character at its index.
 */
@Composable
private fun SmsCodeTextField(
    length: Int,
    s: String,
    onValueChange: (String) -> Unit,
    isError: Boolean,
    modifier: Modifier = Modifier,
) {
    // Tracks focus only so the next empty box can be outlined.
    val isFocused = remember { mutableStateOf(false) }

    BasicTextField(
        value = s,
        onValueChange = {
            when {
                // After an error, typing past a full code starts a new entry instead of being
                // dropped. Example: with length 4, "1234" plus a typed "5" is "12345", and drop(4)
                // passes on "5"; without an error, take(4) keeps "1234".
                isError && it.length > length -> onValueChange(it.drop(length))
                else -> onValueChange(it.take(length))
            }
        },
        modifier = modifier
            .onFocusChanged { isFocused.value = it.isFocused },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        decorationBox = @Composable {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                repeat(length) { index ->
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .background(
                                color = Color(0xFFF9F9F9),
                                shape = MaterialTheme.shapes.small,
                            )
                            .border(
                                width = 2.dp,
                                color = when {
                                    // An error outlines every box, whatever its focus.
                                    isError -> LocalColorTheme.current.errorContent
                                    // Only the box at index s.length, the next one to fill, gets
                                    // the grey outline; with all four filled no index matches and
                                    // no box is outlined.
                                    isFocused.value && index == s.length -> Color.Gray
                                    else -> Color.Transparent
                                },
                                shape = MaterialTheme.shapes.small,
                            )
                            .sizeIn(minWidth = 44.dp, minHeight = 46.dp),
                    ) {
                        when {
                            // Boxes at or beyond the current length stay empty.
                            index < s.length -> {
                                Text(
                                    text = "${s[index]}",
                                    fontWeight = FontWeight.Bold,
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                            }
                        }
                    }
                }
            }
        },
    )
}
