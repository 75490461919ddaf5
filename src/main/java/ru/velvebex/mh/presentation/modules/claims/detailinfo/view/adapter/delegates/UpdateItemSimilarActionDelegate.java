/*
 * Shows an update that waits for confirmation, with an approve and a disagree button, each paired
 * with a progress indicator. Binding resets both buttons to visible and enabled and both
 * indicators to hidden. It then installs click listeners that swap the tapped button for its
 * indicator and disable the other button. The row has no path back to idle in this code, and only
 * the next bind of the holder restores it.
 */
package ru.velvebex.mh.presentation.modules.claims.detailinfo.view.adapter.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.ClaimUpdates;
import ru.velvebex.mh.databinding.ItemClaimUpdateInfoSimilarActionBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class UpdateItemSimilarActionDelegate extends ActionAdapterDelegate<ClaimUpdates, ItemClaimUpdateInfoSimilarActionBinding> {

    public UpdateItemSimilarActionDelegate(ActionClickListener actionHandler) {
        super(actionHandler);
    }

    @Override
    public boolean isForViewType(List<ClaimUpdates> items, int position) {
        ClaimUpdates item = items.get(position);
        // Any non-null waiting item matches, including user items, which
        // UpdateItemMyMessageDelegate's check also accepts.
        return item != null && item.isWaitConfirm();
    }

    @Override
    public BindingHolder<ItemClaimUpdateInfoSimilarActionBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_claim_update_info_similar_action, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<ClaimUpdates> items, int position, BindingHolder<ItemClaimUpdateInfoSimilarActionBinding> holder) {
        ClaimUpdates item = items.get(position);

        holder.getBinding().setViewModel(item);
        holder.getBinding().setActionHandler(getActionHandler());
        // The flag comes from the holder's adapter position, so it is false while the holder has
        // no position (-1).
        holder.getBinding().setIsFirstItem(holder.getAdapterPosition() == 0);

        // A recycled row may still be in its loading state, so start from the idle state.
        holder.getBinding().btnApprove.setVisibility(View.VISIBLE);
        holder.getBinding().btnApprove.setEnabled(true);
        holder.getBinding().requestApproveProgress.setVisibility(View.INVISIBLE);
        holder.getBinding().btnDisagree.setVisibility(View.VISIBLE);
        holder.getBinding().btnDisagree.setEnabled(true);
        holder.getBinding().requestDisagreeProgress.setVisibility(View.INVISIBLE);

        // The lambdas capture the holder, not the item, so they act on whatever row that holder
        // shows when tapped.
        holder.getBinding().btnApprove.setOnClickListener(v -> showApproveLoader(holder));
        holder.getBinding().btnDisagree.setOnClickListener(v -> showDisagreeLoader(holder));
    }

    /**
     * INVISIBLE keeps the button's space, so the row does not shift. Disabling disagree stops the
     * other action while approve shows as loading.
     */
    private void showApproveLoader(BindingHolder<ItemClaimUpdateInfoSimilarActionBinding> holder) {
        holder.getBinding().btnApprove.setVisibility(View.INVISIBLE);
        holder.getBinding().requestApproveProgress.setVisibility(View.VISIBLE);
        holder.getBinding().btnDisagree.setEnabled(false);
    }

    /**
     * This mirrors showApproveLoader: disagree gives way to its indicator, and approve stays
     * visible but disabled.
     */
    private void showDisagreeLoader(BindingHolder<ItemClaimUpdateInfoSimilarActionBinding> holder) {
        holder.getBinding().btnDisagree.setVisibility(View.INVISIBLE);
        holder.getBinding().requestDisagreeProgress.setVisibility(View.VISIBLE);
        holder.getBinding().btnApprove.setEnabled(false);
    }
}
