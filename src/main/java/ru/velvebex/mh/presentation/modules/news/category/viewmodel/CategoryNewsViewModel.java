/*
 * Keeps the category list, a state enum and an error text as observable properties. Each setter
 * stores the new value and notifies the matching BR id, and the category fragment listens for the
 * categories and error ids.
 */
package ru.velvebex.mh.presentation.modules.news.category.viewmodel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.presentation.architecture.viewmodel.AbstractViewModel;
import ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract;

@Parcel
public class CategoryNewsViewModel extends AbstractViewModel implements CategoryVmContract.ViewModel {
    /**
     * Starts as an empty list for injected instances, but the marshalling constructor stores
     * whatever it is given, including null.
     */
    protected List<Category> categories = new ArrayList<>();
    protected CategoryVmContract.State state;
    protected String error;

    @Inject
    public CategoryNewsViewModel() {
        super();
        setState(CategoryVmContract.State.INITIAL);
    }

    // Used for marshalling
    @ParcelConstructor
    protected CategoryNewsViewModel(String id, CategoryVmContract.State state, List<Category> categories, String error){
        super(id);
        this.state = state;
        this.categories = categories;
        this.error = error;

        notifyChange();
    }

    @Override
    public List<Category> getCategories() {
        return categories;
    }

    @Override
    public void setCategories(List<Category> categories) {
        // The list reference itself is kept, not copied, so later changes made to the caller's
        // list are visible here.
        this.categories = categories;
        notifyPropertyChanged(BR.categories);
    }

    @Override
    public void setChecked(Category category) {
        // Checks every category whose extId matches the given one and unchecks the rest, and a
        // null argument unchecks them all. Example: with extIds 1, 2 and 3 and an argument with
        // extId 2, only the second ends up checked. categories must be non-null here.
        for (Category cat : categories) {
            if (category != null && category.getExtId() == cat.getExtId())
                cat.setChecked(true);
            else
                cat.setChecked(false);
        }
        notifyPropertyChanged(BR.categories);
    }

    @Override
    public String getError() {
        return error;
    }

    @Override
    public void setError(String error) {
        // Here the state switches to ERROR before the error text is notified, so state observers
        // run before BR.error fires.
        this.error = error;
        setState(CategoryVmContract.State.ERROR);
        notifyPropertyChanged(BR.error);
    }

    @Override
    public CategoryVmContract.State getState() {
        return state;
    }

    @Override
    public void setState(CategoryVmContract.State state) {
        this.state = state;
        notifyPropertyChanged(BR.state);
    }

}
