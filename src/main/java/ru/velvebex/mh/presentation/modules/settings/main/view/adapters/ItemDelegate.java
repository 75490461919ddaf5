/*
 * Adapter delegate that claims ItemSettings rows of a mixed settings list, inflates item_settings
 * for them and binds both the row model and the action handler, so a tap can reach the
 * ActionClickListener given to the constructor.
 */
package ru.velvebex.mh.presentation.modules.settings.main.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.settings.ItemSettings;
import ru.velvebex.mh.databinding.ItemSettingsBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class ItemDelegate extends ActionAdapterDelegate<BaseModel, ItemSettingsBinding> {

    public ItemDelegate(ActionClickListener listener) {
        super(listener);
    }

    @Override
    public boolean isForViewType(@NonNull List<BaseModel> items, int position) {
        // Matches by runtime type, so any subclass of ItemSettings is also claimed here.
        return items.get(position) instanceof ItemSettings;
    }

    @NonNull
    @Override
    public BindingHolder<ItemSettingsBinding> onCreateViewHolder(@NonNull ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_settings,
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull List<BaseModel> items, int position, @NonNull BindingHolder<ItemSettingsBinding> holder) {
        // The cast relies on isForViewType having matched this position; any other model type here
        // would throw ClassCastException.
        ItemSettings model = (ItemSettings) items.get(position);
        holder.getBinding().setItem(model);
        holder.getBinding().setActionHandler(getActionHandler());
    }

    @Override
    public long getItemId(@NonNull List<BaseModel> items, int position) {
        // The row id is taken from the model's delegate id, not from its position in the list.
        return items.get(position).getDelegateId();
    }
}
