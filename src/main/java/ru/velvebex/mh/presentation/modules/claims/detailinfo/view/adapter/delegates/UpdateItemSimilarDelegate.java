/*
 * Shows an update that is not from the user and is neither final nor waiting for confirmation, as
 * a plain row with no action handler. Binding sets the item as view model and flags the row at
 * adapter position 0.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.view.adapter.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates;
import ru.velvebex.mh.databinding.ItemClaimUpdateInfoSimilarBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.BaseBindingAdapterDelegate;

public class UpdateItemSimilarDelegate extends BaseBindingAdapterDelegate<List<ClaimUpdates>, ItemClaimUpdateInfoSimilarBinding> {

    @Override
    public boolean isForViewType(List<ClaimUpdates> items, int position) {
        ClaimUpdates item = items.get(position);
        // Titles are not checked, so an untitled item of this kind also matches
        // UpdateItemMessageDelegate's check.
        return item != null && !item.isUser() && !item.isFinal() && !item.isWaitConfirm();
    }

    @Override
    public BindingHolder<ItemClaimUpdateInfoSimilarBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_claim_update_info_similar, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<ClaimUpdates> items, int position, BindingHolder<ItemClaimUpdateInfoSimilarBinding> holder) {
        ClaimUpdates item = items.get(position);

        holder.getBinding().setViewModel(item);
        // Adapter position, not the list index, decides the flag. A holder with no position yet
        // gives -1 and false.
        holder.getBinding().setIsFirstItem(holder.getAdapterPosition() == 0);
    }
}
