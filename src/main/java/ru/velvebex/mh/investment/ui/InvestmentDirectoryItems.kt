/*
 * Builds the screen that lists the documents of one law directory. The public screen chooses
 * between the list, an error message and a spinner, animating between them. The list view places a
 * header built from the DirectoryId resources above one button per entry. Each button reports its
 * entry through onItemClick, and the first entry's styling joins it visually to the header.
 */
package ru.velvebex.mh.investment.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.velvebex.mh.R
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.velvebex.mh.dgtwin.view.compose.ErrorMessage
import ru.velvebex.mh.investment.model.DirectoryId
import ru.velvebex.mh.investment.model.InvestmentMainPage
import ru.velvebex.mh.investment.model.descriptionResId
import ru.velvebex.mh.investment.model.iconResId
import ru.velvebex.mh.investment.model.titleResId
import ru.velvebex.mh.presentation.modules.incident.modern.model.ApiError

/**
 * Draws the back-arrow drawable with no content description, leaving click handling to whatever
 * wraps it.
 */
@Composable
fun DirectoryBackIcon() {
    Icon(painterResource(R.drawable.ic_arrow_back), null)
}

/**
 * The list wins over the error: if both are non-null the list is shown. The spinner appears only
 * when both are null. A retry is expected to lead the caller to pass a new list or error, which
 * makes AnimatedContent switch branches.
 */
@Composable
fun InvestmentDirectoryItemsScreen(
    title: String,
    directoryId: DirectoryId,
    list: List<InvestmentMainPage.Directory>?,
    error: Throwable?,
    onRetry: () -> Unit,
    onBack: () -> Unit,
    onItemClick: (InvestmentMainPage.Directory) -> Unit
) {
    // The same primary colour fills the scaffold and both app bar container states, so the bar
    // does not change colour while content scrolls under it.
    val primaryColor = colorResource(R.color.colorPrimary)
    Scaffold(containerColor = primaryColor, topBar = {
        CenterAlignedTopAppBar(title = {
            Text(text = title, fontSize = 17.sp, fontWeight = FontWeight.W500)
        }, navigationIcon = {
            IconButton(onClick = onBack) {
                // The back button draws its own icon here, in white through
                // navigationIconContentColor.
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = null
                )
            }
        }, colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = primaryColor,
            scrolledContainerColor = primaryColor,
            navigationIconContentColor = Color.White,
            titleContentColor = Color.White
        )
        )
    }) { innerPadding ->
        // State is the loaded list, else the error, else true while loading
        AnimatedContent(
            targetState = list ?: error ?: true,
            modifier = Modifier.padding(innerPadding),
            label = "DirectoryItemsContent"
        ) { targetState ->
            when (targetState) {
                is List<*> -> @Suppress("UNCHECKED_CAST")
                (targetState as List<InvestmentMainPage.Directory>).let { list ->
                    InvestmentDirectoryItems(directoryId = directoryId, list = list, onItemClick)
                }

                is Throwable -> Box(modifier = Modifier.fillMaxSize()) {
                    // The full-size Box gives the error message the whole content area that the
                    // list would otherwise take.
                    ErrorMessage(targetState, false, onRetry)
                }

                else -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // This branch is reached when list and error are both null and the target
                    // state falls back to true.
                    CircularProgressIndicator(color = Color.White)
                }
            }
        }
    }
}

/**
 * Declares a lazy list with one fixed header item followed by one item per entry. Each entry's
 * position is passed down so the first entry can be styled differently from the rest.
 */
@Composable
private fun InvestmentDirectoryItems(
    directoryId: DirectoryId,
    list: List<InvestmentMainPage.Directory>,
    onItemClick: (InvestmentMainPage.Directory) -> Unit
) {
    // The white background also covers the space below the last row when the list is shorter than
    // the screen.
    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .background(color = Color.White)) {
        // A fixed key keeps the header's identity stable when the entry list changes.
        item(key = "header") {
            InvestmentDirectoryHeader(directoryId = directoryId)
        }
        // Entries carry no key, so they are identified by position. Index 0 here is the first
        // entry, not the header, because the header is a separate item.
        items(list.size) { index ->
            list[index].let { directory ->
                InvestmentDirectoryItem(
                    directory = directory,
                    index = index,
                    onClick = { onItemClick(directory) }
                )
            }
        }
    }
}

