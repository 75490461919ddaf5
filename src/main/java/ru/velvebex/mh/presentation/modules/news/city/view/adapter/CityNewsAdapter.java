/*
 * Shows city news articles in a RecyclerView with one extra row at the end for paging. Article
 * rows are filled through data binding and wire three actions: a like toggle that updates the
 * article in place and reports its position, plus row and read-button taps sent to the item click
 * listener. The final row binds the LoadMoreViewModel handed in by the owning screen, and its
 * retry button goes to the load-more click listener.
 */
package ru.velvebex.mh.presentation.modules.news.city.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import ru.velvebex.mh.R;
import ru.velvebex.mh.core.utils.DateTimeUtils;
import ru.velvebex.mh.core.utils.html.HtmlUtil;
import ru.velvebex.mh.data.model.presentation.cityNews.ArticleCity;
import ru.velvebex.mh.databinding.ItemCityNewsBinding;
import ru.velvebex.mh.databinding.LayoutLoadMoreBinding;
import ru.velvebex.mh.presentation.common.view.PillOutlineProvider;
import ru.velvebex.mh.presentation.common.view.adapter.BaseRecyclerViewAdapter;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;
import ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel;

public class CityNewsAdapter extends BaseRecyclerViewAdapter<ArticleCity, RecyclerView.ViewHolder> {

    private static final Integer ITEM = 1;
    private static final Integer LOAD_MORE_ITEM = 2;

    private Context mContext;
    private OnLikeItemClickListener mOnLikeItemClickListener;
    private LoadMoreViewModel loadMoreViewModel;

    public CityNewsAdapter(LoadMoreViewModel loadMoreViewModel) {
        this.loadMoreViewModel = loadMoreViewModel;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position is always the load-more row. With 3 articles getItemCount is 4, so
        // positions 0 to 2 are ITEM and position 3 is LOAD_MORE_ITEM.
        return position != getItemCount() - 1 ? ITEM : LOAD_MORE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Counts one row more than the article list, so an empty list still shows the load-more
        // row on its own.
        return super.getItemCount() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();

        if (viewType == ITEM) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_city_news, parent, false);
            View pillView = view.findViewById(R.id.txt_category);
            // Clipping the category label to the pill outline rounds its ends; this is done once
            // per inflated view, not on every bind.
            pillView.setOutlineProvider(new PillOutlineProvider());
            pillView.setClipToOutline(true);
            return new ViewHolder(view);
        }

        if (viewType == LOAD_MORE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_load_more, parent, false);
            return new LoadMoreViewHolder(view);
        }

        return null;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            final ItemCityNewsBinding binding = viewHolder.dataBinding;

            final Context context = binding.getRoot().getContext();
            // Every position before the last maps one to one onto mItemList, because the load-more
            // row only ever takes the final position.
            final ArticleCity item = mItemList.get(position);
            binding.setArticleCity(item);
            binding.setArticleDescription(HtmlUtil.fromHtml(item.getPrevText()));
            binding.txtDate.setText(DateTimeUtils.getRelativeOrFullTime(item.getDate()));
            CoilHelper.setImageAdjustSize(context, item.getPrevImage(), binding.imgPreview);
            binding.chkbLike.setOnClickListener(v -> {
                final boolean isChecked = binding.chkbLike.isChecked();
                int countLike = item.getCountLike();
                // The checkbox has already flipped when the click arrives, so the count follows
                // it: a count of 5 becomes 6 on check and 4 on uncheck.
                countLike = isChecked ? countLike + 1 : countLike - 1;
                item.setCountLike(countLike);
                item.setFavorite(isChecked);
                // Сообщаем фрагменту об изменении
                if (mOnLikeItemClickListener != null) {
                    mOnLikeItemClickListener.onLikeItemClick(position);
                }
                // Rebinds the row so the views bound to the article pick up its new like state.
                notifyItemChanged(position);
            });

            // Row and read-button taps are wired only when an item listener is already set at bind
            // time, so set it before rows are bound.
            if (mOnItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v ->
                        mOnItemClickListener.onItemClick(viewHolder.itemView, position));
                binding.txtRead.setOnClickListener(v ->
                        mOnItemClickListener.onItemClick(viewHolder.itemView, position));
            }

        } else {
            final LoadMoreViewHolder viewHolder = (LoadMoreViewHolder) holder;
            // The one LoadMoreViewModel shared with the owning screen is bound to every load-more
            // holder.
            viewHolder.dataBinding.setViewModel(loadMoreViewModel);
            viewHolder.dataBinding.btnRetry.setOnClickListener(v -> mOnLoadMoreClickListener.onRetryClick(v));
        }
    }

    public void setOnLikeItemClickListener(
            OnLikeItemClickListener mOnLikeItemClickListener) {
        this.mOnLikeItemClickListener = mOnLikeItemClickListener;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Dropping the like listener on detach keeps the adapter from holding the screen's
        // callback after the list is gone.
        mOnLikeItemClickListener = null;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCityNewsBinding dataBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }
    }

    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private LayoutLoadMoreBinding dataBinding;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnLikeItemClickListener {
        void onLikeItemClick(int position);
    }
}
