/*
 * Shows the news categories as a RecyclerView list bound to a view model and sends user actions to
 * a presenter. Dependency injection supplies both through diComponent, so injectDi has to run
 * before createPresenter and createViewModel. The adapter is built once in onCreate and reused by
 * every view created later. While the fragment is started, vmObserver pushes category and error
 * changes from the view model into that adapter and the error view. Taps on a category come back
 * through onActionClick, and the retry buttons on the error and empty views go to the presenter.
 */
package ru.velvebex.mh.presentation.modules.news.category.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.DefaultItemAnimator;

import java.util.List;

import ru.velvebex.mh.BR;
import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.cityNews.Category;
import ru.velvebex.mh.databinding.FragmentCategoryNewsBinding;
import ru.velvebex.mh.presentation.architecture.view.AbstractFragment;
import ru.velvebex.mh.presentation.common.view.dbadapter.ListConfig;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.helpers.DividerItemDecoration;
import ru.velvebex.mh.presentation.modules.news.category.assembly.CategoryNewsComponent;
import ru.velvebex.mh.presentation.modules.news.category.contract.CategoryVmContract;
import ru.velvebex.mh.presentation.modules.news.category.view.adapters.CategoryDelegate;

public class CategoryNewsFragment extends AbstractFragment<CategoryVmContract.ViewModel, CategoryVmContract.Presenter> implements ActionClickListener {
    public static final String TAG = "CategoryNewsFragment";
    private CategoryNewsComponent diComponent;
    private FragmentCategoryNewsBinding mBinding;
    private BindableAdapter<List<Category>> mAdapter;
    /**
     * Shared by both the error and the empty notify views, so either button triggers the same
     * presenter retry.
     */
    private View.OnClickListener notifyViewListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            getPresenter().retry();
        }
    };

    @Override
    protected void injectDi() {
        // Stored in a field because createPresenter and createViewModel read it; without this call
        // they would dereference null.
        diComponent = AppDelegate.get().presentationComponents().categoryNewsComponent();
    }

    @Override
    protected CategoryVmContract.Presenter createPresenter() {
        return diComponent.getFragmentPresenter();
    }

    @Override
    protected CategoryVmContract.ViewModel createViewModel() {
        return diComponent.getFragmentViewModel();
    }

    public static CategoryNewsFragment newInstance() {
        // Arguments are set to an empty Bundle, and nothing is read back from them in this class.
        CategoryNewsFragment fragment = new CategoryNewsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CategoryDelegate receives this fragment as its ActionClickListener, which is how item
        // clicks reach onActionClick.
        mAdapter = new BindableAdapter<>(new CategoryDelegate(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_category_news, container, false);
        mBinding = DataBindingUtil.bind(root);
        mBinding.setViewModel(getViewModel());


        ListConfig config = new ListConfig.Builder(mAdapter)
                .setItemAnimator(new DefaultItemAnimator())
                .setHasFixedSize(true)
                .addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_horizontal_gray, true))
                .build(getActivity());
        // Seeds the adapter with the view model's current list, since vmObserver only reacts to
        // later changes.
        mAdapter.setItems(getViewModel().getCategories());
        config.applyConfig(getActivity(), mBinding.rvCategories);

        mBinding.nvError.setOnBtnClickListener(notifyViewListener);
        mBinding.nvEmpty.setOnBtnClickListener(notifyViewListener);

        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the removal in onStop; changes notified while the fragment is stopped are
        // not replayed when it starts again.
        getViewModel().addOnPropertyChangedCallback(vmObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        getViewModel().removeOnPropertyChangedCallback(vmObserver);
    }

    private Observable.OnPropertyChangedCallback vmObserver = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // The cast holds because this callback is only added to the view model; property ids
            // other than the two below are ignored.
            CategoryVmContract.ViewModel vm = (CategoryVmContract.ViewModel) sender;
            switch (propertyId) {
                // BR.categories is the id that setCategories and setChecked notify. The whole list
                // is replaced and redrawn.
                case BR.categories:
                    mAdapter.setItems(vm.getCategories());
                    mAdapter.notifyDataSetChanged();
                    break;
                // BR.error is the id that setError notifies.
                case BR.error:
                    mBinding.nvError.setDescription(vm.getError());
                    break;
            }
        }
    };

    @Override
    public void onActionClick(View v, String action, Object data) {
        // Only the "click" action is handled, and its data must be a Category or the cast throws
        // ClassCastException; any other action string is ignored.
        switch (action) {
            case "click":
                getPresenter().setCategory((Category) data);
                break;
        }
    }
}
