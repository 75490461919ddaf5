package ru.velvebex.mh.arch.mngtask.strategy

/**
 * при запуске задачи с параметром Key, если предыдущая задача выполняется, то новая отменяется
 */
object KillMe : Strategy()
