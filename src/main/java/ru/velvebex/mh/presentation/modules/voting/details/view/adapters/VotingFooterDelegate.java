/*
 * Displays the footer row of the voting details list. A VotingFooter entry is matched by type, and
 * the VotingDetails it holds are bound to the item_voting_footer layout. The action handler from
 * the base class is also set on the binding.
 */
package ru.velvebex.mh.presentation.modules.voting.details.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.voting.VotingDetails;
import ru.velvebex.mh.data.model.presentation.voting.content.VotingFooter;
import ru.velvebex.mh.databinding.ItemVotingFooterBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class VotingFooterDelegate extends ActionAdapterDelegate<ContentType, ItemVotingFooterBinding> {

    public VotingFooterDelegate(ActionClickListener actionClickListener) {
        super(actionClickListener);
    }

    @Override
    public boolean isForViewType(List<ContentType> items, int position) {
        // Claims only non-null VotingFooter entries; other entries of the ContentType list go to
        // other delegates.
        return items.get(position) != null && items.get(position) instanceof VotingFooter;
    }

    @Override
    public BindingHolder<ItemVotingFooterBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(
                R.layout.item_voting_footer,
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
    }

    @Override
    public void onBindViewHolder(List<ContentType> items, int position, BindingHolder<ItemVotingFooterBinding> holder) {
        // The footer binds the whole VotingDetails object held by the entry, not the entry itself.
        // The cast relies on isForViewType having matched this position.
        VotingDetails voting = ((VotingFooter) items.get(position)).getVoting();
        ItemVotingFooterBinding binding = holder.getBinding();
        binding.setData(voting);
        binding.setActionHandler(getActionHandler());
    }

    @Override
    public long getItemId(List<ContentType> items, int position) {
        // Row ids come from the entry, so the footer keeps its identity across list updates as
        // long as the entry keeps its id.
        return items.get(position).getItemId();
    }
}
