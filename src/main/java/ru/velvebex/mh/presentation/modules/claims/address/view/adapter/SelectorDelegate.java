/*
 * Adapter delegate that shows each Selector in a BaseModel list as an item_selector row. It claims
 * non-null Selector positions and inflates the row. It then binds both the Selector and the
 * handler given to the constructor, so clicks from every row reach that one listener.
 */
package ru.velvebex.mh.presentation.modules.claims.address.view.adapter;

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

public class SelectorDelegate extends ActionAdapterDelegate<BaseModel, ItemSelectorBinding> {
    public SelectorDelegate(ActionClickListener actionHandler) {
        super(actionHandler);
    }

    @Override
    public boolean isForViewType(@NonNull List<BaseModel> items, int position) {
        return items.get(position) != null && ((items.get(position)) instanceof Selector);
    }

    @NonNull
    @Override
    public BindingHolder<ItemSelectorBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_selector, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull List<BaseModel> items, int position, @NonNull BindingHolder<ItemSelectorBinding> holder) {
        // The cast holds because isForViewType only claims positions whose item is a Selector.
        Selector model = (Selector) items.get(position);
        ItemSelectorBinding binder = holder.getBinding();
        binder.setSelector(model);
        binder.setActionHandler(getActionHandler());
    }

    @Override
    public long getItemId(@NonNull List<BaseModel> items, int position) {
        // The id is whatever the Selector reports from getDelegateId; this delegate adds nothing
        // to it.
        return items.get(position).getDelegateId();
    }
}
