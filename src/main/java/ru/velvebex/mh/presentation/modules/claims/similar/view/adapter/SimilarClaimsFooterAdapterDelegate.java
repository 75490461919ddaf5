/*
 * Renders the footer row of the similar-claims list by inflating a data-bound layout and binding
 * both the SimilarClaimsFooterVm and the click handler given at construction. The footer's actions
 * then reach that handler, which in the activity is onActionClick.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.databinding.ItemSimilarClaimsFooterBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsFooterVm;

public class SimilarClaimsFooterAdapterDelegate extends ActionAdapterDelegate<BaseModel, ItemSimilarClaimsFooterBinding> {

    public SimilarClaimsFooterAdapterDelegate(ActionClickListener actionHandler) {
        super(actionHandler);
    }

    @Override
    public boolean isForViewType(List<BaseModel> items, int position) {
        // Matches only footer items, and the cast in onBindViewHolder depends on this check having
        // selected the row.
        return items.get(position) instanceof SimilarClaimsFooterVm;
    }

    @Override
    public BindingHolder<ItemSimilarClaimsFooterBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_similar_claims_footer, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<BaseModel> items, int position, BindingHolder<ItemSimilarClaimsFooterBinding> holder) {
        // The handler is set on every bind, so a recycled holder always reports to this delegate's
        // listener.
        holder.getBinding().setActionHandler(getActionHandler());
        holder.getBinding().setViewModel((SimilarClaimsFooterVm) items.get(position));
    }
}
