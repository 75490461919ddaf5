/*
 * Describes a sync schedule: a period, an order and a retry base period, with companion helpers
 * that turn counts into milliseconds, e.g. minutes(2) = 2 * 60 * 1000 = 120000.
 */
package ru.velvebex.mh.shared.sync

data class SyncParameters(val period: Long, val order: Int = 0, val retryBasePeriod: Long = seconds(3)) {

    companion object {
        fun seconds(count: Long): Long {
            return count * 1000
        }

        fun minutes(count: Long): Long {
            return count * seconds(60)
        }

        fun hours(count: Long): Long {
            return count * minutes(60)
        }

        fun days(count: Long):Long {
            return count * hours(24)
        }
    }
}
