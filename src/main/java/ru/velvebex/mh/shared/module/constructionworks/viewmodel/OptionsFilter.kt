/*
 * A Filter whose choices are a fixed list of items with ids.
 */
package ru.velvebex.mh.shared.module.constructionworks.viewmodel

import ru.velvebex.mh.shared.data.WithId

class OptionsFilter(
    override val title: String, override val key: String, val options: List<WithId>
) : Filter
