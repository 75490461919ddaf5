@file:JvmName("BuildConfigKt")

package ru.velvebex.mh.shared.module.core

/**
 * Ссылка на политику обработки персональных данных сайта
 */
val BuildConfig.policyUrl get() = "https://$domain/rules/personal-date"

/**
 * Ссылка на пользовательское соглашение для сайта
 */
val BuildConfig.agreementUrl get() = "https://$domain/rules/agreement"

/**
 * Ссылка на согласие на обработку персональных данных сайта
 */
val BuildConfig.personalDataUrl get() = "https://$domain/rules/agreement/persdate"
