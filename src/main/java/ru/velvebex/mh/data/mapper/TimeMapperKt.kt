@file:JvmName("TimeMapperKt")

package ru.velvebex.mh.data.mapper

import java.util.Date

// Converts seconds since epoch to a Date
fun Long.asDate(): Date = Date(this * 1000)


// Converts a Date to seconds since epoch
fun Date.asLong(): Long = time / 1000
