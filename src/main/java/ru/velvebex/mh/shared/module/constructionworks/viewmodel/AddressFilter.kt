/*
 * An address filter that holds a display title and a key.
 */
package ru.velvebex.mh.shared.module.constructionworks.viewmodel

class AddressFilter(
        override val title: String,
        override val key: String,
) : Filter
