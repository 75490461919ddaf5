/*
 * Gives a long id for an item at a given adapter position.
 */
package ru.velvebex.mh.presentation.common.view.dbadapter.delegate;

public interface IdHolder<T> {

    long getItemId(T item, int position);

}
