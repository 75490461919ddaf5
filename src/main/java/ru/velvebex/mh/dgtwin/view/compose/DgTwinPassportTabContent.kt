/*
 * Draws one tab label by list index and lets a tap select it. Selection lives in the shared
 * MutableState that holds the chosen tab's id: a click writes this tab's id there, and each tab
 * reads it while composing, so a change recomposes the tabs and moves the underline. Ids are
 * compared with equality, so tabs sharing an id are selected together.
 */
package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ru.velvebex.mh.dgtwin.model.passport.MainCard

class DgTwinPassportTabContent(
    private val items: List<MainCard.Content.Tab>,
    private val selectedTabIdDelegate: MutableState<String>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Min intrinsic width on the box together with max intrinsic width on the text sizes the
        // box to the label, so the underline's fillMaxWidth spans just that width.
        Box(
            modifier = Modifier
                .width(intrinsicSize = IntrinsicSize.Min)
                .clickable { selectedTabIdDelegate.value = item.id },
            contentAlignment = Alignment.BottomStart,
        ) {
            Text(
                text = item.name,
                modifier = Modifier
                    .width(intrinsicSize = IntrinsicSize.Max)
                    .padding(horizontal = 16.dp, vertical = 14.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // Underline marks the selected tab
            if (item.id == selectedTabIdDelegate.value) {
                // Padding comes before background, so the underline is inset 16 dp per side, in
                // line with the text's padding.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 0.dp)
                        .background(color = Color.White, shape = RoundedCornerShape(percent = 50))
                        .height(height = 4.dp)
                        .fillMaxWidth(),
                )
            }
        }
    }
}
