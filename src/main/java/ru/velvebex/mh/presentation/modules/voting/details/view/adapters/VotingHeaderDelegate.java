/*
 * Builds rows for VotingHeader entries in the voting details list. The item_voting_header layout
 * receives the entry's VotingDetails and the action handler, and CoilHelper loads the voting's
 * preview image into imgPreview. The type check in isForViewType guards the cast in
 * onBindViewHolder, and getItemId forwards the entry's id.
 */
package ru.velvebex.mh.presentation.modules.voting.details.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.voting.VotingDetails;
import ru.velvebex.mh.data.model.presentation.voting.content.VotingHeader;
import ru.velvebex.mh.databinding.ItemVotingHeaderBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;

public class VotingHeaderDelegate extends ActionAdapterDelegate<ContentType, ItemVotingHeaderBinding> {

    private Context mContext;

    public VotingHeaderDelegate(ActionClickListener actionClickListener) {
        super(actionClickListener);
    }

    @Override
    public boolean isForViewType(List<ContentType> items, int position) {
        // Claims only non-null VotingHeader entries and leaves the other ContentType entries to
        // other delegates.
        return items.get(position) != null && items.get(position) instanceof VotingHeader;
    }

    @Override
    public BindingHolder<ItemVotingHeaderBinding> onCreateViewHolder(ViewGroup parent) {
        mContext = parent.getContext();
        return BindingHolder.newInstance(
                R.layout.item_voting_header,
                LayoutInflater.from(mContext),
                parent,
                false
        );
    }

    @Override
    public void onBindViewHolder(List<ContentType> items, int position, BindingHolder<ItemVotingHeaderBinding> holder) {
        VotingDetails voting = ((VotingHeader) items.get(position)).getVoting();
        ItemVotingHeaderBinding binding = holder.getBinding();
        // The context comes from the bound row's root view, not from mContext, so image loading
        // uses the view this holder actually shows.
        Context context = binding.getRoot().getContext();
        binding.setData(voting);
        binding.setActionHandler(getActionHandler());
        // This runs on every bind, so a recycled holder loads the preview for the voting it now
        // shows.
        CoilHelper.setImageAdjustSize(context, voting.getPreviewImage(), binding.imgPreview);
    }

    @Override
    public long getItemId(List<ContentType> items, int position) {
        return items.get(position).getItemId();
    }
}
