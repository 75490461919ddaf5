/*
 * Builds a static showcase screen of Material 3 components from composable lambdas kept as
 * properties of one object. The last lambda lays out a Scaffold whose top bar, floating action
 * button and body are other properties here, and the body in turn takes its cards and chips from
 * the smaller lambdas declared first. Every handler is empty and every value is fixed, so the
 * screen keeps no state and ignores input.
 */
package ru.velvebex.mh.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ElevatedAssistChip
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ElevatedFilterChip
import androidx.compose.material3.ElevatedSuggestionChip
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.R

@Suppress("ktlint:standard:property-naming")
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
object `ComposableSingletons$AppThemeKt` {
    /**
     * Title slot for the top app bar below; no style is set, so the text takes the style the
     * TopAppBar provides.
     */
    internal val `lambda$-572436009`: @Composable () -> Unit =
        @Composable {
            Text("App Theme")
        }

    internal val `lambda$2043716371`: @Composable () -> Unit =
        @Composable {
            TopAppBar(
                title = `lambda$-572436009`,
            )
        }

    /**
     * The null content description marks the icon as decorative for accessibility services.
     */
    internal val `lambda$541593454`: @Composable () -> Unit =
        @Composable {
            Icon(painterResource(R.drawable.ic_clock), contentDescription = null)
        }

    /**
     * Floating action button for the Scaffold; its onClick is empty, so tapping it changes
     * nothing.
     */
    internal val `lambda$523065776`: @Composable () -> Unit =
        @Composable {
            FloatingActionButton(onClick = {}, content = `lambda$541593454`)
        }

    /**
     * Five labels, one per button variant below, each typed as a RowScope lambda because Material
     * buttons take their content that way.
     */
    internal val `lambda$2080094774`: @Composable RowScope.() -> Unit =
        @Composable {
            Text("Button")
        }

    internal val `lambda$400726936`: @Composable RowScope.() -> Unit =
        @Composable {
            Text("FilledTonalButton")
        }

    internal val `lambda$-895103560`: @Composable RowScope.() -> Unit =
        @Composable {
            Text("OutlinedButton")
        }

    internal val `lambda$-447630589`: @Composable RowScope.() -> Unit =
        @Composable {
            Text("TextButton")
        }

    internal val `lambda$-862726912`: @Composable RowScope.() -> Unit =
        @Composable {
            Text("ElevatedButton")
        }

    /**
     * First card's body: a padded Column stacking the five button variants in a fixed order.
     */
    internal val `lambda$986885584`: @Composable ColumnScope.() -> Unit =
        @Composable {
            Column(modifier = Modifier.padding(16.dp)) {
                Button(onClick = {}, content = `lambda$2080094774`)
                FilledTonalButton(onClick = {}, content = `lambda$400726936`)
                OutlinedButton(onClick = {}, content = `lambda$-895103560`)
                TextButton(onClick = {}, content = `lambda$-447630589`)
                ElevatedButton(onClick = {}, content = `lambda$-862726912`)
            }
        }

    internal val `lambda$-451262119`: @Composable ColumnScope.() -> Unit =
        @Composable {
            Column(modifier = Modifier.padding(16.dp)) {
                Text("ElevatedCard")
            }
        }

    /**
     * The Switch is pinned to checked = true and its change handler does nothing, so toggling
     * never moves it.
     */
    internal val `lambda$1018419026`: @Composable ColumnScope.() -> Unit =
        @Composable {
            Switch(checked = true, onCheckedChange = {}, modifier = Modifier.padding(16.dp))
        }

    /**
     * Chip labels; each chip gets its own lambda even where the text repeats for the elevated
     * variants.
     */
    internal val `lambda$-1615449215`: @Composable () -> Unit =
        @Composable {
            Text("SuggestionChip")
        }

    internal val `lambda$1197831990`: @Composable () -> Unit =
        @Composable {
            Text("FilterChip")
        }

    internal val `lambda$385860518`: @Composable () -> Unit =
        @Composable {
            Text("AssistChip")
        }

    internal val `lambda$-1481437109`: @Composable () -> Unit =
        @Composable {
            Text("SuggestionChip")
        }

    internal val `lambda$343799808`: @Composable () -> Unit =
        @Composable {
            Text("FilterChip")
        }

    internal val `lambda$-1716611728`: @Composable () -> Unit =
        @Composable {
            Text("AssistChip")
        }

    /**
     * FlowRow wraps the six chips onto new lines when width runs out; both filter chips stay
     * selected.
     */
    internal val `lambda$-629000061`: @Composable FlowRowScope.() -> Unit =
        @Composable {
            SuggestionChip(onClick = {}, label = `lambda$-1615449215`)
            FilterChip(selected = true, onClick = {}, label = `lambda$1197831990`)
            AssistChip(onClick = {}, label = `lambda$385860518`)
            ElevatedSuggestionChip(onClick = {}, label = `lambda$-1481437109`)
            ElevatedFilterChip(selected = true, onClick = {}, label = `lambda$343799808`)
            ElevatedAssistChip(onClick = {}, label = `lambda$-1716611728`)
        }

    /**
     * innerPadding is the space the top bar takes; applying it before the extra 16 dp keeps
     * content clear, e.g. a 64 dp bar puts the first card 80 dp from the top, with 16 dp between
     * children.
     */
    internal val `lambda$-441916440`: @Composable (PaddingValues) -> Unit =
        @Composable { innerPadding ->
            Column(
                modifier = Modifier.padding(innerPadding).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Only the first card fills the width; the other two size to their content under
                // Start alignment.
                Card(modifier = Modifier.fillMaxWidth(), content = `lambda$986885584`)
                ElevatedCard(content = `lambda$-451262119`)
                OutlinedCard(content = `lambda$1018419026`)
                // Both text fields drop every edit because onValueChange is empty, so their text
                // never changes.
                TextField(
                    value = "TextField",
                    onValueChange = {},
                )
                OutlinedTextField(
                    value = "OutlinedTextField",
                    onValueChange = {},
                )
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    content = `lambda$-629000061`,
                )
            }
        }

    /**
     * Root of the screen, wiring three earlier properties into one Scaffold; they are read when
     * this lambda runs, after the object is initialised.
     */
    internal val `lambda$-987880361`: @Composable () -> Unit =
        @Composable {
            Scaffold(
                topBar = `lambda$2043716371`,
                floatingActionButton = `lambda$523065776`,
                content = `lambda$-441916440`,
            )
        }
}
