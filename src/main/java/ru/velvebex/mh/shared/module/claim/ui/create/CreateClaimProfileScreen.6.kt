package ru.velvebex.mh.shared.module.claim.ui.create

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.claim_create_profile_confirm_by_phone_number
import ru.velvebex.mh.shared.resources.img_gosuslugi
import ru.velvebex.mh.shared.ui.LocalColorTheme

// Confirm button whose content depends on the chosen confirmation method:
// a text label for "phone", the Gosuslugi logo otherwise.
@Composable
private fun ConfirmProfileButton(onClick: () -> Unit, method: String) {
    // The accent content color reaches the Text, but the Image is drawn untinted because it has no
    // color filter.
    val colors = ButtonDefaults.buttonColors(
        containerColor = LocalColorTheme.current.appBarBackground,
        contentColor = LocalColorTheme.current.accent
    )
    val shape = RoundedCornerShape(10.dp)
    // Uniform 16dp padding replaces the default button padding on every side.
    val contentPadding = PaddingValues(16.dp)
    Button(
        modifier = Modifier.fillMaxWidth(),
        onClick = onClick,
        shape = shape,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        // Match is exact and case-sensitive, so "Phone", an empty string or any unknown value
        // shows the Gosuslugi logo instead of the phone label.
        when (method) {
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
