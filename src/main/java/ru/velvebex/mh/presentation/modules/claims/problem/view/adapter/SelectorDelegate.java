/*
 * Adapter delegate that draws Selector items from a mixed BaseModel list as item_selector rows. It
 * binds each selector and the shared click handler into the row's binding. isForViewType picks the
 * rows this delegate owns, which is why onBindViewHolder can cast to Selector.
 */
package ru.velvebex.mh.presentation.modules.claims.problem.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.selector.Selector;
import ru.velvebex.mh.databinding.ItemSelectorBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

/**
 * Делегат для {@link Selector} в списке {@link BaseModel}
 */
public class SelectorDelegate extends ActionAdapterDelegate<BaseModel, ItemSelectorBinding> {

    public SelectorDelegate(ActionClickListener actionHandler) {
        super(actionHandler);
    }

    @Override
    public boolean isForViewType(@NonNull List<BaseModel> items, int position) {
        // Null entries and non-Selector models are left for other delegates.
        BaseModel item = items.get(position);
        return item != null && items.get(position) instanceof Selector;
    }

    @Override
    public BindingHolder<ItemSelectorBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_selector, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull List<BaseModel> items, int position, BindingHolder<ItemSelectorBinding> holder) {
        Selector vm = (Selector) items.get(position);
        ItemSelectorBinding binding = holder.getBinding();
        binding.setSelector(vm);
        // The handler passed at construction is bound to every row, so row clicks reach it, e.g.
        // the fragment's onActionClick.
        binding.setActionHandler(getActionHandler());
    }

    @Override
    public long getItemId(@NonNull List<BaseModel> items, int index) {
        // The row id is the model's own getDelegateId value.
        return items.get(index).getDelegateId();
    }
}
