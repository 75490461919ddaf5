/*
 * Adapter delegate for the footer row of the claims list. It matches positions holding a
 * ClaimsListFooterVm, inflates item_claims_list_footer, and binds that view model with the action
 * handler, so clicks reach the listener given to the constructor.
 */
package ru.velvebex.mh.presentation.modules.claims.list.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.databinding.ItemClaimsListFooterBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListFooterVm;

public class ClaimsListFooterAdapterDelegate extends ActionAdapterDelegate<BaseModel, ItemClaimsListFooterBinding> {

    /**
     * The base class keeps the listener and hands it out through getActionHandler on each bind.
     */
    public ClaimsListFooterAdapterDelegate(ActionClickListener actionClickListener) {
        super(actionClickListener);
    }

    @Override
    public boolean isForViewType(List<BaseModel> items, int position) {
        // This delegate only applies for ClaimsListFooterVm and its descendant
        return items.get(position) instanceof ClaimsListFooterVm;
    }

    @Override
    public BindingHolder<ItemClaimsListFooterBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_claims_list_footer, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<BaseModel> items,
                                 int position,
                                 BindingHolder<ItemClaimsListFooterBinding> holder) {
        // The cast relies on isForViewType having matched this position. No other state is set
        // here, so everything the footer shows comes from the layout's bindings to the view model.
        holder.getBinding().setViewModel((ClaimsListFooterVm) items.get(position));
        holder.getBinding().setActionHandler(getActionHandler());
    }
}
