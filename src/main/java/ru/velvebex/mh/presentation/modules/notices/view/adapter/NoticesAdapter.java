/*
 * Shows notices in a RecyclerView with one extra footer row for the load-more state. getItemCount
 * adds one to the base count, and getItemViewType marks the last position as the footer. Positions
 * 0 to n-1 therefore index mItemList, and position n shows the footer bound to the shared
 * LoadMoreViewModel. onCreateViewHolder inflates the layout for each type. onBindViewHolder fills
 * notice rows from NoticeData and wires row taps and the footer retry to listeners held by the
 * base adapter.
 */
package ru.velvebex.mh.presentation.modules.notices.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import coil3.size.Scale;

import ru.velvebex.mh.R;
import ru.velvebex.mh.core.utils.DateTimeUtils;
import ru.velvebex.mh.core.utils.NullUtils;
import ru.velvebex.mh.data.model.presentation.notices.Notice;
import ru.velvebex.mh.data.model.presentation.notices.NoticeData;
import ru.velvebex.mh.databinding.ItemNoticeBinding;
import ru.velvebex.mh.databinding.LayoutLoadMoreBinding;
import ru.velvebex.mh.presentation.common.view.adapter.BaseRecyclerViewAdapter;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;
import ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel;

public class NoticesAdapter extends BaseRecyclerViewAdapter<Notice, RecyclerView.ViewHolder> {

    /**
     * These view type codes are unboxed when compared with the int viewType and position types.
     */
    private static final Integer ITEM = 1;
    private static final Integer LOAD_MORE_ITEM = 2;

    /**
     * Reassigned from the parent on every onCreateViewHolder call, so it is null until the first
     * holder is created.
     */
    private Context mContext;
    private LoadMoreViewModel loadMoreViewModel;

    public NoticesAdapter(LoadMoreViewModel loadMoreViewModel) {
        super();

        this.loadMoreViewModel = loadMoreViewModel;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 notices the count is 4, so position 3 is LOAD_MORE_ITEM and positions 0–2 are
        // ITEM. An empty list still yields one row, the footer.
        return position == getItemCount() - 1 ? LOAD_MORE_ITEM : ITEM;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer; the base count is the number of notices.
        return super.getItemCount() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();

        if (viewType == ITEM) {
            View v = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_notice, parent, false);
            return new ViewHolder(v);
        }

        if (viewType == LOAD_MORE_ITEM) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_load_more, parent, false);
            return new NoticesAdapter.LoadMoreViewHolder(v);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM) {
            final ViewHolder itemHolder = (ViewHolder) holder;
            ItemNoticeBinding dataBinding = itemHolder.dataBinding;

            Context context = dataBinding.getRoot().getContext();
            // The index is valid because ITEM positions are always below the base count.
            Notice notice = mItemList.get(position);
            dataBinding.setNotice(notice);
            NoticeData data = notice.getData();
            // With no data, the row gets the notice through setNotice, and the text fields and
            // the image are cleared so a reused holder does not keep what it showed before.
            if (data != null) {
                dataBinding.txtDate.setText(DateTimeUtils.getRelativeOrFullTime(data.getDate()));

                data.getSource();

                // Null fields become empty strings, so a reused row shows blank text instead of
                // the previous notice's text.
                String caption = NullUtils.unNull(data.getCaption(), "");
                dataBinding.txtAdministration.setText(caption);

                String title = NullUtils.unNull(data.getTitle(), "");
                dataBinding.txtTitle.setText(title);

                String prevText = NullUtils.unNull(data.getPrevText(), "");
                dataBinding.txtPrevDesc.setText(prevText);

                CoilHelper.setImageAdjustSize(context, data.getPrevImage(), dataBinding.imgPreview, 1.9f);
            } else {
                dataBinding.txtDate.setText("");
                dataBinding.txtAdministration.setText("");
                dataBinding.txtTitle.setText("");
                dataBinding.txtPrevDesc.setText("");
                dataBinding.imgPreview.setImageDrawable(null);
            }

            if (mOnItemClickListener != null) {
                // The lambda captures the position at bind time and passes it to the listener. The
                // fragment uses that position to look up the notice.
                itemHolder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(itemHolder.itemView, position));
            }
        } else {
            LoadMoreViewHolder viewHolder = (LoadMoreViewHolder) holder;
            // Every footer binds the same LoadMoreViewModel, so state the fragment sets on it
            // reaches the footer through data binding.
            viewHolder.dataBinding.setViewModel(loadMoreViewModel);
            // The retry button forwards the tapped view to the load-more listener.
            viewHolder.dataBinding.btnRetry.setOnClickListener(view ->
                    mOnLoadMoreClickListener.onRetryClick(view));
        }
    }

    private void setImage(String imagePath, ImageView imageView) {
        if (imagePath != null && !imagePath.isEmpty()) {
            imageView.setVisibility(View.VISIBLE);
            CoilHelper.loadImage(imageView, imagePath, Scale.FIT, null, 0, 0);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Holds the binding for a notice row. The binding is created once per inflated view and reused
     * on every rebind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private ItemNoticeBinding dataBinding;

        public ViewHolder(View v) {
            super(v);
            dataBinding = DataBindingUtil.bind(v);
        }
    }

    /**
     * Holds the binding for the load-more footer layout.
     */
    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        private LayoutLoadMoreBinding dataBinding;

        public LoadMoreViewHolder(View v) {
            super(v);
            dataBinding = DataBindingUtil.bind(v);
        }
    }
}
