/*
 * Adapter delegate for HeaderSettings rows: it inflates item_settings_header and binds only the
 * header model, and unlike the item delegates it sets no action handler on the binding.
 */
package ru.velvebex.mh.presentation.modules.settings.main.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.settings.HeaderSettings;
import ru.velvebex.mh.databinding.ItemSettingsHeaderBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class ItemHeaderDelegate extends ActionAdapterDelegate<BaseModel, ItemSettingsHeaderBinding> {

    public ItemHeaderDelegate(ActionClickListener listener) {
        super(listener);
    }

    @Override
    public boolean isForViewType(@NonNull List<BaseModel> items, int position) {
        // Type test by instanceof; the item at position must exist, or List.get throws
        // IndexOutOfBoundsException.
        return items.get(position) instanceof HeaderSettings;
    }

    @NonNull
    @Override
    public BindingHolder<ItemSettingsHeaderBinding> onCreateViewHolder(@NonNull ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_settings_header,
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull List<BaseModel> items, int position,
                                 @NonNull BindingHolder<ItemSettingsHeaderBinding> holder) {
        // The cast assumes isForViewType matched this position.
        HeaderSettings headerSettings = (HeaderSettings) items.get(position);
        // Only the item variable is set here.
        holder.getBinding().setItem(headerSettings);
    }

    @Override
    public long getItemId(@NonNull List<BaseModel> items, int position) {
        // The id comes from the model's delegate id rather than the position.
        return items.get(position).getDelegateId();
    }
}
