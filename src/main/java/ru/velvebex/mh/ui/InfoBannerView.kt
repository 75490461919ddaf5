/*
 * Shows a tappable promo banner taken from the city config and keeps it in step with config
 * changes. InfoBannerWrapperView copies the current config's infoBanner into Compose state. A
 * coroutine then collects the city manager's Rx event stream as a Flow and replaces that state on
 * each ConfigChanged event, which recomposes the banner. When a banner is present, its colors are
 * converted and handed to InfoBannerView, which draws an optional image, a title and an arrow pill
 * over a solid or gradient background. A tap opens the banner's button URL through an ACTION_VIEW
 * intent.
 */
package ru.velvebex.mh.ui

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import kotlinx.coroutines.rx2.asFlow
import ru.velvebex.mh.R
import ru.velvebex.mh.application.AppDelegate
import ru.velvebex.mh.core.getRootManager
import ru.velvebex.mh.presentation.modules.cities.CityManager

/**
 * Holds no state of its own: it draws only what it is given and reports taps through onClick, so
 * the caller decides what a tap does.
 */
@Composable
fun InfoBannerView(
    imageUrl: String?,
    title: String,
    textColor: Color,
    gradientColors: List<Color>,
    onClick: () -> Unit
) {
    // A gradient needs at least two colors, so one color is painted solid and an empty list gives
    // a transparent background; for example [Red] gives solid red and [] gives a transparent
    // background.
    val brush = if (gradientColors.size < 2) {
        SolidColor(gradientColors.firstOrNull() ?: Color.Transparent)
    } else {
        Brush.horizontalGradient(gradientColors)
    }
    // The row is as tall as the taller of the image box's 80dp minimum and the text column, and
    // fillMaxHeight lets the image box stretch to that height.
    Row(
        modifier = Modifier
            // Высота карточки по минимальной внутренней высоте содержимого
            .height(IntrinsicSize.Min)
            .background(brush)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.Top
    ) {
        // Without a URL no image slot is laid out, so the text column starts at the left edge.
        if (imageUrl != null) {
            Box(
                modifier = Modifier
                    // Задаем минимум, но ограничиваем максимум
                    .sizeIn(minWidth = 80.dp, minHeight = 80.dp, maxWidth = 80.dp)
                    .fillMaxHeight(),
                // Выравниваем по правому краю
                contentAlignment = Alignment.CenterEnd
            ) {
                // matchParentSize fits the image to the box after the box is measured, so the
                // image never changes the box's size.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    // Растягиваем изображение по размеру контейнера
                    modifier = Modifier.matchParentSize()
                )
            }
        }
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            // Выравниваем контент по левому краю
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                modifier = Modifier,
                color = textColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold,
                // Не больше трёх строк
                maxLines = 3,
            )
            Box(
                modifier = Modifier
                    .size(width = 40.dp, height = 16.dp)
                    // Скругляем углы с радиусом, равным полувысоте
                    .background(Color.White, RoundedCornerShape(50)),
                // Выравниваем иконку по центру
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right_long_thin),
                    contentDescription = null,
                    // Красим иконку в accent из ресурсов
                    tint = colorResource(R.color.colorAccent)
                )
            }
        }
    }
}

@Composable
fun InfoBannerWrapperView() {
    // With no app delegate or root manager, the function returns before creating any state or
    // effect, and nothing is drawn.
    val rootManager = AppDelegate.get()?.getRootManager() ?: return

    // mutableStateOf() "наблюдает" за изменением своего значения и перерисовывает
    // весь код, где оно используется
    val bannerState = remember {
        // The state starts from the config that is already loaded, so a banner appears without
        // waiting for an event; a null config or banner draws nothing.
        mutableStateOf(rootManager.cities.config?.infoBanner)
    }

    // Keyed on rootManager, the collection runs while this view is shown and restarts only if the
    // manager instance changes; a ConfigChanged event whose new config is null clears the banner.
    LaunchedEffect(rootManager) {
        rootManager.cities.events.asFlow().collect { event ->
            when (event) {
                is CityManager.Event.ConfigChanged -> bannerState.value = event.new?.infoBanner
                else -> {}
            }
        }
    }

    // Any textColor other than exactly "light", null included, gives black text.
    bannerState.value?.let { banner ->
        val textColor = when (banner.textColor) {
            "light" -> Color.White
            else -> Color.Black
        }

        // A null start or end color is dropped, so the list holds zero, one or two colors.
        // An unrecognised color string is dropped as well.
        val colors = listOfNotNull(banner.startColor, banner.endColor).mapNotNull {
            // parseColor throws on bad input and runCatching turns that into null; for example,
            // start "#FF0000" with end "oops" leaves one color and a solid red background.
            runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull()
        }

        // The context is read during composition so that the tap handler can start an activity
        // from it.
        val context = LocalContext.current

        // remember() кэширует обработчик нажатия между перерисовками. Если ключи
        // изменились, то он пересоздаётся и запишется в кэш
        InfoBannerView(
            banner.image?.url,
            banner.title ?: "",
            textColor,
            colors,
            remember(banner, context) {
                {
                    // A null buttonUrl makes the tap do nothing.
                    banner.buttonUrl?.let { buttonUrl ->
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(buttonUrl)))
                    }
                }
            }
        )
    }
}

/**
 * Preview with sample data and a two-color gradient; its tap handler does nothing.
 */
@Preview
@Composable
private fun InfoBannerViewPreview() {
    InfoBannerView(
        "https://cdn.example/st3/zwdjzwv5/170920555365e068317e7f5.png",
        "9-11 сентября принимай участие в интернет-игре и выиграй ценные призы и выиграй ценные призы",
        Color.White,
        listOf(Color.Red, Color.Blue)
    ) { }
}
