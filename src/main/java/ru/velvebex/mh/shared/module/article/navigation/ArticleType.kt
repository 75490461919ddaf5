/*
 * Holds the article type strings used as ArticleListScreen type values.
 */
package ru.velvebex.mh.shared.module.article.navigation

import kotlinx.serialization.Serializable

@Serializable
object ArticleType {
  const val CITY = "city"
  const val ADMINISTRATION = "administration"
  const val COMPANY = "company"

}
