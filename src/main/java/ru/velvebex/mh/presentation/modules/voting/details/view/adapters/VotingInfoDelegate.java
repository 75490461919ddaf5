/*
 * Shows plain text rows for VotingInfoItem entries in the voting details list. After isForViewType
 * picks these entries out, onBindViewHolder passes only the item's text to the binding's title.
 * Unlike most delegates here, it sets no data object and no action handler.
 */
package ru.velvebex.mh.presentation.modules.voting.details.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.voting.content.VotingInfoItem;
import ru.velvebex.mh.databinding.ItemVotingInfoBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class VotingInfoDelegate extends ActionAdapterDelegate<ContentType, ItemVotingInfoBinding> {

    private Context mContext;

    public VotingInfoDelegate(ActionClickListener actionClickListener) {
        super(actionClickListener);
    }

    @Override
    public boolean isForViewType(List<ContentType> items, int position) {
        // Claims only non-null VotingInfoItem entries and leaves the rest to other delegates.
        return items.get(position) != null && items.get(position) instanceof VotingInfoItem;
    }

    @Override
    public BindingHolder<ItemVotingInfoBinding> onCreateViewHolder(ViewGroup parent) {
        mContext = parent.getContext();
        return BindingHolder.newInstance(
                R.layout.item_voting_info,
                LayoutInflater.from(mContext),
                parent,
                false
        );
    }

    @Override
    public void onBindViewHolder(List<ContentType> items, int position, BindingHolder<ItemVotingInfoBinding> holder) {
        VotingInfoItem info = ((VotingInfoItem) items.get(position));
        ItemVotingInfoBinding binding = holder.getBinding();
        // The title is set on every bind, so a recycled holder shows the text of its new entry.
        binding.setTitle(info.getText());
    }

    @Override
    public long getItemId(List<ContentType> items, int position) {
        return items.get(position).getItemId();
    }
}
