/*
 * Pairs an explicit layout resource id with optional data for the adapter to bind.
 */
package ru.velvebex.mh.presentation.common.view.adapter

class LayoutIdItem(val layoutId: Int, val data: Any?)
