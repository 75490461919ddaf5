/*
 * Two modal bottom sheets tell the user why they cannot create a message: one because of their
 * registration address, one because of their age, both taken from Gosuslugi data. Each public
 * function wraps `ModalBottomSheet` in theme colours and passes its own title, description and
 * steps to the shared private `EsiaAddressAgeView`. `onDismissRequest` serves both the sheet's own
 * dismissal and the close icon. `onButtonClick` goes straight to the bottom button. The view
 * stacks a header row, a description, a numbered list of steps and a full-width button.
 */
package ru.velvebex.mh.shared.module.claim.ui.create.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_cross
import ru.velvebex.mh.shared.resources.ic_info_filled_16
import ru.velvebex.mh.shared.resources.ic_reload
import ru.velvebex.mh.shared.ui.LocalColorTheme

/**
 * Shows the address-mismatch sheet. The caller decides what the bottom button does and must hide
 * the sheet itself in `onDismissRequest`.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EsiaAddressBottomSheet(
    onDismissRequest: () -> Unit,
    onButtonClick: () -> Unit,
) {
    // `remember` has no keys, so the annotated text is built once and reused on recomposition. It
    // carries no spans, so it renders entirely in the sheet's content colour.
    val description = remember {
        AnnotatedString("Сообщения могут создавать жители проживающие на территории города. Данные о месте проживания, полученные с сайта \"Госуслуг\" не позволяют вам создавать сообщение.")
    }
    // Passing `true` to `rememberModalBottomSheetState` skips the partially expanded state, so the
    // sheet opens fully expanded. `statusBarsPadding` keeps its top edge below the status bar.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.statusBarsPadding(),
        containerColor = LocalColorTheme.current.cardBackground,
        contentColor = LocalColorTheme.current.primaryText,
        sheetState = rememberModalBottomSheetState(true),
    ) {
        // The three strings in `steps` are rendered with badges 1, 2 and 3, in list order.
        EsiaAddressAgeView(
            onCloseClick = onDismissRequest,
            onButtonClick = onButtonClick,
            title = "Адрес регистрации не подходит",
            description = description,
            stepsTitle = "Для возможности создания сообщения",
            steps = listOf(
                "Вам необходимо скорректировать адрес регистрации на ГосУслугах, если Вы сменили место прописки, но не обновляли данные на портале ГосУслуг",
                "Необходимо дождаться подтверждения от ГосУслуг, что указанные Вами данные прошли модерацию",
                "Необходимо выйти из профиля и заново авторизоваться через ГосУлуги или нажать на кнопку ниже"
            )
        )
    }
}

/**
 * Shows the age-restriction sheet. It uses the same layout and callbacks as the address sheet but
 * has a two-colour description.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EsiaAgeBottomSheet(
    onDismissRequest: () -> Unit,
    onButtonClick: () -> Unit,
) {
    // The colour is read here, in composable scope, because the `remember` lambda below is not
    // composable and cannot read `LocalColorTheme.current`. The value is captured once together
    // with the remembered text.
    val errorColor = LocalColorTheme.current.errorContent
    val description = remember {
        // `pushStyle` before the first sentence and `pop` after it limit the error colour to that
        // sentence. The appended sentence after `pop` falls back to the default content colour.
        buildAnnotatedString {
            pushStyle(SpanStyle(color = errorColor))
            append("Создавать сообщения могут жители старше 18 лет.")
            pop()
            append(" Информация о возрасте, получена с сайта \"Госуслуг\".")
        }
    }
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = Modifier.statusBarsPadding(),
        containerColor = LocalColorTheme.current.cardBackground,
        contentColor = LocalColorTheme.current.primaryText,
        sheetState = rememberModalBottomSheetState(true),
    ) {
        EsiaAddressAgeView(
            onCloseClick = onDismissRequest,
            onButtonClick = onButtonClick,
            title = "Возрастные ограничения",
            description = description,
            stepsTitle = "Если возраст определен некорректно то необходимо обновить данные с сайта \"ГосУслуг\".",
            steps = listOf(
                "Зайдите на сайт ГосУслуги, убедитесь, что у вас добавлены паспортные данные и в профиле корректно отображается ваш возраст.",
                "Необходимо дождаться подтверждения от ГосУслуг, что указанные Вами данные прошли модерацию",
                "Необходимо выйти из профиля и заново авторизоваться через ГосУлуги или нажать на кнопку ниже"
            )
        )
    }
}

/**
 * Shared body of both sheets. The strings and steps vary with the caller; the layout, icons and
 * button label are fixed.
 */
@Composable
private fun EsiaAddressAgeView(
    onCloseClick: () -> Unit,
    onButtonClick: () -> Unit,
    title: String,
    description: AnnotatedString,
    stepsTitle: String,
    steps: List<String>,
) {
    Column(
        modifier = Modifier.padding(vertical = 8.dp, horizontal = 16.dp),
    ) {
        // In the header, `weight(1f)` on the title takes all width left after the two icons. This
        // keeps the close button pinned to the end edge even when the title wraps.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(Res.drawable.ic_info_filled_16),
                contentDescription = null,
                tint = LocalColorTheme.current.secondaryText,
            )
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.titleMedium,
                color = LocalColorTheme.current.errorContent,
            )
            IconButton(onClick = onCloseClick) {
                Icon(
                    painter = painterResource(Res.drawable.ic_cross),
                    contentDescription = null,
                    tint = LocalColorTheme.current.secondaryText,
                )
            }
        }
        Text(
            text = description,
            modifier = Modifier.padding(top = 4.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
        Text(
            modifier = Modifier.padding(top = 40.dp),
            fontWeight = FontWeight.W600,
            text = stepsTitle,
            style = MaterialTheme.typography.bodyMedium,
        )
        // `forEachIndexed` gives a zero-based index, shown as `i + 1`, so the first step reads 1.
        // An empty list draws no rows, but `stepsTitle` above is still shown.
        steps.forEachIndexed { i, step ->
            Row(
                modifier = Modifier.padding(top = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A fixed 24 dp circle holds the step number. Numbers up to two digits are centred
                // by `contentAlignment`.
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .background(LocalColorTheme.current.appBarBackground, shape = CircleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = (i + 1).toString(),
                        color = LocalColorTheme.current.accent,
                        fontSize = 16.sp,
                    )
                }
                Text(
                    text = step,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        // The button label is the same in both sheets. Only the `onButtonClick` passed in decides
        // what happens on a tap.
        Button(
            onClick = onButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 12.dp),
        ) {
            // The 12 dp icon with end padding sits before the label inside the button's row.
            Icon(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(12.dp),
                painter = painterResource(Res.drawable.ic_reload),
                contentDescription = null,
                tint = LocalColorTheme.current.buttonIcon,
            )
            Text("Выйти из профиля")
        }
    }
}
