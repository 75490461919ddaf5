/*
 * Adapter delegate for the single trailing row of the homes list. It claims positions that hold a
 * Footer, inflates the footer layout, and binds the shared action handler and the limit-reached
 * flag. Footer is the list model the fragment appends after the homes and carries only that flag.
 * Its row id is its identity hash, so every newly built Footer gets a new id.
 */
package ru.velvebex.mh.presentation.modules.home.homes.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.databinding.LayoutMyHomesFooterBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

public class FooterDelegate extends ActionAdapterDelegate<BaseModel, LayoutMyHomesFooterBinding> {
    public FooterDelegate(ActionClickListener actionClickListener) {
        super(actionClickListener);
    }

    @Override
    public boolean isForViewType(@NonNull List<BaseModel> items, int position) {
        // Only Footer entries are claimed; a null entry or any other model is left for another
        // delegate.
        return items.get(position) != null && items.get(position) instanceof Footer;
    }

    @NonNull
    @Override
    public BindingHolder<LayoutMyHomesFooterBinding> onCreateViewHolder(ViewGroup parent) {
        return BindingHolder.newInstance(R.layout.layout_my_homes_footer, LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull List<BaseModel> items, int position, @NonNull BindingHolder<LayoutMyHomesFooterBinding> holder) {
        Footer data = (Footer) items.get(position);

        LayoutMyHomesFooterBinding binding = holder.getBinding();
        // Both values are set on every bind, because a recycled holder may still show an earlier
        // Footer's flag.
        binding.setActionHandler(getActionHandler());
        binding.setLimitReached(data.isLimitReached());
    }

    @Override
    public long getItemId(@NonNull List<BaseModel> items, int position) {
        return items.get(position).getDelegateId();
    }

    public static class Footer implements BaseModel {
        private boolean limitReached;

        public Footer(boolean limitReached) {
            this.limitReached = limitReached;
        }

        public boolean isLimitReached() {
            return limitReached;
        }

        @Override
        public long getDelegateId() {
            // Footer does not override hashCode, so this is the identity hash: each Footer built
            // by fillAdapter gets a fresh id even when its flag is unchanged.
            return hashCode();
        }

        public void setLimitReached(boolean limitReached) {
            this.limitReached = limitReached;
        }
    }
}
