/*
 * Shows houses in a RecyclerView, one data-bound item_house row each, and passes a tapped row's
 * house to the item click listener.
 */
package ru.velvebex.mh.presentation.modules.search.house.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.House;
import ru.velvebex.mh.databinding.ItemHouseBinding;
import ru.velvebex.mh.presentation.common.view.adapter.BaseRVAdapter;

public class HouseAdapter extends BaseRVAdapter<House, HouseAdapter.HouseViewHolder> {

    @Override
    public HouseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_house, viewGroup, false);
        return new HouseViewHolder(root);
    }

    @Override
    public void onBindViewHolder(HouseViewHolder viewHolder, int i) {
        final House item = getItem(i);
        viewHolder.dataBinding.setHouse(item);
        // The click listener is read at bind time, so rows bound before a listener is set stay
        // unclickable until rebound; the final item makes a tap report the house bound at that
        // moment.
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(item));
        }
    }

    public static class HouseViewHolder extends RecyclerView.ViewHolder {
        private ItemHouseBinding dataBinding;

        public HouseViewHolder(View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }
    }
}
