/*
 * Draws Claim items in the mixed claims list. isForViewType takes positions that hold a Claim and
 * onCreateViewHolder inflates item_claim. onBindViewHolder binds the claim and click handler,
 * colors the status strip, and loads or clears the icon.
 */
package ru.velvebex.mh.presentation.modules.claims.list.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.databinding.ItemClaimBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;

/**
 * This is an AdapterDelegate adapting {@link BaseModel } to {@link ItemClaimBinding}
 * So we cast items.get(position) to Claim.
 */

public class ClaimAdapterDelegate extends ActionAdapterDelegate<BaseModel, ItemClaimBinding> {

    public ClaimAdapterDelegate(ActionClickListener actionClickListener) {
        super(actionClickListener);
    }

    @Override
    public boolean isForViewType(List<BaseModel> items, int position) {
        // This delegate only applies for Claim and its descendant
        return items.get(position) instanceof Claim;
    }

    @Override
    public BindingHolder<ItemClaimBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_claim, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<BaseModel> items,
                                 int position,
                                 BindingHolder<ItemClaimBinding> holder) {
        // The cast holds because the delegates manager binds a position here only after
        // isForViewType matched it as a Claim.
        Claim viewModel = (Claim) items.get(position);
        holder.getBinding().setViewModel(viewModel);
        holder.getBinding().setActionHandler(getActionHandler());
        // The status color comes as hex digits without '#', so "4CAF50" becomes "#4CAF50".
        // Color.parseColor throws IllegalArgumentException on any value it cannot parse.
        holder.getBinding().status.setBackgroundColor(Color.parseColor("#" +viewModel.getStatus().getColor()));
        String icon = viewModel.getIconUrl();
        // A recycled holder may still show a previous claim's image, so a null or empty URL clears
        // the icon instead of leaving it in place.
        if (icon != null && !icon.isEmpty()) {
            CoilHelper.loadImage(holder.getBinding().icon, icon, null, null,0, 0);
        } else {
            holder.getBinding().icon.setImageDrawable(null);
        }
    }
}
