/*
 * Adapter delegate for ItemLogOutSettings rows: it inflates item_settings_exit and gives the
 * binding only the action handler; the fragment, as listener, answers a LOG_OUT action by asking
 * its presenter to log out.
 */
package ru.velvebex.mh.presentation.modules.settings.main.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.settings.ItemLogOutSettings;
import ru.velvebex.mh.databinding.ItemSettingsExitBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class ItemLogOutDelegate extends ActionAdapterDelegate<BaseModel, ItemSettingsExitBinding> {

    public ItemLogOutDelegate(ActionClickListener listener) {
        super(listener);
    }

    @Override
    public boolean isForViewType(@NonNull List<BaseModel> items, int position) {
        // Chosen purely by the runtime type of the model at that position.
        return items.get(position) instanceof ItemLogOutSettings;
    }

    @NonNull
    @Override
    public BindingHolder<ItemSettingsExitBinding> onCreateViewHolder(@NonNull ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_settings_exit,
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull List<BaseModel> items, int position, @NonNull BindingHolder<ItemSettingsExitBinding> holder) {
        // The cast fails with ClassCastException if isForViewType did not match this position.
        ItemLogOutSettings model = (ItemLogOutSettings) items.get(position);
        // The row model itself is not passed to the binding; the layout receives only the handler.
        holder.getBinding().setActionHandler(getActionHandler());
    }

    @Override
    public long getItemId(@NonNull List<BaseModel> items, int position) {
        // Row id is the model's delegate id.
        return items.get(position).getDelegateId();
    }
}
