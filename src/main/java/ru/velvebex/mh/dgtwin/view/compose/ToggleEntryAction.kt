/*
 * Callback with no arguments that, when run, passes the stored entry's key to onToggleOption.
 */
package ru.velvebex.mh.dgtwin.view.compose

internal class ToggleEntryAction(
    private val onToggleOption: (String) -> Unit,
    private val entry: Map.Entry<String, String>,
) : () -> Unit {
    override fun invoke() {
        onToggleOption(entry.key)
    }
}
