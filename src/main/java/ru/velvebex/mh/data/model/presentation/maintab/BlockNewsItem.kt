package ru.velvebex.mh.data.model.presentation.maintab

import ru.velvebex.mh.presentation.modules.news.viewmodel.NewsWidgetViewModel

/**
 * Not Parcelable, unlike the other main-tab items, so it cannot be written to a Parcel or Bundle.
 */
class BlockNewsItem(
    val viewModel: NewsWidgetViewModel, // объект для представления статей в блоке "Новости города"
    val buttonText: String?, // текст кнопки (может отсутствовать)
    val type: BlockType) :
    MainTabItem
