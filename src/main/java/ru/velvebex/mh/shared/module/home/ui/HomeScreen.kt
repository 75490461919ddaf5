/*
 * Builds the home screen for the current city as one vertically scrolling column of widgets. It
 * reads the city and its configuration from composition locals, derives a single city id, and
 * passes that id to the program and news widgets. Most sections sit inside HomeScreenWidgetCard,
 * which keeps its own collapsed flag and animates both the chevron and the content. Section titles
 * come from the configuration's module entries, looked up by kind, and fall back to fixed Russian
 * labels when there is no config or no matching module.
 */
package ru.velvebex.mh.shared.module.home.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource
import ru.velvebex.mh.shared.module.article.ui.NewsWidget
import ru.velvebex.mh.shared.module.city.data.CityConfig
import ru.velvebex.mh.shared.module.city.ui.LocalCity
import ru.velvebex.mh.shared.module.city.ui.LocalCityConfig
import ru.velvebex.mh.shared.module.city.ui.QuickCommandsWidget
import ru.velvebex.mh.shared.module.cityprogram.ui.CityProgramsWidget
import ru.velvebex.mh.shared.module.externallinks.ui.ExternalLinksWidget
import ru.velvebex.mh.shared.resources.Res
import ru.velvebex.mh.shared.resources.ic_chevron_down_16
import ru.velvebex.mh.shared.resources.ic_file_24

@Composable
fun HomeScreen() {
    // Both locals may be null. Every use of config below is null-safe, so the screen still
    // renders, with fallback titles and no quick commands.
    val config = LocalCityConfig.current
    val city = LocalCity.current
    // Fallback city id when no city is selected
    val cityId = city?.id ?: 657L

    // The whole column scrolls as one unit, with 16dp between widgets.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // The quick commands row appears only when a config exists and has quick commands;
        // otherwise nothing takes its place.
        config?.quickCommands?.let { QuickCommandsWidget("Быстрые действия", it).Content() }
        HomeScreenWidgetCard("Дома") {
            EmptyWidgetContentView()
        }
        HomeScreenWidgetCard(config?.findModule(CityConfig.Module.Kind.CITY_PROGRAM)?.title ?: "Городские проекты") {
            CityProgramsWidget(cityId)
        }
        // Both news sections get the same city id and differ only in the category string:
        // "administration" here and "city" below.
        HomeScreenWidgetCard(config?.findModule(CityConfig.Module.Kind.ADMINISTRATION_ARTICLE)?.title ?: "Оповещения") {
            NewsWidget(cityId, "administration")
        }
        HomeScreenWidgetCard(config?.findModule(CityConfig.Module.Kind.CITY_NEWS)?.title ?: "Новости") {
            NewsWidget(cityId, "city")
        }
        // The external links section is a plain column with a title, not a card, so it cannot be
        // collapsed.
        Column {
            Text(
                text = config?.findModule(CityConfig.Module.Kind.EXTERNAL_LINKS)?.title ?: "Test",
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = 16.sp,
            )
            ExternalLinksWidget()
        }
    }
}

@Composable
private fun EmptyWidgetContentView() {
    // Padding is applied before and after the background. The first 16dp on the sides and bottom
    // acts as a margin inside the card. The tinted rounded box then gets its own inset of 16dp on
    // the top and sides and 8dp at the bottom.
    Column(
        modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
            .background(
                color = MaterialTheme.colorScheme.secondary,
                shape = MaterialTheme.shapes.large
            )
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Icon(
            painter = painterResource(Res.drawable.ic_file_24),
            contentDescription = null,
        )
        Text(
            text = "Создайте сообщение и отслеживайте статус его исполнения",
            color = MaterialTheme.colorScheme.onSecondary,
            textAlign = TextAlign.Center,
        )
        TextButton(onClick = {  }) {

        }
    }
}

@Composable
private fun HomeScreenWidgetCard(
    title: String,
    content: @Composable () -> Unit,
) {
    // Each card keeps its collapsed state with remember, so it starts expanded and resets whenever
    // the card leaves composition.
    var collapsed by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.surfaceVariant,
                shape = RoundedCornerShape(20.dp)
            ),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1f lets the title take all the width left after the 56dp button, which pushes
            // the button to the row's end.
            Text(
                text = title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp, top = 16.dp, end = 0.dp, bottom = 16.dp),
                fontWeight = FontWeight.W600,
                style = MaterialTheme.typography.titleMedium,
            )
            IconButton(
                onClick = { collapsed = !collapsed },
                modifier = Modifier.size(56.dp),
            ) {
                // Expanded targets 180 degrees and collapsed targets 0, so the downward chevron
                // points up while content is shown. The turn animates on each toggle.
                val rotation by animateFloatAsState(
                    targetValue = if (collapsed) 0f else 180f
                )
                Icon(
                    painter = painterResource(Res.drawable.ic_chevron_down_16),
                    contentDescription = null,
                    modifier = Modifier.rotate(rotation),
                )
            }
        }
        // Only the content hides; the header row stays visible, so the card can always be expanded
        // again.
        AnimatedVisibility(
            visible = collapsed.not(),
            modifier = Modifier.fillMaxWidth(),
        ) {
            content()
        }
    }
}
