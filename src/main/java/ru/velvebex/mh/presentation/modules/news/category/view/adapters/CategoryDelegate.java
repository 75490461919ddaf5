/*
 * Adapter delegate that inflates item_category_news rows through data binding. It binds each row
 * to its Category and to the action handler from the base class, built on the listener passed to
 * the constructor.
 */
package ru.velvebex.mh.presentation.modules.news.category.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.databinding.ItemCategoryNewsBinding;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;

/**
 * One row per news category; a tap on the row fires the "click" action with its Category.
 */
public class CategoryDelegate extends ActionAdapterDelegate<Category, ItemCategoryNewsBinding> {

    public CategoryDelegate(ActionClickListener actionClickListener) {
        super(actionClickListener);
    }

    @Override
    public BindingHolder<ItemCategoryNewsBinding> onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the list attaches the row itself; passing parent still
        // lets the row's layout params be resolved against it.
        return BindingHolder.newInstance(R.layout.item_category_news,
                LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    public void onBindViewHolder(List<Category> items,
                                 int position,
                                 BindingHolder<ItemCategoryNewsBinding> holder) {
        // Both binding variables are set on every bind, since holders are reused for other
        // positions.
        holder.getBinding().setCategory(items.get(position));
        holder.getBinding().setActionHandler(getActionHandler());
    }

    @Override
    public boolean isForViewType(List<Category> items, int position) {
        // Returns true for every position, whatever the item, so this delegate takes every row of
        // the list it is given.
        return true;
    }
}
