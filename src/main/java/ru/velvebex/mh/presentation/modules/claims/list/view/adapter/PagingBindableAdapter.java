/*
 * RecyclerView adapter for a list loaded page by page. Caller delegates draw the data rows, and a
 * built-in progress row can be appended at the end. Binding any row near the end posts a next-page
 * request to the NextListener. setData swaps the rows but keeps the progress row if one was shown,
 * while showProgress adds or removes it. The progress row is recognized only as a ProgressItem in
 * the last position.
 */
package ru.velvebex.mh.presentation.modules.claims.list.view.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates2.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter;

public class PagingBindableAdapter extends BindableAdapter<List<BaseModel>> {

    private NextListener mNextListener;
    private int mCountLastItems;

    public interface NextListener {
        void invoke();
    }

    public PagingBindableAdapter(NextListener nextListener,
                                 int countLastItems,
                                 AdapterDelegate<List<BaseModel>>... delegates) {
        super(new AdapterDelegatesManager<>());
        for (AdapterDelegate<List<BaseModel>> delegate : delegates) {
            delegatesManager.addDelegate(delegate);
        }
        // Registered here so every instance can draw ProgressItem without the caller supplying a
        // delegate for it.
        delegatesManager.addDelegate(new ProgressAdapterDelegate());

        mNextListener = nextListener;
        mCountLastItems = countLastItems;
        items = new ArrayList<>();
    }

    public void showProgress(boolean isShow) {
        boolean isProgress = isProgress();
        if (isShow && !isProgress) {
            items.add(new ProgressItem());
            // Only the last position is inserted or removed, so RecyclerView can animate the
            // footer instead of redrawing the whole list.
            notifyItemInserted(items.size() - 1);
        } else if (!isShow && isProgress) {
            int lastPosition = items.size() - 1;
            items.remove(lastPosition);
            notifyItemRemoved(lastPosition);
        }
    }

    public void setData(List<BaseModel> data) {
        // Progress state is read before the list is cleared, so a loading footer survives a data
        // refresh.
        boolean isProgress = isProgress();
        items.clear();
        items.addAll(data);
        if (isProgress) {
            items.add(new ProgressItem());
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        checkNextPage(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        super.onBindViewHolder(holder, position, payloads);
        checkNextPage(position);
    }

    private void checkNextPage(int position) {
        // The threshold also counts the progress row. With 20 items and countLastItems 5, binding
        // positions 15 to 19 each post a request, so the listener can be called several times per
        // page and has to tolerate repeated calls.
        if (position >= getItemCount() - mCountLastItems) {
            // Posting defers the callback past the current bind, so a listener that changes the
            // items does not notify the adapter while RecyclerView is still laying out.
            new Handler().post(() -> mNextListener.invoke());
        }
    }

    private boolean isProgress() {
        return items != null && !items.isEmpty() && items.get(items.size() - 1) instanceof ProgressItem;
    }

    private static class ProgressItem implements BaseModel {
        @Override
        public long getDelegateId() {
            return 0;
        }
    }

    /**
     * Binding does nothing because item_progress is a static layout with no data to fill.
     */
    private static class ProgressAdapterDelegate implements AdapterDelegate<List<BaseModel>> {

        @Override
        public boolean isForViewType(List<BaseModel> items, int position) {
            return items.get(position) instanceof ProgressItem;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_progress, parent, false)) {};
        }

        @Override
        public void onBindViewHolder(List<BaseModel> items,
                                     int position,
                                     RecyclerView.ViewHolder holder) {

        }
    }
}
