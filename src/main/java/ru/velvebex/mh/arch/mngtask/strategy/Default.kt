package ru.velvebex.mh.arch.mngtask.strategy

/**
 * при запуске задачи с параметром Key задачи группы не затрагиваются.
 */
object Default : GroupStrategy()
