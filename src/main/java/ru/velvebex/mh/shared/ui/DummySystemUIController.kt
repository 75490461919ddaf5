/*
 * Implements SystemUIController by only storing the status-bar flag, which starts false.
 */
package ru.velvebex.mh.shared.ui

open class DummySystemUIController : SystemUIController {
    override var isStatusBarLightContent: Boolean = false
}
