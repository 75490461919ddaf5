/*
 * Renders VotingHeaderCounter entries as item_voting_header_counter rows in the voting details
 * list. The delegate matches each entry by type, unwraps the VotingDetails it carries and binds
 * them with the action handler. onCreateViewHolder also stores the parent's context in mContext.
 */
package ru.velvebex.mh.presentation.modules.voting.details.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.voting.VotingDetails;
import ru.velvebex.mh.data.model.presentation.voting.content.VotingHeaderCounter;
import ru.velvebex.mh.databinding.ItemVotingHeaderCounterBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class VotingHeaderCounterDelegate extends ActionAdapterDelegate<ContentType, ItemVotingHeaderCounterBinding> {

    private Context mContext;

    public VotingHeaderCounterDelegate(ActionClickListener actionClickListener) {
        super(actionClickListener);
    }

    @Override
    public boolean isForViewType(List<ContentType> items, int position) {
        // Claims only non-null VotingHeaderCounter entries and leaves all other entries to other
        // delegates.
        return items.get(position) != null && items.get(position) instanceof VotingHeaderCounter;
    }

    @Override
    public BindingHolder<ItemVotingHeaderCounterBinding> onCreateViewHolder(ViewGroup parent) {
        // mContext is overwritten each time a holder is created, so it holds the context of the
        // latest parent.
        mContext = parent.getContext();
        return BindingHolder.newInstance(
                R.layout.item_voting_header_counter,
                LayoutInflater.from(mContext),
                parent,
                false
        );
    }

    @Override
    public void onBindViewHolder(List<ContentType> items, int position, BindingHolder<ItemVotingHeaderCounterBinding> holder) {
        // Binds the VotingDetails object that the entry carries. The cast depends on isForViewType
        // having accepted this position; otherwise it throws ClassCastException.
        VotingDetails voting = ((VotingHeaderCounter) items.get(position)).getVoting();
        ItemVotingHeaderCounterBinding binding = holder.getBinding();
        binding.setData(voting);
        binding.setActionHandler(getActionHandler());
    }

    @Override
    public long getItemId(List<ContentType> items, int position) {
        // Uses the entry's own id as the row id.
        return items.get(position).getItemId();
    }
}
