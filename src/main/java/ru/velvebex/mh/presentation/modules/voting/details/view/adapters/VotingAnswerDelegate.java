/*
 * Shows the VotingAnswerItem entries of a mixed ContentType list as item_voting_answer rows.
 * Because isForViewType picks out only those entries, onBindViewHolder can cast without checking.
 * It binds the item's answer wrapper together with the action handler, and getItemId reuses the
 * entry's own id.
 */
package ru.velvebex.mh.presentation.modules.voting.details.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.voting.VotingAnswerWrapper;
import ru.velvebex.mh.data.model.presentation.voting.content.VotingAnswerItem;
import ru.velvebex.mh.databinding.ItemVotingAnswerBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class VotingAnswerDelegate extends ActionAdapterDelegate<ContentType, ItemVotingAnswerBinding> {

    public VotingAnswerDelegate(ActionClickListener actionClickListener) {
        super(actionClickListener);
    }

    @Override
    public boolean isForViewType(List<ContentType> items, int position) {
        // Claims only non-null entries that are VotingAnswerItem instances and leaves every other
        // ContentType entry to the other delegates.
        return items.get(position) != null && items.get(position) instanceof VotingAnswerItem;
    }

    @Override
    public BindingHolder<ItemVotingAnswerBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(
                R.layout.item_voting_answer,
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
    }

    @Override
    public void onBindViewHolder(List<ContentType> items, int position, BindingHolder<ItemVotingAnswerBinding> holder) {
        // The cast relies on this position having passed isForViewType; an entry of any other type
        // would throw ClassCastException.
        VotingAnswerWrapper answer = ((VotingAnswerItem) items.get(position)).getAnswerWrapper();
        ItemVotingAnswerBinding binding = holder.getBinding();
        binding.setData(answer);
        binding.setActionHandler(getActionHandler());
    }

    @Override
    public long getItemId(List<ContentType> items, int position) {
        return items.get(position).getItemId();
    }
}
