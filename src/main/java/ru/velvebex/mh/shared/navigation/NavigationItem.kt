/*
 * Declares a memberless interface, so implementing it requires no methods.
 */
package ru.velvebex.mh.shared.navigation

interface NavigationItem
