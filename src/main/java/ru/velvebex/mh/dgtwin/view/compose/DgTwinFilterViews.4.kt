package ru.velvebex.mh.dgtwin.view.compose

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import ru.velvebex.mh.R
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.viewmodel.FiltersViewModel

/**
 * Text field for a filter chip: each edit is stored on the model at once, but the filter only runs
 * when the keyboard's search action is pressed.
 */
@Composable
private fun RowScope.DgTwinFilterChipTextContent(
    textColor: Color,
    model: FiltersViewModel,
    value: String,
    filter: Category.Page.Filter,
    isHidden: Boolean,
) {
    val focusManager = LocalFocusManager.current
    // Every keystroke replaces the filter's values with a single-item list holding the whole
    // current text, so an empty field stores a list with one empty string.
    BasicTextField(
        modifier = Modifier
            .fillMaxHeight(),
        value = value,
        readOnly = false,
        textStyle = TextStyle(
            color = textColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        ),
        cursorBrush = SolidColor(colorResource(id = R.color.colorAccent)),
        onValueChange = { text ->
            model.setFilter(filter.id, listOf(text))
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = {
            model.apply()
            focusManager.clearFocus(true)
        }),
        singleLine = true,
        decorationBox = { innerTextField ->
            Box(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        end = if (isHidden) 0.dp else 16.dp,
                    ),
                contentAlignment = Alignment.CenterStart,
            ) {
                // When hidden, the label is dropped and the end padding goes to zero, leaving only
                // the input.
                if (!isHidden) {
                    Text(
                        text = filter.label ?: "",
                        color = colorResource(id = R.color.text_normal_half_opacity),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // The label and the input share one Box, so they are stacked, with the input drawn
                // over the label.
                innerTextField()
            }
        }
    )
}

/**
 * Returns null when the context is not an Activity itself, the Activity has no window, or the root
 * view has no insets yet.
 */
private fun getSystemBarsInsets(context: Context): WindowInsets? {
    if (context !is Activity) return null
    val root = context.window?.decorView ?: return null
    val insets = ViewCompat.getRootWindowInsets(root)
        ?.getInsets(WindowInsetsCompat.Type.systemBars())
    // The platform insets are whole pixels and are passed through unchanged.
    return insets?.let {
        WindowInsets(
            left = it.left,
            top = it.top,
            right = it.right,
            bottom = it.bottom,
        )
    }
}
