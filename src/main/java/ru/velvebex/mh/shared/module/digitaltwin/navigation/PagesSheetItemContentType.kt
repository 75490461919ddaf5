/*
 * Gives the content type for each page row. It reads items[index], which throws when the index is
 * out of range, and returns null, so every row has the same type.
 */
package ru.velvebex.mh.shared.module.digitaltwin.navigation

import ru.velvebex.mh.shared.module.digitaltwin.data.Page

internal class PagesSheetItemContentType(
  private val items: List<Page>,
) : Function1<Int, Any?> {
  public override operator fun invoke(index: Int): Any? {
    items[index]
    return null
  }
}
