package ru.velvebex.mh.presentation.modules.news.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.R

/**
 * The trailing item of the news row while a page loads: a spinner in a cell the size of a news
 * item (NewsWidgetItemView).
 */
@Composable
internal fun NewsWidgetItemLoader() {
    Box(
        modifier = Modifier
            .size(width = 216.dp, height = 192.dp)
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(32.dp),
            color = colorResource(id = R.color.colorAccent),
        )
    }
}
