/*
 * Renders a panel that walks the user through attaching an email: entering an address, then
 * entering a confirmation code, then a finished state. The view model's status flow decides which
 * input field and which buttons appear. Its message and error flows fill the text above and below
 * the input. The text fields write straight into the view model's email and code
 * MutableStateFlows, and the keyboard Next action makes the same requestCode or sendCode call as
 * the matching button. onDismiss is wired both to the close icon in the corner and to the OK
 * button of the finished state.
 */
package ru.velvebex.mh.presentation.modules.profile.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.MutableStateFlow
import ru.velvebex.mh.R
import ru.velvebex.mh.presentation.modules.profile.viewmodel.AttachEmailSubscriptionViewModel

/**
 * The model defaults to the view model that viewModel() supplies for the current owner, so callers
 * usually pass only onDismiss, as the preview does.
 */
@Composable
fun AttachEmailSubscriptionView(
    model: AttachEmailSubscriptionViewModel = viewModel(),
    onDismiss: () -> Unit
) {
    // Reading status and message through collectAsState makes this view recompose whenever the
    // view model changes them.
    val status by model.status.collectAsState()
    val message by model.message.collectAsState()
    // imePadding insets the box by the soft keyboard's height, so the buttons at the bottom stay
    // above the keyboard.
    Box(modifier = Modifier.imePadding()) {
        Column(
            modifier = Modifier.padding(bottom = 16.dp),
        ) {
            // weight(1f) gives the scrollable content all the height the buttons leave free, so
            // the buttons stay pinned to the bottom.
            Column(modifier = Modifier.weight(1f)) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp)
                        .fillMaxWidth(),
                ) {
                    // Modifier order builds the two rings: outer padding, then a translucent
                    // accent circle, then 30 dp of inner padding, then a solid 92 dp accent
                    // circle. The halo is therefore 92 + 2 × 30 = 152 dp across.
                    Box(
                        modifier = Modifier
                            .padding(top = 16.dp, bottom = 25.dp)
                            .background(colorResource(R.color.colorAccent).copy(alpha = 0.2f), CircleShape)
                            .padding(30.dp)
                            .size(92.dp)
                            .background(colorResource(R.color.colorAccent), CircleShape),
                        contentAlignment = Alignment.Center) {
                        Icon(
                            painterResource(R.drawable.ic_attach_email_big),
                            contentDescription = null,
                            tint = Color.White,
                        )
                    }
                    Text(
                        text = stringResource(R.string.profile_attach_email_title),
                        fontSize = 20.sp,
                        modifier = Modifier.padding(bottom = 25.dp),
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = message,
                        fontSize = 14.sp,
                        modifier = Modifier.padding(bottom = 40.dp),
                        textAlign = TextAlign.Center
                    )
                    // At most one of the field or the spinner is shown here, and Finished shows
                    // neither.
                    when (status) {
                        AttachEmailSubscriptionViewModel.Status.EmailInput -> {
                            // Bound to model.email. Pressing Next on the keyboard calls
                            // requestCode, the same call as this state's primary button.
                            AttachEmailInput(
                                model.email,
                                keyboardActions = KeyboardActions(onNext = { model.requestCode() }),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
                                "Введите адрес эл. почты"
                            )
                        }
                        // Bound to model.code with a numeric keyboard. Next submits through
                        // sendCode, as the confirm button does.
                        AttachEmailSubscriptionViewModel.Status.CodeInput -> {
                            AttachEmailInput(
                                model.code,
                                keyboardActions = KeyboardActions(onNext = { model.sendCode() }),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                                "Введите код"
                            )
                        }
                        // While status is Processing, the spinner replaces the field and the
                        // button branch below draws nothing, so no request can be repeated until
                        // status changes.
                        AttachEmailSubscriptionViewModel.Status.Processing -> {
                            CircularProgressIndicator()
                        }
                        AttachEmailSubscriptionViewModel.Status.Finished -> {}
                    }
                    // The error is collected inline and drawn in red, left-aligned, in every
                    // status, Finished included.
                    Text(
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(horizontal = 20.dp, vertical = 10.dp),
                        text = model.error.collectAsState().value,
                        color = Color(0xFFF43434),
                        fontSize = 14.sp
                    )
                }
            }
            // The buttons follow the same status as the field above. In CodeInput a second,
            // transparent button calls cancel, which lets the view model move the flow back.
            when (status) {
                AttachEmailSubscriptionViewModel.Status.EmailInput -> {
                    AttachEmailButton("Отправить код") { model.requestCode() }
                }
                AttachEmailSubscriptionViewModel.Status.CodeInput -> {
                    AttachEmailButton("Подтвердить") { model.sendCode() }
                    AttachEmailButton("Вернуться", cancel = true) { model.cancel() }
                }
                AttachEmailSubscriptionViewModel.Status.Processing -> {}
                AttachEmailSubscriptionViewModel.Status.Finished -> {
                    // Finished uses the platform's OK string and closes through onDismiss, not
                    // through the model.
                    AttachEmailButton(stringResource(android.R.string.ok), click = onDismiss)
                }
            }
        }
        // Placed after the column in the Box, so it is drawn on top at the top-end corner and can
        // close the panel in any status, including Processing.
        IconButton(onClick = onDismiss, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(imageVector = Icons.Filled.Close, contentDescription = null)
        }
    }
}

/**
 * A text field bound both ways to a MutableStateFlow. It shows the collected value and writes each
 * edit back to flow.value, so the owner sees every keystroke without a separate callback.
 */
@Composable
private fun AttachEmailInput(
    flow: MutableStateFlow<String>,
    keyboardActions: KeyboardActions,
    keyboardOptions: KeyboardOptions,
    hint: String,
) {
    val value by flow.collectAsState()
    // The text style is rebuilt on each recomposition because colorResource must be read inside
    // composition.
    val style = TextStyle(color = colorResource(R.color.text_normal), fontSize = 14.sp)
    BasicTextField(
        value = value,
        onValueChange = { flow.value = it },
        modifier = Modifier.fillMaxWidth(),
        textStyle = style,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .background(Color(0xFFF4F4F4), RoundedCornerShape(4.dp))
                    .padding(horizontal = 20.dp, vertical = 12.dp)
            ) {
                // While the value is empty, the hint is drawn under the field's own (empty) text,
                // which is always placed so the caret shows.
                if (value.isEmpty())
                    Text(text = hint, color = Color(0xFF999999), fontSize = 14.sp)
                innerTextField()
            }
        }
    )
}

/**
 * cancel selects the secondary look, a transparent container with accent text. Otherwise the
 * button is filled with the accent color and has white text.
 */
@Composable
private fun AttachEmailButton(
    title: String,
    cancel: Boolean = false,
    click: () -> Unit,
) {
    val accentColor = colorResource(R.color.colorAccent)
    // fillMaxWidth with 4 dp vertical padding stacks consecutive buttons, such as confirm and
    // back, as full-width rows 8 dp apart.
    Button(
        onClick = click,
        shape = RoundedCornerShape(8.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (cancel) Color.Transparent else accentColor,
            contentColor = if (cancel) accentColor else Color.White,
        )
    ) {
        Text(
            text = title,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * The preview relies on the default viewModel() argument and passes an empty onDismiss lambda.
 */
@Preview
@Composable
fun AttachEmailSubscriptionView_Preview() {
    AttachEmailSubscriptionView {}
}
