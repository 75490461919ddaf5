/*
 * Adapter delegate for ItemSettingsShadow rows, such as the notices entry the settings fragment
 * builds: it inflates item_settings_shadow and binds both the model and the action handler, so
 * these rows can report actions to the listener just as plain settings items do.
 */
package ru.velvebex.mh.presentation.modules.settings.main.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.settings.ItemSettingsShadow;
import ru.velvebex.mh.databinding.ItemSettingsShadowBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class ItemShadowDelegate extends ActionAdapterDelegate<BaseModel, ItemSettingsShadowBinding> {

    public ItemShadowDelegate(ActionClickListener actionClickListener) {
        super(actionClickListener);
    }

    @Override
    public boolean isForViewType(@NonNull List<BaseModel> items, int position) {
        // Matches ItemSettingsShadow or any subclass of it.
        return items.get(position) instanceof ItemSettingsShadow;
    }

    @NonNull
    @Override
    public BindingHolder<ItemSettingsShadowBinding> onCreateViewHolder(@NonNull ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_settings_shadow,
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull List<BaseModel> items, int position,
                                 @NonNull BindingHolder<ItemSettingsShadowBinding> holder) {
        ItemSettingsShadow settingsShadow = (ItemSettingsShadow) items.get(position);
        holder.getBinding().setItem(settingsShadow);
        // When this row sends a CLICK action, the fragment casts its data to ItemSettings, so that
        // data must be an ItemSettings or a subtype.
        holder.getBinding().setActionHandler(getActionHandler());
    }

    @Override
    public long getItemId(@NonNull List<BaseModel> items, int position) {
        // Row id is the model's delegate id, not its position.
        return items.get(position).getDelegateId();
    }
}
