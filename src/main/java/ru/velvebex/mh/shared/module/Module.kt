/*
 * Contract for a feature module that supplies its own Koin dependency-injection module.
 */
package ru.velvebex.mh.shared.module

interface Module {
    fun createKoinModule(): org.koin.core.module.Module
}
