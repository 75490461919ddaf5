/*
 * Turns a key function of index and Page into one of index alone. It looks up items[index] first
 * and passes both to key.
 */
package ru.velvebex.mh.shared.module.digitaltwin.navigation

import ru.velvebex.mh.shared.module.digitaltwin.data.Page

internal class PagesSheetItemKey(
  private val key: (index: Int, Page) -> Any,
  private val items: List<Page>,
) : Function1<Int, Any> {
  public override operator fun invoke(index: Int): Any = key(index, items[index])
}
