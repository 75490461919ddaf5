/*
 * Shows the street list followed by exactly one extra load-more row. The footer is bound to a
 * LoadMoreViewModel shared with the fragment, so state changes the fragment makes show up in that
 * row. Taps on street rows are forwarded to onItemClickListener with the tapped Street.
 */
package ru.velvebex.mh.presentation.modules.search.street.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.Street;
import ru.velvebex.mh.databinding.ItemStreetBinding;
import ru.velvebex.mh.databinding.LayoutLoadMoreBinding;
import ru.velvebex.mh.presentation.common.view.adapter.BaseRVAdapter;
import ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel;

public class StreetAdapter extends BaseRVAdapter<Street, RecyclerView.ViewHolder> {

    /**
     * View type ids. Any position except the last is a street, and the last is the footer.
     */
    private static final Integer STREET_ITEM = 1;
    private static final Integer LOAD_MORE_ITEM = 2;

    /**
     * Same instance the fragment updates. Every footer binding uses it, so no rebind is needed
     * when only its state changes.
     */
    private LoadMoreViewModel loadMoreViewModel;

    public StreetAdapter(LoadMoreViewModel loadMoreViewModel) {
        this.loadMoreViewModel = loadMoreViewModel;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;
        // Example: with 3 streets getItemCount is 4, so positions 0 to 2 are streets and 3 is the
        // footer. With no streets the count is 1, and position 0 is the footer.
        if (position != getItemCount() - 1) {
            viewType = STREET_ITEM;
        } else {
            viewType = LOAD_MORE_ITEM;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer row, which is present even when the list is empty.
        return super.getItemCount() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // STREET_ITEM is an Integer, so this comparison unboxes it and compares values, not
        // references.
        if (viewType == STREET_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_street, parent, false);
            return new StreetViewHolder(itemView);
        } else if (viewType == LOAD_MORE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_load_more, parent, false);
            return new LoadMoreViewHolder(itemView);
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Chooses the branch by position, the same rule that picked the holder type, so each cast
        // below matches the holder created for that type.
        if (getItemViewType(position) == STREET_ITEM) {
            // Item index equals adapter position because the footer sits after every street.
            final Street street = getItem(position);
            StreetViewHolder streetViewHolder = (StreetViewHolder) holder;
            streetViewHolder.dataBinding.setStreet(street);
            // The listener is checked at bind time. Since the fragment sets it before attaching
            // the adapter, every bound row gets it.
            if (onItemClickListener != null) {
                streetViewHolder.itemView.setOnClickListener(view -> onItemClickListener.onItemClick(street));
            }
        } else {
            LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
            loadMoreViewHolder.dataBinding.setViewModel(loadMoreViewModel);
        }
    }

    public static class StreetViewHolder extends RecyclerView.ViewHolder {
        private ItemStreetBinding dataBinding;

        public StreetViewHolder(View itemView) {
            super(itemView);
            // bind attaches to a view already inflated, so item_street must be a data binding
            // layout.
            dataBinding = DataBindingUtil.bind(itemView);
        }
    }

    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private LayoutLoadMoreBinding dataBinding;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            // Same binding pattern as StreetViewHolder, for the load-more layout.
            dataBinding = DataBindingUtil.bind(itemView);
        }
    }
}
