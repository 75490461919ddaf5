package ru.velvebex.mh.arch.mngtask.strategy

/**
 * при запуске задачи с параметром Key, если предыдущая задача выполняется, то при завершении этой задачи в onComplete, вызовем запуск следующей задачи.
 */
object SaveMe : Strategy()
