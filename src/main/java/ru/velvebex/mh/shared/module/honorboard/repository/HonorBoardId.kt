/*
 * Serializable query parameter selecting which honor board's persons a repository should load.
 */
package ru.velvebex.mh.shared.module.honorboard.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.velvebex.mh.shared.repository.Parameter

@SerialName(value = "HonorBoardId")
@Serializable
data class HonorBoardId(val boardId: Long) : Parameter
