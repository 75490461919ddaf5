package ru.velvebex.mh.dgtwin.view.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ru.velvebex.mh.R
import ru.velvebex.mh.dgtwin.model.Category
import ru.velvebex.mh.dgtwin.viewmodel.FiltersViewModel

// ─── Вспомогательные композаблы ──────────────────────────────────────────────

// Selected: accent-filled box with a checkmark; otherwise an empty bordered box.
@Composable
private fun CheckmarkView(selected: Boolean) {
    // One shape serves both the fill and the border, so the border's corners line up with the
    // background.
    val shape = RoundedCornerShape(3.dp)
    if (selected) {
        Box(
            modifier = Modifier
                .size(20.dp)
                .background(colorResource(R.color.colorAccent), shape),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription makes accessibility services skip the checkmark icon.
            Icon(
                painter = painterResource(R.drawable.ic_checkmark_10px),
                contentDescription = null,
                tint = androidx.compose.ui.graphics.Color(0xFFDEE9FF)
            )
        }
    } else {
        // This box is the same 20.dp size as the selected one, so toggling selection does not
        // shift the layout.
        Box(
            modifier = Modifier
                .size(20.dp)
                .background(androidx.compose.ui.graphics.Color(0xFFFAFAFA), shape)
                .border(1.dp, androidx.compose.ui.graphics.Color(0xFFDEE9FF), shape)
        )
    }
}

// ─── Preview ─────────────────────────────────────────────────────────────────

@Preview
@Composable
fun DgTwinFilterScreenPreview() {
    // linkedMapOf keeps insertion order, so the options stay in the order listed here. Keys are
    // unique even where labels repeat, so both "Общественное объединение" entries are kept.
    val filter = Category.Page.Filter(
        "datetime",
        "0409d3d3-f8eb-4e06-b4e9-391abe668b1c",
        "Организационно-правовая форма",
        linkedMapOf(
            "7356a69f-39e5-4a15-bcf1-3001a8aa785d" to "Благотворительный фонд",
            "ef43fc11-ffe0-436c-b0fe-cbf510e9321f" to "Общественное объединение",
            "7bc8198a-056e-4a63-a559-7ad8e9ebe7ab" to "Общественная организация",
            "f457bc6a-08f5-46f2-90db-1a37d15760bf" to "Общественная организация (объединение)",
            "f782da3b-d939-4418-a70d-4084f1adb552" to "Религиозная организация (объединение)",
            "745e2ffc-5f19-4b00-9f1a-eb33c6009d8c" to "Потребительский кооператив",
            "2e47a3f3-502a-4abb-a530-6ef24f25be7a" to "Фонд",
            "f7239264-ec37-4cf3-91cb-571e89905ba9" to "Учреждение",
            "593c029f-5bcb-4d24-a483-7ffae1d93c52" to "Некоммерческое партнерство",
            "5398b9c9-6d5b-4c3f-89f1-80321ae62528" to "Автономная некоммерческая организация",
            "e6a73b46-7cd5-44e9-8250-869e99e68c95" to "Объединение юридических лиц (ассоциация и союз)",
            "530d0622-93bc-4543-aa3a-0b5ee10f8735" to "Государственная корпорация",
            "14a370a6-8ac9-4c15-b32a-569bbb645c6a" to "Территориальное общественное самоуправление",
            "c094c0e6-9485-4eed-b62a-57bcdc2f214a" to "Клуб",
            "75351d07-8618-4f4e-8185-9fa45ed589c0" to "Общественное движение",
            "07d54c63-ccde-43ff-ae2c-74da8fde0e84" to "Общественное объединение",
            "fafc9361-c466-4fef-b70e-8a55e4c6bdbb" to "Иное"
        )
    )
    // The model is seeded with the same filter instance that is passed to the view below, so the
    // preview's state and its displayed filter match.
    val model = FiltersViewModel().also { it.updateFilters(listOf(filter)) }
    DgTwinFilterView(model, filter)
}
