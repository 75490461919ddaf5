/*
 * Delegation adapter for list-backed data. Its constructors pass everything to BaseBindableAdapter
 * unchanged; the only addition is an item count read from the list size.
 */
package ru.velvebex.mh.presentation.common.view.dbadapter.adapter;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import java.util.List;

/**
 * @param <T> must be java.util.List instanceof t restriction
 */
public class BindableAdapter<T extends List> extends BaseBindableAdapter<T> {

    public BindableAdapter() {
        // do not remove
    }

    public BindableAdapter(AdapterDelegatesManager<T> delegatesManager) {
        super(delegatesManager);
    }

    public BindableAdapter(AdapterDelegate<T>... adapterDelegates) {
        super(adapterDelegates);
    }

    public BindableAdapter(T items, AdapterDelegatesManager<T> delegatesManager) {
        super(items, delegatesManager);
    }

    public BindableAdapter(T items, AdapterDelegate<T>... adapterDelegates) {
        super(items, adapterDelegates);
    }

    @Override
    public int getItemCount() {
        // Null items count as zero, so an adapter created before setItems shows an empty list
        // instead of throwing.
        return items != null ? items.size() : 0;
    }
}
