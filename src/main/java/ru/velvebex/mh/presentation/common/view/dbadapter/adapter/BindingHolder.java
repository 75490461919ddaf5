/*
 * ViewHolder that carries a data binding object. newInstance inflates the layout through
 * DataBindingUtil and wraps the resulting binding; the binding's root view becomes the holder's
 * itemView.
 */
package ru.velvebex.mh.presentation.common.view.dbadapter.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingHolder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private VB mBinding;

    public static <VB extends ViewDataBinding> BindingHolder<VB> newInstance(@LayoutRes int layoutResId, @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        VB binding = DataBindingUtil.inflate(inflater, layoutResId, parent, attachToParent);
        return new BindingHolder<>(binding);
    }

    public BindingHolder(VB binding) {
        // The root view must reach the ViewHolder constructor, so the binding passed in cannot be
        // null.
        super(binding.getRoot());
        this.mBinding = binding;
    }

    /**
     * Returns the same binding for the holder's whole life, so a delegate can rebind new data
     * without inflating again.
     */
    public VB getBinding() {
        return mBinding;
    }
}
