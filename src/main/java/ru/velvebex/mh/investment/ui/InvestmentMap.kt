/*
 * Builds the investment map card. A rounded map image sits behind a title row, a horizontally
 * scrolling row of slide buttons and a bottom button. Each slide shows an icon decoded from SVG
 * markup held in the slide data, together with its title and description. Slide taps and the
 * button tap go to separate callbacks supplied by the caller.
 */
package ru.velvebex.mh.investment.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import ru.velvebex.mh.R
import ru.velvebex.mh.investment.model.InvestmentMainPage

/**
 * Shows a bold label. The RowScope receiver limits it to row content, such as a button's content
 * slot.
 */
@Composable
fun RowScope.MapButtonLabel() {
    Text("Перейти к карте", fontSize = 14.sp, fontWeight = FontWeight.Bold)
}

/**
 * The Column of title, slides and button decides the card's size, and the background image only
 * stretches to cover it.
 */
@Composable
fun InvestmentMap(
    map: InvestmentMainPage.Map,
    onButtonClick: () -> Unit,
    onSlideClick: (InvestmentMainPage.Map.Slide) -> Unit
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // matchParentSize makes the image follow the Column's size without affecting it. Crop
        // fills that area at the cost of trimming the image, and the 16 dp clip rounds its
        // corners.
        Image(
            painter = painterResource(R.drawable.img_investment_map),
            contentDescription = null,
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .matchParentSize(),
            contentScale = ContentScale.Crop
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1F) gives the title all the width the pin does not use, so the pin stays
                // at the end. The newline forces a break after the first word group.
                Text(
                    text = "Инвестиционная карта \nрегиона",
                    modifier = Modifier.weight(1F),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                Image(
                    painter = painterResource(R.drawable.ic_investment_map_pin),
                    contentDescription = null
                )
            }
            // The scroll modifier comes before the padding, so the padding scrolls with the
            // slides. Inside the lazy list the height would be unbounded. IntrinsicSize.Max caps
            // it at the tallest slide's natural height, so the fillMaxHeight columns in shorter
            // slides stretch to match.
            Row(
                modifier = Modifier
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 20.dp)
                    .height(IntrinsicSize.Max),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Slides appear in list order. An empty list leaves only the row's padding between
                // the title and the button.
                for (slide in map.slides) {
                    InvestmentSlide(slide = slide) { onSlideClick(slide) }
                }
            }
            // The button reports only a tap and passes no data, so the caller decides what to
            // open.
            Button(
                onClick = onButtonClick,
                modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 20.dp),
                shape = RoundedCornerShape(8.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.colorAccent),
                    contentColor = Color.White,
                ),
            ) {
                Text(
                    text = "Инвестиционные отрасли",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}

/**
 * Shows a 280 dp wide primary-coloured button: an accent circle with the icon beside the bold
 * title, and the description below at reduced opacity. A null title or description is shown as
 * empty text.
 */
@Composable
private fun InvestmentSlide(slide: InvestmentMainPage.Map.Slide, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier.width(280.dp),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.colorPrimary)
        ),
        contentPadding = PaddingValues(horizontal = 20.dp, vertical = 30.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            modifier = Modifier.fillMaxHeight()
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(20.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The 50 dp accent circle is drawn even when svg is null, leaving an empty disc.
                Box(
                    modifier = Modifier
                        .size(50.dp)
                        .background(colorResource(R.color.colorAccent), CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    // The SVG markup is encoded to bytes (UTF-8, Kotlin's default) and decoded by
                    // Coil's SvgDecoder on the IO dispatcher. The icon is drawn at 24 dp, centred
                    // in the circle.
                    slide.svg?.let { svg ->
                        Image(
                            painter = rememberAsyncImagePainter(
                                ImageRequest.Builder(LocalContext.current)
                                    .data(ByteBuffer.wrap(svg.toByteArray()))
                                    .decoderFactory(SvgDecoder.Factory())
                                    .decoderCoroutineContext(Dispatchers.IO)
                                    .build()
                            ),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
                // The 5 dp top padding moves the title's first line down toward the centre of the
                // 50 dp circle.
                Text(
                    text = slide.title ?: "",
                    modifier = Modifier.padding(top = 5.dp),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // An alpha of 0.55 fades the description against the title while keeping the same
            // content colour.
            Text(
                text = slide.description ?: "",
                modifier = Modifier.alpha(0.55F),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Renders the card with an empty map url and three sample slides that share one inline SVG.
 */
@Preview
@Composable
private fun InvestmentMapPreview() {
    val map = InvestmentMainPage.Map(
        "",
        slides = listOf(
            InvestmentMainPage.Map.Slide(
                title = "Инвестиционные Проекты",
                description = "Подробная информация о текущих и планируемых инвестиционных проектах в различных секторах экономики.",
                svg = "<svg width=\"300\" height=\"130\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
                        "\u00a0 <rect width=\"200\" height=\"100\" x=\"10\" y=\"10\" rx=\"20\" ry=\"20\" fill=\"blue\" />\n" +
                        "  Sorry, your browser does not support inline SVG.  \n" +
                        "</svg>",
                null
            ),
            InvestmentMainPage.Map.Slide(
                title = "Территориальный Анализ",
                description = "Географическое распределение инвестиционных объектов и основные характеристики региона для принятия взвешенных решений.",
                svg = "<svg width=\"300\" height=\"130\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
                        "\u00a0 <rect width=\"200\" height=\"100\" x=\"10\" y=\"10\" rx=\"20\" ry=\"20\" fill=\"blue\" />\n" +
                        "  Sorry, your browser does not support inline SVG.  \n" +
                        "</svg>",
                null
            ),
            InvestmentMainPage.Map.Slide(
                title = "Бизнес Инфраструктура",
                description = "Оценка доступности инфраструктуры, транспортных коммуникаций, образовательных и научных центров.",
                svg = "<svg width=\"300\" height=\"130\" xmlns=\"http://www.w3.org/2000/svg\">\n" +
                        "\u00a0 <rect width=\"200\" height=\"100\" x=\"10\" y=\"10\" rx=\"20\" ry=\"20\" fill=\"blue\" />\n" +
                        "  Sorry, your browser does not support inline SVG.  \n" +
                        "</svg>",
                null
            )
        )
    )
    // Empty callbacks keep the preview free of navigation.
    InvestmentMap(
        map = map,
        onButtonClick = {},
        onSlideClick = {}
    )
}
