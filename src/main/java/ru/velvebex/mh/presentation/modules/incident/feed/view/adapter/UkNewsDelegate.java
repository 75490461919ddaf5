/*
 * Binds news entries of the mixed feed list. It claims positions holding an UkNewsItemViewModel
 * and inflates the news item layout. On bind it fills the header, the optional target houses, the
 * title and an optional photo preview with a counter of further images. The view model and the
 * shared click handler go into the binding first, and the other fields are set by hand from the
 * wrapped UkNews.
 */
package ru.velvebex.mh.presentation.modules.incident.feed.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.feed.UkNews;
import ru.velvebex.mh.databinding.ItemUkNewsBinding;
import ru.velvebex.mh.databinding.LayoutUkNewsBaseInfoBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;
import ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.UkNewsItemViewModel;

public class UkNewsDelegate extends ActionAdapterDelegate<BaseModel, ItemUkNewsBinding> {

    public UkNewsDelegate(ActionClickListener actionHandler) {
        super(actionHandler);
    }

    @Override
    public boolean isForViewType(List<BaseModel> items, int position) {
        return items.get(position) != null && items.get(position) instanceof UkNewsItemViewModel;
    }

    @Override
    public BindingHolder<ItemUkNewsBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_uk_news, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<BaseModel> items, int position, BindingHolder<ItemUkNewsBinding> holder) {
        UkNewsItemViewModel viewModel = (UkNewsItemViewModel) items.get(position);
        ItemUkNewsBinding binding = holder.getBinding();
        Context context = binding.getRoot().getContext();

        binding.setViewModel(viewModel);
        binding.setActionHandler(getActionHandler());

        UkNews ukNews = viewModel.ukNews;

        LayoutUkNewsBaseInfoBinding baseInfoBinding = binding.ltBaseInfo;
        // Any positive value counts as important; zero and negative values do not.
        baseInfoBinding.setIsImportant(ukNews.getIsImportant() > 0);
        baseInfoBinding.txtCreatedAt.setText(ukNews.getRelativeOrFullTime());
        baseInfoBinding.txtTitle.setText(ukNews.getCompanyName());

        // Houses are listed only when the model has them and the view model asks for targets.
        if (ukNews.getAffectedHouses() != null && viewModel.isShowTargets) {
            StringBuilder affectedHouses = new StringBuilder();
            for (String house : ukNews.getAffectedHouses()) {
                // A separator is written before every house except the first, so houses A, B and C
                // give "A, B, C", and an empty list gives an empty string.
                if (affectedHouses.length() > 0) {
                    affectedHouses.append(", ");
                }
                affectedHouses.append(house);
            }
            binding.ltTargetInfo.txtIncidentTargets.setText(affectedHouses.toString());
        }

        binding.txtTitle.setText(ukNews.getTitle());

        String imageUrl = ukNews.getImage();
        if (imageUrl != null && !imageUrl.isEmpty()) {
            binding.containerPhoto.setVisibility(View.VISIBLE);
            CoilHelper.setImageAdjustSize(context,imageUrl, binding.imgPreview);
            // The counter uses the size of the images list, not the preview URL. It is shown only
            // for two or more images, so 3 images put 3 into the format string.
            int imagesCount = ukNews.getImages().size();
            TextView txtCount = binding.txtImageCounter;
            if (imagesCount < 2) {
                txtCount.setVisibility(View.GONE);
            } else {
                txtCount.setVisibility(View.VISIBLE);
                txtCount.setText(String.format(context.getString(R.string.str_more_photo), imagesCount));
            }
        } else {
            // Without a preview URL the whole photo container is hidden, counter included.
            binding.containerPhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public long getItemId(List<BaseModel> items, int position) {
        // The id comes from the model's delegate id, not from the position.
        return items.get(position).getDelegateId();
    }


}
