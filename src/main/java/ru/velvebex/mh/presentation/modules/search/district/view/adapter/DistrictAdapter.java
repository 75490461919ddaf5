/*
 * Shows districts in a RecyclerView with one row layout, binding each District into its row
 * through data binding and forwarding row clicks to the listener held by the base adapter.
 */
package ru.velvebex.mh.presentation.modules.search.district.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.District;
import ru.velvebex.mh.databinding.ItemDistrictBinding;
import ru.velvebex.mh.presentation.common.view.adapter.BaseRVAdapter;

public class DistrictAdapter extends BaseRVAdapter<District, RecyclerView.ViewHolder> {

    private static final Integer ITEM = 1;

    @Override
    public int getItemViewType(int position) {

        // Every row uses the same type, so viewType is ignored in onCreateViewHolder.
        return ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_district, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        District item = getItem(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.dataBinding.setDistrict(item);

        if (onItemClickListener != null) {

            // The listener is set on each bind so the lambda captures the district now at this
            // position, and a recycled holder reports the district it currently shows.
            viewHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(item));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemDistrictBinding dataBinding;

        public ViewHolder(View itemView) {

            super(itemView);
            // bind() wraps the inflated row in its ItemDistrictBinding so onBindViewHolder can set
            // the district on it.
            dataBinding = DataBindingUtil.bind(itemView);
        }
    }
}
