/*
 * Adapts the adapter-delegates contract to data-binding rows. Subclasses create a BindingHolder
 * and fill its binding in a typed bind method. The generic bind step casts the holder, calls that
 * typed method and then flushes the binding.
 */
package ru.velvebex.mh.presentation.common.view.dbadapter.delegate;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;

import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;

public abstract class BaseBindingAdapterDelegate<T, VB extends ViewDataBinding> implements AdapterDelegate<T> {

    @Override
    public abstract BindingHolder<VB> onCreateViewHolder(ViewGroup parent);

    @Override
    public void onBindViewHolder(T item, int position, RecyclerView.ViewHolder holder) {
        // This unchecked cast requires every holder passed here to be a BindingHolder, as returned
        // by onCreateViewHolder; any other holder type throws ClassCastException.
        BindingHolder<VB> bindingHolder = (BindingHolder<VB>) holder;
        onBindViewHolder(item, position, bindingHolder);
        // Runs the pending binding updates now rather than on the next frame, so the row shows the
        // new item's values before it is measured and drawn.
        bindingHolder.getBinding().executePendingBindings();
    }

    public abstract void onBindViewHolder(T item, int position, BindingHolder<VB> holder);

}
