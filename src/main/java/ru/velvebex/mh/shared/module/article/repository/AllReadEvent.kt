/*
 * Repository event that marks every unread administration article as read when applied through
 * mutate.
 */
package ru.velvebex.mh.shared.module.article.repository

import ru.velvebex.mh.shared.module.article.data.AdministrationArticle
import ru.velvebex.mh.shared.module.article.data.Article
import ru.velvebex.mh.shared.repository.Event
import ru.velvebex.mh.shared.repository.ItemMutator

class AllReadEvent : Event, ItemMutator<Article> {
  /**
   * Returns a copy only for an unread AdministrationArticle. Already read ones and all other
   * Article types give null.
   */
  override fun mutate(item: Article): Article? =
      when (item) {
        is AdministrationArticle -> if (item.isUnread) item.copy(isUnread = false) else null
        else -> null
      }
}
