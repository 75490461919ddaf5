/*
 * Resolves a module's title from the current city config by its id, else null.
 */
@file:JvmName("AppModuleKt")

package ru.velvebex.mh.data.model.presentation.config

import android.content.Context

import ru.velvebex.mh.core.getRootManager

fun AppModule.getTitle(context: Context) =
    context.getRootManager().cities.config?.findModule(this.id)?.title
