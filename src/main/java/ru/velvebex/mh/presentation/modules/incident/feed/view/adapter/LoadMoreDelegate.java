/*
 * Shows the load-more row of the feed list. It claims positions holding a LoadMoreViewModel,
 * inflates the load-more layout, and on bind hands the view model and the shared click handler to
 * the data binding.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.databinding.LayoutLoadMoreBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel;

public class LoadMoreDelegate extends ActionAdapterDelegate<BaseModel, LayoutLoadMoreBinding> {

    public LoadMoreDelegate(ActionClickListener actionHandler) {
        super(actionHandler);
    }

    @Override
    public boolean isForViewType(List<BaseModel> items, int position) {
        // Null entries are rejected, so a missing item never gets this row.
        return items.get(position) != null && items.get(position) instanceof LoadMoreViewModel;
    }

    @Override
    public BindingHolder<LayoutLoadMoreBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.layout_load_more, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<BaseModel> items, int position, BindingHolder<LayoutLoadMoreBinding> holder) {
        LoadMoreViewModel viewModel = (LoadMoreViewModel) items.get(position);

        LayoutLoadMoreBinding binding = holder.getBinding();
        binding.setViewModel(viewModel);
        // The handler is set on every bind, so a recycled holder always points at this delegate's
        // handler.
        binding.setActionHandler(getActionHandler());
    }

    @Override
    public long getItemId(List<BaseModel> items, int position) {
        // Ids come from the model, so the row keeps the same id across list changes as long as its
        // delegate id stays the same.
        return items.get(position).getDelegateId();
    }


}
