/*
 * Supplies plain separator rows for the VotingDivider entries of the mixed voting details list.
 * onCreateViewHolder inflates item_voting_divider and keeps the parent's context in mContext.
 * onBindViewHolder is empty, so the row's look comes entirely from the layout and no data or
 * action handler is bound.
 */
package ru.velvebex.mh.presentation.modules.voting.details.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.voting.content.VotingDivider;
import ru.velvebex.mh.databinding.ItemVotingDividerBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class VotingDividerDelegate extends ActionAdapterDelegate<ContentType, ItemVotingDividerBinding> {

    private Context mContext;

    public VotingDividerDelegate(ActionClickListener actionClickListener) {
        super(actionClickListener);
    }

    @Override
    public boolean isForViewType(List<ContentType> items, int position) {
        // Claims only non-null VotingDivider entries and leaves the remaining ContentType entries
        // to other delegates.
        return items.get(position) != null && items.get(position) instanceof VotingDivider;
    }

    @Override
    public BindingHolder<ItemVotingDividerBinding> onCreateViewHolder(ViewGroup parent) {
        mContext = parent.getContext();
        return BindingHolder.newInstance(
                R.layout.item_voting_divider,
                LayoutInflater.from(mContext),
                parent,
                false
        );
    }

    @Override
    public long getItemId(List<ContentType> items, int position) {
        // Uses the divider entry's own id, so the row's identity follows whatever VotingDivider
        // returns from getItemId.
        return items.get(position).getItemId();
    }

    /**
     * Nothing is bound here, so a recycled divider holder carries no state from an earlier entry.
     */
    @Override
    public void onBindViewHolder(List<ContentType> items, int position, BindingHolder<ItemVotingDividerBinding> holder) {

    }
}
