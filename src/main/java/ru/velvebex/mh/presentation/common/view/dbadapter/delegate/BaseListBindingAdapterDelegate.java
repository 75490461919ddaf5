package ru.velvebex.mh.presentation.common.view.dbadapter.delegate;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Binding delegate for adapters whose items are a List of T. Rows have no stable id unless a
 * delegate gives one through getItemId.
 */
public abstract class BaseListBindingAdapterDelegate<T, VB extends ViewDataBinding> extends BaseBindingAdapterDelegate<List<T>, VB>
        implements IdHolder<List<T>> {

    @Override
    public long getItemId(List<T> items, int position) {
        return RecyclerView.NO_ID;
    }
}
