/*
 * Shows a row for each VotingQuestionHeader entry in the voting details list. isForViewType picks
 * these entries out by type. onBindViewHolder unwraps the VotingQuestion that each entry carries
 * and binds it, with the action handler, to item_voting_question_header. getItemId reuses the
 * entry's id.
 */
package ru.velvebex.mh.presentation.modules.voting.details.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.articleContent.ContentType;
import ru.velvebex.mh.data.model.presentation.voting.VotingQuestion;
import ru.velvebex.mh.data.model.presentation.voting.content.VotingQuestionHeader;
import ru.velvebex.mh.databinding.ItemVotingQuestionHeaderBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class VotingQuestionHeaderDelegate extends ActionAdapterDelegate<ContentType, ItemVotingQuestionHeaderBinding> {

    public VotingQuestionHeaderDelegate(ActionClickListener actionClickListener) {
        super(actionClickListener);
    }

    @Override
    public boolean isForViewType(List<ContentType> items, int position) {
        // Claims only non-null VotingQuestionHeader entries and leaves the other ContentType
        // entries to other delegates.
        return items.get(position) != null && items.get(position) instanceof VotingQuestionHeader;
    }

    @Override
    public BindingHolder<ItemVotingQuestionHeaderBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(
                R.layout.item_voting_question_header,
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
    }

    @Override
    public void onBindViewHolder(List<ContentType> items, int position, BindingHolder<ItemVotingQuestionHeaderBinding> holder) {
        // The binding receives the VotingQuestion, not the header entry. The cast depends on
        // isForViewType having accepted this position; otherwise it throws ClassCastException.
        VotingQuestion question = ((VotingQuestionHeader) items.get(position)).getQuestion();
        ItemVotingQuestionHeaderBinding binding = holder.getBinding();
        binding.setData(question);
        binding.setActionHandler(getActionHandler());
    }

    @Override
    public long getItemId(List<ContentType> items, int position) {
        // Forwards the entry's own id unchanged as the row id.
        return items.get(position).getItemId();
    }
}
