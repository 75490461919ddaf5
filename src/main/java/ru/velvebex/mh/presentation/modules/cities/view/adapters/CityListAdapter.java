/*
 * Shows a list of City objects in a RecyclerView, one item_city row per city with its name, and
 * forwards row taps to the listener held by BaseRecyclerViewAdapter.
 */
package ru.velvebex.mh.presentation.modules.cities.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.City;
import ru.velvebex.mh.presentation.common.view.adapter.BaseRecyclerViewAdapter;

public class CityListAdapter extends BaseRecyclerViewAdapter<City, CityListAdapter.ViewHolder> {

    public CityListAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context mContext = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final City city = mItemList.get(position);
        holder.txtCityName.setText(city.getName());

        if (mOnItemClickListener != null) {
            // The position is read when the click happens rather than when the row is bound, so it
            // follows later moves; the listener is only attached if one was set before binding.
            holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition()));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder so each bind avoids a findViewById call.
         */
        TextView txtCityName;

        public ViewHolder(View itemView) {
            super(itemView);

            txtCityName = itemView.findViewById(R.id.txt_city);
        }
    }
}
