/*
 * Renders voting list rows: it inflates the item_voting layout, binds a VotingItem and the
 * inherited action handler through data binding, and loads the item's preview image into
 * imgPreview. Row ids come from the title's hash, so equal titles give equal ids.
 */
package ru.velvebex.mh.presentation.modules.voting.list.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.voting.VotingItem;
import ru.velvebex.mh.databinding.ItemVotingBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;

public class DataDelegate extends ActionAdapterDelegate<VotingItem, ItemVotingBinding> {

    public DataDelegate(final ActionClickListener listener) {
        super(listener);
    }

    @Override
    public boolean isForViewType(List<VotingItem> items, int position) {
        // Always true, so this delegate claims every position in the list.
        return true;
    }

    @Override
    public BindingHolder<ItemVotingBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(
                R.layout.item_voting,
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
    }

    @Override
    public void onBindViewHolder(List<VotingItem> items, int position, BindingHolder<ItemVotingBinding> holder) {
        VotingItem item = items.get(position);
        ItemVotingBinding binding = holder.getBinding();
        Context context = binding.getRoot().getContext();

        binding.setData(item);
        // getActionHandler comes from the superclass, which received the listener in the
        // constructor.
        binding.setActionHandler(getActionHandler());
        CoilHelper.setImageAdjustSize(context, item.getPreviewImage(), binding.imgPreview, 2f);
    }

    @Override
    public long getItemId(List<VotingItem> items, int position) {
        VotingItem course = items.get(position);
        // Items with equal titles share an id, and a null title throws; for example, the title
        // "abc" yields 96354, widened to long.
        return course.getTitle().hashCode();
    }
}
