package ru.velvebex.mh.shared.entity.form

import ru.velvebex.mh.shared.data.WithStringId
import ru.velvebex.mh.shared.data.WithTitle

/**
 * A plain option of an options field: a string id and the name shown for it.
 */
data class SimpleStringOption(
    override val id: String,
    val name: String,
) : WithStringId, WithTitle {
    override val title: String
        get() = name
}
