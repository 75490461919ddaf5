/*
 * Shows a ClaimUpdates entry marked final as its own row type, with no click handling.
 * isForViewType claims only non-null items whose isFinal() is true. Binding hands the item to the
 * layout together with a flag that says whether the holder sits at adapter position 0.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.view.adapter.delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates;
import ru.velvebex.mh.databinding.ItemClaimUpdateInfoFinalBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.BaseBindingAdapterDelegate;

public class UpdateItemFinalDelegate extends BaseBindingAdapterDelegate<List<ClaimUpdates>, ItemClaimUpdateInfoFinalBinding> {

    @Override
    public boolean isForViewType(List<ClaimUpdates> items, int position) {
        ClaimUpdates item = items.get(position);
        // A null entry is rejected here, so onBindViewHolder never receives one through this
        // delegate.
        return item != null && item.isFinal();
    }

    @Override
    public BindingHolder<ItemClaimUpdateInfoFinalBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_claim_update_info_final, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<ClaimUpdates> items, int position, BindingHolder<ItemClaimUpdateInfoFinalBinding> holder) {
        ClaimUpdates item = items.get(position);

        holder.getBinding().setViewModel(item);
        // This uses the holder's adapter position at bind time, not the list index. A holder not
        // yet tied to the adapter reports NO_POSITION (-1), which gives false.
        holder.getBinding().setIsFirstItem(holder.getAdapterPosition() == 0);
    }
}
