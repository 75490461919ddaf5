package ru.velvebex.mh.presentation.modules.news.article.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

import ru.velvebex.mh.R

/**
 * Row-scoped content, so it can only be placed where a RowScope receiver exists, such as a Row or
 * Button body.
 */
private val articleSourceLink: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.article_source_link),
        color = colorResource(id = R.color.colorAccent),
        fontSize = 14.sp,
        letterSpacing = 0.25.sp
    )
}