/**
 * The text column decides the header's size. The icon layer only matches that size, so a long
 * description makes the header taller while the icon stays centred behind the text.
 */
@Composable
private fun InvestmentDirectoryHeader(directoryId: DirectoryId) {
    val primaryColor = colorResource(R.color.colorPrimary)
    Box(
        modifier = Modifier.background(color = primaryColor)
    ) {
        // matchParentSize takes the size the Column below gives the Box without adding to it, so
        // the image and the gradient never grow the header.
        Box(modifier = Modifier.matchParentSize(), contentAlignment = Alignment.Center) {
            // The size comes before the padding, so the drawable is painted in roughly 168 by 168
            // dp: 200 dp minus 16 dp on each side.
            Image(
                painter = painterResource(directoryId.iconResId),
                contentDescription = null,
                modifier = Modifier
                    .size(200.dp)
                    .padding(16.dp)
            )
            // The overlay runs from half to most of the primary colour's opacity, getting denser
            // toward the bottom, which dims the icon under the white text.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(
                                primaryColor.copy(alpha = 0.5f),
                                primaryColor.copy(alpha = 0.8f)
                            )
                        )
                    )
            )
        }
        Column(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 50 dp bottom padding sets the gap between the title and the description.
            Text(
                text = stringResource(directoryId.titleResId),
                modifier = Modifier.padding(bottom = 50.dp),
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight.W700,
                lineHeight = 30.sp
            )
            Text(
                text = stringResource(directoryId.descriptionResId),
                color = Color.White,
                fontSize = 14.sp,
                lineHeight = 20.sp
            )
        }
    }
}

/**
 * Shows one entry as a white button: the description in primary colour above a row with an
 * external-link icon and the title in accent colour. Either text is skipped when null, and with
 * both null the button keeps only its padding.
 */
@Composable
private fun InvestmentDirectoryItem(
    directory: InvestmentMainPage.Directory,
    index: Int,
    onClick: () -> Unit
) {
    Box {
        // Only the first entry paints primary colour behind itself. Around its rounded top corners
        // that colour shows instead of white, so the list appears to continue the header above.
        if (index == 0) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(color = colorResource(R.color.colorPrimary))
            )
        }
        // The first entry gets 16 dp rounded top corners and every later one is a rectangle.
        // Stacked white buttons therefore read as one sheet with a rounded top.
        Button(
            onClick = onClick,
            shape = if (index == 0) RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp
            ) else RectangleShape,
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                contentColor = Color.Black
            ),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 20.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                val primaryColor = colorResource(R.color.colorPrimary)
                // Both texts sit in a Column spaced by 10 dp, so the gap appears only when both
                // the description and the title are present.
                directory.description?.let { description ->
                    Text(
                        text = description,
                        color = primaryColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400,
                        lineHeight = 20.sp
                    )
                }
                directory.title?.let { title ->
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_external_link),
                            contentDescription = null,
                            tint = primaryColor
                        )
                        Text(
                            text = title,
                            color = colorResource(id = R.color.colorAccent),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W400,
                            lineHeight = 20.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Renders the federal header with three sample entries and no error, so the list branch of the
 * screen is shown.
 */
@Preview
@Composable
private fun InvestmentDirectoryItemsPreview() {
    val list = listOf(
        InvestmentMainPage.Directory(
            title = "Федеральный Закон от 08.08.2001 № 129-ФЗ",
            description = "О государственной регистрации юридических лиц и индивидуальных предпринимателей",
            url = null
        ),
        InvestmentMainPage.Directory(
            title = "Федеральный Закон от 11.11.2003 № 138-ФЗ",
            description = "О лотереях",
            url = null
        ),
        InvestmentMainPage.Directory(
            title = "Федеральный Закон от 22.07.2008 № 159-ФЗ",
            description = "Об особенностях отчуждения недвижимого имущества, находящегося в государственной собственности субъектов Российской Федерации или в муниципальной собственности и арендуемого субъектами малого и среднего предпринимательства, и о внесении изменений в отдельные законодательные акты Российской Федерации",
            url = null
        )
    )
    ApiError(500, "WTF")
    InvestmentDirectoryItemsScreen(
        title = "For Business",
        directoryId = DirectoryId.FEDERAL,
        list = list,
        error = null,
        onRetry = {},
        onBack = {},
        onItemClick = {}
    )
}
