/*
 * Lets the user pick one claim list filter from three fixed choices and returns it to the caller.
 * createIntent passes the current filter in, and onCreate builds the All, Active and Archive rows
 * and checks the one equal to that filter. A row click reaches onActionClick through the item
 * binding's action handler, which rechecks the list, sets the result Intent and closes the screen.
 */
package ru.velvebex.mh.presentation.modules.claims.list.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.velvebex.mh.R;
import ru.velvebex.mh.data.model.presentation.claim.ClaimsListFilter;
import ru.velvebex.mh.databinding.ItemClaimsListFilterBinding;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivityOld;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindingHolder;
import ru.velvebex.mh.presentation.common.view.dbadapter.delegate.ActionAdapterDelegate;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.modules.claims.list.viewModel.ClaimsListFilterVm;

public class ClaimsListFilterActivity extends BaseActivityOld implements ActionClickListener {

    private static final String TAG = "ClaimsListFilterActivity";
    /**
     * Keys are prefixed with TAG so they do not clash with other extras in the same Intent.
     */
    private static final String ARG_FILTER = TAG + "_ARG_FILTER";
    public static final String RESULT_ARG_FILTER = TAG + "_RESULT_ARG_FILTER";
    /**
     * The value 1 differs from Activity.RESULT_OK (-1), so the caller must compare the result code
     * against this constant. A back press sets no result and leaves RESULT_CANCELED.
     */
    public static final int RESULT_SUCCESS = 1;

    private BindableAdapter<List<ClaimsListFilterVm>> mAdapter;
    /**
     * Holds the rows in display order. The same list object is handed to the adapter on each
     * update, and its view models are changed in place.
     */
    private ArrayList<ClaimsListFilterVm> filterVms = new ArrayList<>();

    /**
     * Callers must launch the screen through this method, since onCreate rejects an Intent without
     * the filter extra.
     */
    public static Intent createIntent(Activity activity, ClaimsListFilter selectedFilter) {
        Intent intent = new Intent(activity, ClaimsListFilterActivity.class);
        intent.putExtra(ARG_FILTER, selectedFilter);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claims_list_filter);

        setToolbar();

        mAdapter = new BindableAdapter<>(new CategoryDelegate(this));

        filterVms.add(new ClaimsListFilterVm(ClaimsListFilter.ALL,
                getResources().getString(R.string.my_claims_filter_all)));
        filterVms.add(new ClaimsListFilterVm(ClaimsListFilter.ACTIVE,
                getResources().getString(R.string.my_claims_filter_active)));
        filterVms.add(new ClaimsListFilterVm(ClaimsListFilter.ARCHIVE,
                getResources().getString(R.string.my_claims_filter_archive)));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        ClaimsListFilter selectedFilter = (ClaimsListFilter) getIntent().getSerializableExtra(ARG_FILTER);
        // A missing filter fails fast with IllegalArgumentException; otherwise no row would match
        // and none would be checked.
        if (selectedFilter == null) {
            throw new IllegalArgumentException("no argument 'selectedFilter'");
        }
        updateAdapter(selectedFilter);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    public void onActionClick(View view, String actionId, Object item) {
        // actionId is not checked, so any action raised by a row selects that row's filter.
        ClaimsListFilterVm itemSelected = (ClaimsListFilterVm) item;
        // Checking the row first shows the new choice for the short moment before the screen
        // closes.
        updateAdapter(itemSelected.getFilter());
        finish(itemSelected.getFilter());
    }

    /**
     * When selectedFilter equals one of the three choices, exactly one row ends up checked; for
     * example, ACTIVE checks only the second row. notifyDataSetChanged then redraws all rows.
     */
    private void updateAdapter(ClaimsListFilter selectedFilter) {
        for (ClaimsListFilterVm filterVm : filterVms) {
            filterVm.setChecked(filterVm.getFilter().equals(selectedFilter));
        }
        mAdapter.setItems(filterVms);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Overloads Activity.finish. It stores the filter under RESULT_ARG_FILTER with RESULT_SUCCESS,
     * then calls the no-argument finish to close the screen.
     */
    private void finish(ClaimsListFilter filter) {
        Intent data = new Intent();
        data.putExtra(RESULT_ARG_FILTER, filter);
        ClaimsListFilterActivity.this.setResult(RESULT_SUCCESS, data);
        finish();
    }

    public static class CategoryDelegate extends ActionAdapterDelegate<ClaimsListFilterVm, ItemClaimsListFilterBinding> {

        CategoryDelegate(ActionClickListener actionClickListener) {
            super(actionClickListener);
        }

        @Override
        public BindingHolder<ItemClaimsListFilterBinding> onCreateViewHolder(ViewGroup parent) {
            return BindingHolder.newInstance(R.layout.item_claims_list_filter,
                    LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        public void onBindViewHolder(List<ClaimsListFilterVm> items,
                                     int position,
                                     BindingHolder<ItemClaimsListFilterBinding> holder) {
            ClaimsListFilterVm viewModel = items.get(position);
            holder.getBinding().setViewModel(viewModel);
            holder.getBinding().setActionHandler(getActionHandler());
        }

        /**
         * Returning true makes this delegate handle every row, since the adapter here only ever
         * holds filter view models.
         */
        @Override
        public boolean isForViewType(List<ClaimsListFilterVm> items, int position) {
            return true;
        }
    }
}
