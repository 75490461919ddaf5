package ru.velvebex.mh.investment.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import ru.velvebex.mh.R

@Composable
fun DirectoryBackIcon() {
    // A null content description means screen readers skip this icon.
    Icon(painterResource(R.drawable.ic_arrow_back), null)
}
