/*
 * Callback with no arguments that, when run, passes the stored variant's key to onToggleOption.
 */
package ru.velvebex.mh.dgtwin.view.compose

internal class ToggleVariantAction(
    private val onToggleOption: (String) -> Unit,
    private val variant: Map.Entry<String, String>,
) : () -> Unit {
    override fun invoke() {
        onToggleOption(variant.key)
    }
}
