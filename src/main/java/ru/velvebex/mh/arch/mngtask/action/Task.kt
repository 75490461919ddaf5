package ru.velvebex.mh.arch.mngtask.action

/**
 * A unit of work known by its id.
 */
interface Task {
    val id: String
}
