/*
 * Feeds a RecyclerView with administration news articles and adds one load-more row after them.
 * Each article row binds an ArticleAdmin through data binding, formats its date, and loads the
 * logo and preview images. A like toggle on the row updates the article in place and then notifies
 * the like listener. The trailing row binds the shared LoadMoreViewModel and forwards retry taps.
 * The article list and the item and load-more listeners come from BaseRecyclerViewAdapter.
 */
package ru.velvebex.mh.presentation.modules.news.administration.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import coil3.size.Scale;

import ru.velvebex.mh.R;
import ru.velvebex.mh.core.utils.DateTimeUtils;
import ru.velvebex.mh.data.model.presentation.administration.ArticleAdmin;
import ru.velvebex.mh.databinding.ItemAdministrationNewsBinding;
import ru.velvebex.mh.databinding.LayoutLoadMoreBinding;
import ru.velvebex.mh.presentation.common.view.adapter.BaseRecyclerViewAdapter;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;
import ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel;

public class AdministrationNewsAdapter extends BaseRecyclerViewAdapter<ArticleAdmin, RecyclerView.ViewHolder> {
    /**
     * These Integer constants are unboxed when they are compared with the int view types.
     */
    private static final Integer ITEM = 1;
    private static final Integer LOAD_MORE_ITEM = 2;

    private Context mContext;
    private OnLikeItemClickListener mOnLikeItemClickListener;

    private LoadMoreViewModel loadMoreViewModel;

    public AdministrationNewsAdapter(LoadMoreViewModel loadMoreViewModel) {
        this.loadMoreViewModel = loadMoreViewModel;
    }

    /**
     * The last position is always the footer. With three articles the count is 4: positions 0 to 2
     * are ITEM and position 3 is LOAD_MORE_ITEM. With an empty list, position 0 is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if (position != getItemCount() - 1) {
            return ITEM;
        } else {
            return LOAD_MORE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the load-more footer, so every position below it maps
        // directly to an index in mItemList.
        return super.getItemCount() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (viewType == ITEM) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.item_street, parent, false);
            return new AdministrationNewsAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_administration_news,
                    parent, false));
        } else if (viewType == LOAD_MORE_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_load_more, parent, false);
            return new AdministrationNewsAdapter.LoadMoreViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch uses the same position-based type check, so mItemList is indexed only for
        // positions before the footer.
        if (getItemViewType(position) == ITEM) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ItemAdministrationNewsBinding binding = viewHolder.dataBinding;

            Context context = binding.getRoot().getContext();

            ArticleAdmin articleAdmin = mItemList.get(position);
            binding.setArticleAdmin(articleAdmin);

            binding.txtDate.setText(DateTimeUtils.getRelativeOrFullTime(articleAdmin.getDate()));

            String adminLogo = articleAdmin.getAdministrationLogo();
            // INVISIBLE is used instead of GONE so the logo keeps its space, and rows with and
            // without a logo keep the same layout.
            if (adminLogo != null && !adminLogo.isEmpty()) {
                binding.imgAdminLogo.setVisibility(View.VISIBLE);
                CoilHelper.INSTANCE.loadImage(binding.imgAdminLogo, adminLogo,Scale.FIT,null,0, 0);
            } else {
                binding.imgAdminLogo.setVisibility(View.INVISIBLE);
            }

            CoilHelper.setImageAdjustSize(context, articleAdmin.getPrevImage(), binding.imgPreview);

            // The checkbox already holds its new state when the click fires, so the count moves by
            // one in that direction. For example, 10 likes becomes 11 when checked and 9 when
            // unchecked. The article object in the list is changed directly.
            binding.chkbLike.setOnClickListener((view) -> {
                boolean isChecked = binding.chkbLike.isChecked();
                int likeCount = articleAdmin.getCountLike();
                if (isChecked) {
                    likeCount++;
                } else {
                    likeCount--;
                }
                articleAdmin.setCountLike(likeCount);
                articleAdmin.setFavorite(isChecked);
                if (mOnLikeItemClickListener != null)
                    mOnLikeItemClickListener.onLikeItemClick(position);
                // Rebinding the row makes the bound layout show the updated count and favourite
                // state.
                notifyItemChanged(position);
            });

            // Listeners are attached only if an item listener exists at bind time. Taps on the row
            // and on the read text go to the same callback with the row's view.
            if (mOnItemClickListener != null) {
                viewHolder.itemView.setOnClickListener((view) -> {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                });
                binding.txtRead.setOnClickListener((view) -> {
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                });
            }
        } else {
            // The footer binds the shared view model, so that model's state drives the load-more
            // layout.
            LoadMoreViewHolder viewHolder = (LoadMoreViewHolder) holder;
            viewHolder.dataBinding.setViewModel(loadMoreViewModel);

            // Retry taps are passed to the load-more listener held by the base adapter.
            viewHolder.dataBinding.btnRetry.setOnClickListener((view -> mOnLoadMoreClickListener.onRetryClick(view)));
        }
    }

    public void setOnLikeItemClickListener(OnLikeItemClickListener onLikeItemClickListener) {
        this.mOnLikeItemClickListener = onLikeItemClickListener;
    }

    /**
     * The like listener is cleared on detach, so the adapter stops referencing it once the list is
     * gone.
     */
    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mOnLikeItemClickListener = null;
    }

    /**
     * The binding is created once per holder from the inflated view and reused every time the
     * holder is rebound.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemAdministrationNewsBinding dataBinding;

        public ViewHolder(View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * The callback receives the row position after the article's like count and favourite flag
     * have already been updated.
     */
    public interface OnLikeItemClickListener {
        void onLikeItemClick(int position);
    }


    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private LayoutLoadMoreBinding dataBinding;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            dataBinding = DataBindingUtil.bind(itemView);
        }
    }

}
