/*
 * Adapter delegate that draws a fixed select-address row for each Footer item in a BaseModel list.
 * The adapter asks isForViewType whether it owns a position. If so, it inflates the row layout and
 * binds only the shared click handler, since a Footer carries no data to show.
 */
package ru.velvebex.mh.presentation.modules.claims.address.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.databinding.ItemSelectAddressBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class SelectAddressDelegate extends ActionAdapterDelegate<BaseModel, ItemSelectAddressBinding> {
    public SelectAddressDelegate(ActionClickListener actionHandler) {
        super(actionHandler);
    }

    @Override
    public boolean isForViewType(@NonNull List<BaseModel> items, int position) {
        // A null entry is rejected before the type check, so it is never claimed here.
        return items.get(position) != null && ((items.get(position)) instanceof Footer);
    }

    @NonNull
    @Override
    public BindingHolder<ItemSelectAddressBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_select_address, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull List<BaseModel> items, int position, @NonNull BindingHolder<ItemSelectAddressBinding> holder) {
        ItemSelectAddressBinding binder = holder.getBinding();
        // Only the handler is bound, so the row shows the same content for every Footer.
        binder.setActionHandler(getActionHandler());
    }

    @Override
    public long getItemId(@NonNull List<BaseModel> items, int position) {
        return items.get(position).getDelegateId();
    }

    public static class Footer implements BaseModel {
        @Override
        public long getDelegateId() {
            // Uses the identity hash from Object, so one Footer instance keeps a stable id while
            // two separate instances usually get different ids.
            return hashCode();
        }
    }
}
