/*
 * Shows an incident's targets in a RecyclerView. The base adapter inflates the item_target layout,
 * ViewHolder binds its data binding once when created, and each bind hands the target at that
 * position to the binding.
 */
package ru.velvebex.mh.presentation.modules.incident.details.view.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.databinding.ItemTargetBinding;
import ru.velvebex.mh.presentation.common.view.adapter.RecyclerBindableAdapter;

public class TargetAdapter extends RecyclerBindableAdapter<Incident.Target, TargetAdapter.ViewHolder> {

    @Override
    protected void onBindItemViewHolder(ViewHolder holder, int position, int viewType) {
        Incident.Target target = getItem(position);
        holder.dataBinding.setTarget(target);
    }

    @Override
    protected ViewHolder viewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected int layoutId(int viewType) {
        return R.layout.item_target;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemTargetBinding dataBinding;

        public ViewHolder(View view) {
            super(view);
            // Bound once per view, so rebinding only swaps the target on this same binding object.
            dataBinding = DataBindingUtil.bind(view);
        }
    }
}
