/*
 * Adapts a list of Home items for a RecyclerView and appends one load-more footer after them.
 * Positions before the last map one-to-one onto mItemList and bind an item_home row with the
 * avatar, address, notice badge, ownership mark, alias and up to three award icons. The last
 * position binds layout_load_more to the LoadMoreViewModel passed to the constructor. Item clicks
 * and the footer's retry button are forwarded to the listeners held by the base adapter.
 */
package ru.velvebex.mh.presentation.modules.home.search.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import coil3.size.Scale;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.databinding.LayoutLoadMoreBinding;
import ru.velvebex.mh.presentation.common.view.adapter.BaseRecyclerViewAdapter;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;
import ru.velvebex.mh.presentation.common.viewmodel.LoadMoreViewModel;

public class HomeListAdapter extends BaseRecyclerViewAdapter<Home, RecyclerView.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imgLogo;

        TextView txtAddress;

        TextView txtCount;

        ImageView imgIsMy;

        TextView txtHomeAlias;

        ImageView imgAward1;

        ImageView imgAward2;

        ImageView imgAward3;

        public ViewHolder(View itemView) {
            super(itemView);

            imgLogo = itemView.findViewById(R.id.img_logo);
            txtAddress = itemView.findViewById(R.id.txt_address);
            txtCount = itemView.findViewById(R.id.txt_count);
            imgIsMy = itemView.findViewById(R.id.img_is_my);
            txtHomeAlias = itemView.findViewById(R.id.txt_home_alias);

            this.imgAward1 = itemView.findViewById(R.id.img_award1);
            this.imgAward2 = itemView.findViewById(R.id.img_award2);
            this.imgAward3 = itemView.findViewById(R.id.img_award3);
        }
    }

    private Context mContext;

    /**
     * View type ids returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final Integer ITEM = 1;

    private static final Integer LOAD_MORE_ITEM = 2;

    private LoadMoreViewModel loadMoreViewModel;

    public HomeListAdapter(final LoadMoreViewModel loadMoreViewModel) {
        super();

        this.loadMoreViewModel = loadMoreViewModel;
    }

    @Override
    public int getItemViewType(int position) {
        // the last position is reserved for the load-more footer
        if (position != getItemCount() - 1) {
            return ITEM;
        } else {
            return LOAD_MORE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than the number of homes, so an empty list still shows the footer. For
        // example, 3 homes give a count of 4: positions 0 to 2 are ITEM and position 3 is
        // LOAD_MORE_ITEM.
        return super.getItemCount() + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept so that onBindViewHolder can pass it to setAward.
        mContext = parent.getContext();

        RecyclerView.ViewHolder holder = null;

        if (viewType == ITEM) {
            View street_view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_street, parent, false);

            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home, parent, false));
        } else if (viewType == LOAD_MORE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_load_more, parent, false);

            holder = new LoadMoreViewHolder(view);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder rvHolder, int position) {
        if (getItemViewType(position) == ITEM) {
            ViewHolder holder = (ViewHolder) rvHolder;
            final Home home = mItemList.get(position);
            final String iconUrl = home.getAvatar();
            // An empty avatar clears the logo, so a recycled row does not keep the previous home's
            // image.
            if (!iconUrl.isEmpty()) {
                CoilHelper.loadImage(holder.imgLogo, iconUrl, Scale.FIT, null, 0, R.drawable.ic_no_news);
            } else {
                holder.imgLogo.setImageDrawable(null);
            }
            holder.txtAddress.setText(home.getAddress());
            final Integer countNotices = home.getCountNotices();
            // A null or zero count shows "0" on the green background. Any other value, such as 5,
            // shows that number on the red background.
            if (countNotices != null && countNotices != 0) {
                holder.txtCount.setText(String.valueOf(countNotices));
                holder.txtCount.setBackgroundResource(R.drawable.bg_red);
            } else {
                holder.txtCount.setText("0");
                holder.txtCount.setBackgroundResource(R.drawable.bg_green_rounded);

            }

            // Each of these checks sets visibility in both branches because rows are recycled.
            // Setting it in only one branch would carry the previous home's state over to the new
            // row.
            if (home.isMy()) {
                holder.imgIsMy.setVisibility(View.VISIBLE);
            } else {
                holder.imgIsMy.setVisibility(View.GONE);
            }

            String name = home.getName();
            if (name != null && !name.isEmpty()) {
                holder.txtHomeAlias.setText(name);
                holder.txtHomeAlias.setVisibility(View.VISIBLE);
            } else {
                holder.txtHomeAlias.setVisibility(View.GONE);
            }

            // Award slots 0 to 2 are filled in order. A list of two awards shows the first two
            // icons and hides the third, and a null or empty list hides all three.
            final List<String> awards = home.getAwards();
            final String awardUrl1 = getAwardUrl(0, awards);
            setAward(mContext, holder.imgAward1, awardUrl1);

            final String awardUrl2 = getAwardUrl(1, awards);
            setAward(mContext, holder.imgAward2, awardUrl2);

            final String awardUrl3 = getAwardUrl(2, awards);
            setAward(mContext, holder.imgAward3, awardUrl3);

            if (mOnItemClickListener != null) {
                // getAdapterPosition is read at click time, so the position reflects the row's
                // current place even if items moved after binding. The listener is attached only
                // if one was set before this row was bound.
                rvHolder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(rvHolder.itemView, rvHolder.getAdapterPosition()));
            }
        } else {
            LoadMoreViewHolder holder = (LoadMoreViewHolder) rvHolder;
            // Every footer binds the one LoadMoreViewModel the owner holds, so the footer shows
            // whatever state and error the owner last set on it.
            holder.dataBinding.setViewModel(loadMoreViewModel);
            holder.dataBinding.btnRetry.setOnClickListener(v -> mOnLoadMoreClickListener.onRetryClick(v));
        }
    }

    /**
     * Returns the award at the given index. It returns null when the list is null, empty, or has
     * no element at that index, and setAward treats null as hiding the icon.
     */
    private String getAwardUrl(final int number, final List<String> awards) {
        if (awards == null || awards.isEmpty()) {
            return null;
        }

        try {
            return awards.get(number);
        } catch (IndexOutOfBoundsException e) {
            return null;
        }
    }

    /**
     * A null URL hides the view; any other URL shows the view and loads the image into it.
     */
    private void setAward(Context context, ImageView imageView, final String awardUrl) {
        if (awardUrl == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);
            CoilHelper.loadImage(imageView, awardUrl, Scale.FIT, null, 0, 0);
        }
    }

    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {

        private LayoutLoadMoreBinding dataBinding;

        public LoadMoreViewHolder(View itemView) {
            super(itemView);

            // Binds the already inflated layout_load_more view, so that its generated binding,
            // including btnRetry, can be reached from onBindViewHolder.
            dataBinding = DataBindingUtil.bind(itemView);
        }
    }
}
