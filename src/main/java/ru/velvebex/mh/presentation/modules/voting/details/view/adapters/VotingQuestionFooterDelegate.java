/*
 * Supplies rows for VotingQuestionFooter entries. The row is static: onCreateViewHolder inflates
 * item_voting_question_footer and onBindViewHolder binds nothing, so neither data nor an action
 * handler reaches the layout.
 */
package ru.velvebex.mh.presentation.modules.voting.details.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.voting.content.VotingQuestionFooter;
import ru.velvebex.mh.databinding.ItemVotingQuestionFooterBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class VotingQuestionFooterDelegate extends ActionAdapterDelegate<ContentType, ItemVotingQuestionFooterBinding> {

    public VotingQuestionFooterDelegate(ActionClickListener actionClickListener) {
        super(actionClickListener);
    }

    @Override
    public boolean isForViewType(List<ContentType> items, int position) {
        // Claims only non-null VotingQuestionFooter entries and leaves every other entry to other
        // delegates.
        return items.get(position) != null && items.get(position) instanceof VotingQuestionFooter;
    }

    @Override
    public BindingHolder<ItemVotingQuestionFooterBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(
                R.layout.item_voting_question_footer,
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
    }

    /**
     * Because nothing is bound, every VotingQuestionFooter row looks the same, whichever entry its
     * holder is recycled for.
     */
    @Override
    public void onBindViewHolder(List<ContentType> items, int position, BindingHolder<ItemVotingQuestionFooterBinding> holder) {

    }

    @Override
    public long getItemId(List<ContentType> items, int position) {
        // Forwards the entry's own id as the row id.
        return items.get(position).getItemId();
    }
}
