/*
 * Renders section header rows of the similar-claims list. It inflates a data-bound title layout
 * and binds the SimilarClaimsTitleVm, whose text and shown flag drive the view. It takes no click
 * handler, so headers send no actions.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.databinding.ItemSimilarClaimsTitleBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.BaseListBindingAdapterDelegate;
import ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsTitleVm;

public class SimilarClaimsTitleAdapterDelegate extends BaseListBindingAdapterDelegate<BaseModel, ItemSimilarClaimsTitleBinding> {

    @Override
    public boolean isForViewType(List<BaseModel> items, int position) {
        // Claims any SimilarClaimsTitleVm row, so both the incidents and the claims headers use
        // this delegate.
        return items.get(position) instanceof SimilarClaimsTitleVm;
    }

    @Override
    public BindingHolder<ItemSimilarClaimsTitleBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_similar_claims_title, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<BaseModel> items, int position, BindingHolder<ItemSimilarClaimsTitleBinding> holder) {
        // The cast is valid only because isForViewType picked this row.
        holder.getBinding().setViewModel((SimilarClaimsTitleVm) items.get(position));
    }
}
