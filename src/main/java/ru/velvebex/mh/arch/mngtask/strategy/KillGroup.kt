package ru.velvebex.mh.arch.mngtask.strategy

/**
 * при запуске задачи с параметром Key, все старые задачи с этим групповым ключом будут отменены.
 */
object KillGroup : GroupStrategy()
