/*
 * Renders VotingItem rows in a RecyclerView through data binding. onCreateViewHolder inflates
 * item_voting, and onBindViewHolder gives the binding the item, the action handler and a preview
 * image. getItemId derives each row's id from the item's title.
 */
package ru.velvebex.mh.presentation.modules.voting.details.view.adapters;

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
    public DataDelegate(ActionClickListener actionClickListener) {
        super(actionClickListener);
    }

    @Override
    public BindingHolder<ItemVotingBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(
                R.layout.item_voting,
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
    }

    @Override
    public void onBindViewHolder(List<VotingItem> items, int position, BindingHolder<ItemVotingBinding> holder) {
        final VotingItem datum = items.get(position);
        ItemVotingBinding binding = holder.getBinding();
        Context context = binding.getRoot().getContext();
        binding.setData(datum);
        binding.setActionHandler(getActionHandler());
        // Loads the preview image into imgPreview using the context of the row's root view. This
        // runs on every bind, so a recycled holder gets the image of the item it now shows.
        CoilHelper.setImageAdjustSize(context, datum.getPreviewImage(), binding.imgPreview);
    }

    @Override
    public boolean isForViewType(List<VotingItem> items, int position) {
        // Every position is claimed, so this delegate expects a list that holds only VotingItem
        // rows.
        return true;
    }

    @Override
    public long getItemId(List<VotingItem> items, int position) {
        // Rows with equal titles get equal ids; for example, two items both titled "Parks" share
        // one id.
        return items.get(position).getTitle().hashCode();
    }
}
