/*
 * Adapter delegate that claims Home entries and binds each one into an item_home row. Binding sets
 * the model and action handler on the data binding, then fills views by hand: the avatar through
 * CoilHelper, the address, a red notice badge, an optional alias and up to three award icons. Each
 * optional view is shown or hidden on every bind, so a recycled holder never keeps visibility or
 * text left over from a previous home.
 */
package ru.velvebex.mh.presentation.modules.home.homes.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import coil3.size.Scale;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.home.Home;
import ru.velvebex.mh.databinding.ItemHomeBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.helpers.CoilHelper;

public class HomeDelegate extends ActionAdapterDelegate<BaseModel, ItemHomeBinding> {

    public HomeDelegate(ActionClickListener actionClickListener) {
        super(actionClickListener);
    }

    @Override
    public boolean isForViewType(@NonNull List<BaseModel> items, int position) {
        return items.get(position) != null && items.get(position) instanceof Home;
    }

    @NonNull
    @Override
    public BindingHolder<ItemHomeBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.item_home, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull List<BaseModel> items, int position, @NonNull BindingHolder<ItemHomeBinding> holder) {
        Home home = (Home) items.get(position);
        ItemHomeBinding binding = holder.getBinding();
        final Context context = binding.getRoot().getContext();

        binding.setContent(home);
        binding.setActionHandler(getActionHandler());

        // getAvatar must not return null here, because isEmpty is called on the result directly.
        String imgUrl = home.getAvatar();
        // An empty avatar string skips the load entirely and clears the image view.
        if (!imgUrl.isEmpty()) {
            CoilHelper.loadImage(binding.imgLogo, imgUrl, Scale.FILL, null, 0, R.drawable.ic_no_news);
        } else {
            binding.imgLogo.setImageDrawable(null);
        }

        binding.txtAddress.setText(home.getAddress());

        // A zero count hides the badge; any other value, e.g. 3, is shown as "3" on the red
        // background.
        int incidentCount = home.getCountNotices();
        if (incidentCount != 0) {
            binding.txtCount.setText(String.valueOf(incidentCount));
            binding.txtCount.setBackgroundResource(R.drawable.bg_red);
            binding.txtCount.setVisibility(View.VISIBLE);
        } else {
            binding.txtCount.setVisibility(View.GONE);
        }

        String alias = home.getName();
        // Null and empty names are treated alike and both hide the alias view.
        if (alias != null && !alias.isEmpty()) {
            binding.txtHomeAlias.setText(alias);
            binding.txtHomeAlias.setVisibility(View.VISIBLE);
        } else {
            binding.txtHomeAlias.setVisibility(View.GONE);
        }

        // At most the first three awards are shown; e.g. a list of two fills imgAward1 and
        // imgAward2 and hides imgAward3.
        List<String> awards = home.getAwards();

        String award1 = getAwardUrl(0, awards);
        setAward(context, binding.imgAward1, award1);

        String award2 = getAwardUrl(1, awards);
        setAward(context, binding.imgAward2, award2);

        String award3 = getAwardUrl(2, awards);
        setAward(context, binding.imgAward3, award3);
    }

    @Override
    public long getItemId(@NonNull List<BaseModel> items, int position) {
        return items.get(position).getDelegateId();
    }

    /**
     * Returns the award at position, or null when the list is null, empty or has no entry there;
     * the out-of-range case is caught instead of checked against size. A null element inside the
     * list also comes back as null and so hides its icon.
     */
    private String getAwardUrl(int position, List<String> awards) {
        if (awards != null && awards.size() > 0) {
            try {
                return awards.get(position);
            } catch (IndexOutOfBoundsException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * A null URL hides the icon; any other string, empty included, makes it visible and is passed
     * to CoilHelper with Scale.FIT.
     */
    private void setAward(Context context, ImageView imageView, String imgUrl) {
        if (imgUrl != null) {
            imageView.setVisibility(View.VISIBLE);
            CoilHelper.loadImage(imageView, imgUrl, Scale.FIT, null, 0, 0);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
