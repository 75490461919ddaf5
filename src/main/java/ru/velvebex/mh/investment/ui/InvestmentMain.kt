package ru.velvebex.mh.investment.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.R

@Composable
fun LazyItemScope.InvestmentHeaderItem() {
    InvestmentHeaderText(
        "База знаний",
        "Для нас каждый предприниматель – это творец истории успеха, строящий свое дело с мечтой и трудом. Мы гордимся тем, что наше малое и среднее предпринимательство является двигателем нашего экономического развития.",
    )
    // Leaves 16dp between the header and whatever item follows.
    Spacer(Modifier.height(16.dp))
}

@Composable
fun InvestmentMainBackIcon() {
    // A null description keeps the icon silent for screen readers.
    Icon(painterResource(R.drawable.ic_arrow_back), null)
}
