/*
 * Draws one city program card for a lazy list index. The object is built with the whole items
 * list, the card size, the image width in pixels and an optional MainContentState. The lazy list
 * calls invoke with a scope and index, and invoke hands these to the content lambda. That lambda
 * reads the program at the index and draws a bordered, clipped column: an image above and the name
 * below.
 */
package ru.velvebex.mh.shared.module.cityprogram.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import kotlin.jvm.internal.Lambda
import ru.velvebex.mh.shared.module.cityprogram.data.CityProgram
import ru.velvebex.mh.shared.module.cityprogram.navigation.CityProgramDetailsScreen
import ru.velvebex.mh.shared.module.core.ui.MainContentState
import ru.velvebex.mh.shared.ui.LocalColorTheme
import ru.velvebex.mh.shared.util.makeResizedImageUrl

class CityProgramItemContent(items: List<CityProgram>, itemWidth: Dp, itemHeight: Dp, mainContent: MainContentState?, imageWidth: Int) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val items = items

    private val itemWidth = itemWidth

    private val itemHeight = itemHeight

    private val mainContent = mainContent

    private val imageWidth = imageWidth

    /**
     * The index must lie within items, or get throws. The theme colour and shapes come from
     * composition locals, read each time an item composes.
     */
    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val program = this@CityProgramItemContent.items.get(index)
        val colorTheme = LocalColorTheme.current
        val modifier = Modifier.size(this@CityProgramItemContent.itemWidth, this@CityProgramItemContent.itemHeight).border(1.dp, colorTheme.appBarBackground, MaterialTheme.shapes.large).clip(MaterialTheme.shapes.large)
        val onClick = remember(mainContent, program) {
            {
                // The handler is remembered per mainContent and program, so it is rebuilt only
                // when one of them changes. With no navigation state, a tap does nothing.
                val it = mainContent
                if (it != null) {
                    // A program with a null id throws here, but only when its card is tapped, not
                    // when it is drawn.
                    it.navigate(CityProgramDetailsScreen(program.id!!))
                }
            }
        }
        Column(modifier.clickable(onClick = onClick).background(colorTheme.appBarBackground)) {
            val context = LocalContext.current
            val imageUrl = program.imageUrl
            // The request is kept until the context or the URL changes. A missing URL gives
            // AsyncImage a null model.
            val imageRequest = remember(context, imageUrl) {
                if (imageUrl != null) {
                    // The same imageWidth sets the resized URL and the request size, so a width of
                    // 300 asks for a 300 by 300 pixel image.
                    ImageRequest.Builder(context).data(makeResizedImageUrl(imageUrl, imageWidth)).size(imageWidth).build()
                } else null
            }
            // Weight 1 on both the image and the text splits the card height evenly between them.
            // Crop fills the image half without distortion.
            AsyncImage(model = imageRequest, contentDescription = null, modifier = Modifier.weight(1.0f), contentScale = ContentScale.Crop)
            val name = program.name
            val overflow = TextOverflow.Ellipsis
            val fontSize = 15.sp
            val lineHeight = 19.sp
            val fontWeight = FontWeight.SemiBold
            // A name longer than its half of the card is cut with an ellipsis.
            Text(
                name,
                Modifier.weight(1.0f).padding(10.dp),
                fontSize = fontSize,
                fontWeight = fontWeight,
                lineHeight = lineHeight,
                overflow = overflow,
            )
        }
    }

    // A composable item lambda compiles to (scope, index, composer, changed); forward to it.
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as Function4<LazyItemScope, Int, Composer, Int, Unit>).invoke(scope, index, composer, changed)
    }
}
