package ru.velvebex.mh.shared.task.data
