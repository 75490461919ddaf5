/*
 * Abstract binding for the gallery layout. It holds the toolbar, its title text and the
 * HackyViewPager, plus a @Bindable GalleryVmContract view model. Subclasses implement
 * setViewModel. The static inflate and bind overloads fill in DataBindingUtil's default component
 * and hand R.layout.activity_gallery to ViewDataBinding.
 */
package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.gallery.contract.GalleryVmContract;
import ru.velvebex.mh.presentation.modules.gallery.view.HackyViewPager;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
    /**
     * Protected so the implementation can assign it directly; getViewModel returns whatever was
     * last assigned.
     */
    @Bindable
    protected GalleryVmContract.ViewModel mViewModel;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final HackyViewPager vpGallery;

    protected ActivityGalleryBinding(Object bindingComponent, View root, int localFieldCount
            , Toolbar toolbar, TextView toolbarTitle, HackyViewPager vpGallery) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.vpGallery = vpGallery;
    }

    public GalleryVmContract.ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implementations subscribe to the model, mark the binding dirty and schedule a rebind.
     */
    public abstract void setViewModel(GalleryVmContract.ViewModel viewModel);

    public static ActivityGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, root, attachToRoot, component);
    }

    public static ActivityGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGalleryBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ActivityGalleryBinding>inflateInternal(inflater, R.layout.activity_gallery, null, false, component);
    }

    public static ActivityGalleryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGalleryBinding bind(View view, Object component) {
        // Wraps a view that is already inflated; the cast assumes the view comes from the gallery
        // layout.
        return (ActivityGalleryBinding)bind(component, view, R.layout.activity_gallery);
    }
}
