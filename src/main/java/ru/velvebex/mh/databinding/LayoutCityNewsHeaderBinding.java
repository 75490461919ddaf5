package ru.velvebex.mh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.velvebex.mh.R;
import ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract;

/**
 * A utility class to inflate views of the layout/layout_city_news_header.xml.
 */
public abstract class LayoutCityNewsHeaderBinding extends ViewDataBinding {

    /**
     * Both views are fixed at construction and stay the same for the life of the binding.
     */
    public final android.widget.ImageView imgHome;
    public final android.widget.TextView txtCity;

    /**
     * This is bindable, so replacing the view model can be announced to observers of this binding.
     */
    @Bindable
    protected ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.ViewModel mViewModel;

    /**
     * This constructor is used by the generated classes, please do not call it.
     */
    protected LayoutCityNewsHeaderBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            android.widget.ImageView imgHome,
            android.widget.TextView txtCity
    ) {
        // localFieldCount sets how many observable slots the base class keeps. The subclass passes
        // 2, one for the view model and one for its category.
        super(bindingComponent, root, localFieldCount);

        this.imgHome = imgHome;
        this.txtCity = txtCity;
    }

    /**
     * Property getter which returns: {@link CityNewsVmContract.ViewModel}.
     *
     * @return {@link CityNewsVmContract.ViewModel}
     */
    public ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.ViewModel getViewModel() {
        // Returns null until a view model is set, and again after setViewModel(null).
        return mViewModel;
    }

    /**
     * Inflates the included layout with the given LayoutInflater.
     *
     * @param inflater        The LayoutInflater used to inflate the included layout
     * @param parent      The view group to be the parent of the generated hierarchy
     *                    (if attachToParent is true), or else simply an object that
     *                    provides a set of LayoutParams values for
     *                    root of the returned
     *                    hierarchy
     * @param attachToParent      Whether the inflated hierarchy should be attached to the parent parameter. If false,
     *                            parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @return The binding for the inflated layout
     */
    public static LayoutCityNewsHeaderBinding inflate(
        final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // Uses the process-wide default component. A specific component can only be passed through
        // the deprecated overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the included layout with the given LayoutInflater.
     *
     * @param inflater        The LayoutInflater used to inflate the included layout
     * @param parent      The view group to be the parent of the generated hierarchy
     *                    (if attachToParent is true), or else simply an object that
     *                    provides a set of LayoutParams values for
     *                    root of the returned
     *                    hierarchy
     * @param attachToParent      Whether the inflated hierarchy should be attached to the parent parameter. If false,
     *                            parent is only used to create the correct subclass of LayoutParams for the root view in the XML.
     * @param bindingComponent The binding component to be passed on to
     *                         {@link androidx.databinding.DataBindingUtil}.
     * @return The binding for the inflated layout
     */
    @Deprecated
    public static LayoutCityNewsHeaderBinding inflate(
        final LayoutInflater inflater, final ViewGroup parent,
        final boolean attachToParent, final Object bindingComponent) {
        // The cast holds because layout_city_news_header resolves to this binding type. Pointing
        // this at another layout id would break the cast.
        return (LayoutCityNewsHeaderBinding) inflateInternal(inflater, R.layout.layout_city_news_header, parent, attachToParent, bindingComponent);
    }
    /**
     * Inflates the included layout with the given LayoutInflater.
     *
     * @param inflater        The LayoutInflater used to inflate the included layout
     * @return The binding for the inflated layout
     */
    public static LayoutCityNewsHeaderBinding inflate(final LayoutInflater inflater) {
        // The parent is null and attachToParent is false, so the root's layout_ attributes get no
        // parent to apply to. Use the three-argument form when they matter.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the included layout with the given LayoutInflater.
     *
     * @param inflater        The LayoutInflater used to inflate the included layout
     * @param bindingComponent The binding component to be passed on to
     *                         {@link androidx.databinding.DataBindingUtil}.
     * @return The binding for the inflated layout
     */
    @Deprecated
    public static LayoutCityNewsHeaderBinding inflate(final LayoutInflater inflater,
                                                      final Object bindingComponent) {
        // This is equivalent to the four-argument form with a null parent and attachToParent set
        // to false.
        return (LayoutCityNewsHeaderBinding) inflateInternal(inflater, R.layout.layout_city_news_header, null, false, bindingComponent);
    }
    /**
     * Binds the layout to the given root view.
     *
     * @param root The root view of a corresponding binding.
     * @return The binding for the root provided.
     */
    public static LayoutCityNewsHeaderBinding bind(View root) {
        // root must be the root of an inflated layout_city_news_header; otherwise the result does
        // not match this type.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds the layout to the given root view.
     *
     * @param root The root view of a corresponding binding.
     * @param bindingComponent The binding component where adapters or listeners might
     *                         be searched.
     * @return The binding for the root provided.
     */
    @Deprecated
    public static LayoutCityNewsHeaderBinding bind(View root, Object bindingComponent) {
        // The layout id passed here must match the one used by inflate, or the cast on the result
        // fails.
        return (LayoutCityNewsHeaderBinding)bind(bindingComponent, root, R.layout.layout_city_news_header);
    }

    /**
     * Sets the view model bound to this layout.
     *
     * @param viewModel {@link CityNewsVmContract.ViewModel}
     */
    public abstract void setViewModel(
            ru.velvebex.mh.presentation.modules.news.city.contract.CityNewsVmContract.ViewModel viewModel);
}
