/*
 * Adapter delegate that renders VotingItem rows with the item_voting data-binding layout. The list
 * adapter calls onCreateViewHolder to inflate a row, then onBindViewHolder to push the item and
 * the shared action handler into the binding and load the preview image. Stable ids come from each
 * item's title hash, and isForViewType accepts any type.
 */
package ru.velvebex.mh.presentation.modules.maintab.view.adapters;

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
        return BindingHolder.<ItemVotingBinding>newInstance(R.layout.item_voting,
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<VotingItem> items, int position, BindingHolder<ItemVotingBinding> holder) {
        VotingItem item = items.get(position);
        ItemVotingBinding binding = holder.getBinding();
        // The context comes from the bound row view, so the image load is tied to the view that
        // shows it.
        final Context viewContext = binding.getRoot().getContext();
        binding.setData(item);
        binding.setActionHandler(getActionHandler());
        // The preview image is loaded into imgPreview after the data is bound, so the rest of the
        // row is set even while the image is still loading.
        CoilHelper.setImageAdjustSize(viewContext, item.getPreviewImage(), binding.imgPreview, 2.0F);
    }

    @Override
    public long getItemId(List<VotingItem> items, int position) {
        // Items with equal titles get equal ids, and a null title throws NullPointerException
        // here.
        return items.get(position).getTitle().hashCode();
    }

    @Override
    public boolean isForViewType(List<VotingItem> items, int viewType) {
        // Returning true for every viewType means this delegate claims all rows regardless of the
        // type asked about.
        return true;
    }
}
