/*
 * Shows incidents and claims similar to one being created, ending with a footer whose buttons
 * continue or cancel creation. createIntent packs the lists into intent extras, and onCreate
 * unpacks them into one mixed list of view models that a RecyclerView renders, with one delegate
 * per item kind. onActionClick forwards row and button clicks to the presenter, which
 * createPresenter takes from the Dagger component that injectDi stores.
 */
package ru.velvebex.mh.presentation.modules.claims.similar.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import ru.velvebex.mh.R;
import ru.velvebex.mh.application.AppDelegate;
import ru.velvebex.mh.data.model.presentation.BaseModel;
import ru.velvebex.mh.data.model.presentation.Incident;
import ru.velvebex.mh.data.model.presentation.claim.Claim;
import ru.velvebex.mh.presentation.common.view.activity.BaseActivity2;
import ru.velvebex.mh.presentation.common.view.dbadapter.adapter.BindableAdapter;
import ru.velvebex.mh.presentation.common.view.dbadapter.listener.ActionClickListener;
import ru.velvebex.mh.presentation.common.view.helpers.DividerItemDecoration;
import ru.velvebex.mh.presentation.modules.claims.list.view.adapter.ClaimAdapterDelegate;
import ru.velvebex.mh.presentation.modules.claims.similar.assembly.SimilarClaimsComponent;
import ru.velvebex.mh.presentation.modules.claims.similar.assembly.SimilarClaimsDaggerModule;
import ru.velvebex.mh.presentation.modules.claims.similar.contract.SimilarClaimsVmContract;
import ru.velvebex.mh.presentation.modules.claims.similar.view.adapter.SimilarClaimsFooterAdapterDelegate;
import ru.velvebex.mh.presentation.modules.claims.similar.view.adapter.SimilarClaimsTitleAdapterDelegate;
import ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsFooterVm;
import ru.velvebex.mh.presentation.modules.claims.similar.viewModel.SimilarClaimsTitleVm;
import ru.velvebex.mh.presentation.modules.incident.feed.view.adapter.IncidentDelegate;
import ru.velvebex.mh.presentation.modules.incident.feed.viewmodel.IncidentItemViewModel;

public class SimilarClaimsActivity extends
        BaseActivity2<SimilarClaimsVmContract.ViewModel, SimilarClaimsVmContract.Presenter> implements ActionClickListener {

    private static final String TAG = SimilarClaimsActivity.class.getSimpleName();

    /**
     * Extra keys are prefixed with the class's simple name, and createIntent and onCreate must use
     * the same keys.
     */
    private static final String ARG_CLAIMS = TAG + "_ARG_CLAIMS";
    private static final String ARG_INCIDENTS = TAG + "_ARG_INCIDENTS";

    /**
     * Set by injectDi and read by createPresenter, so injectDi has to run first or this field is
     * still null.
     */
    private SimilarClaimsComponent diComponent;

    /**
     * A null list is not put into the intent, so onCreate unwraps null for it and skips its
     * section. An empty list is still packed and yields a header with no rows.
     */
    public static Intent createIntent(Context context, List<Claim> similar, List<Incident> incidents) {
        Intent intent = new Intent(context, SimilarClaimsActivity.class);
        if (similar != null) {
            intent.putExtra(ARG_CLAIMS, Parcels.wrap(similar));
        }
        if (incidents != null) {
            intent.putExtra(ARG_INCIDENTS, Parcels.wrap(incidents));
        }
        return intent;
    }

    @Override
    protected void injectDi() {
        diComponent = AppDelegate.get().presentationComponents().similarClaimsComponent(new SimilarClaimsDaggerModule());
    }

    @Override
    protected SimilarClaimsVmContract.Presenter createPresenter() {
        return diComponent.getPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_similar_claims);
        setToolbar();
        setTitle(R.string.activity_main_claim_title);

        List<Claim> claims = Parcels.unwrap(getIntent().getParcelableExtra(ARG_CLAIMS));
        List<Incident> incidents = Parcels.unwrap(getIntent().getParcelableExtra(ARG_INCIDENTS));
        // Rows go in the order incidents section, claims section, footer. For example, 2 incidents
        // and 1 claim give title(shown), incident, incident, title(hidden), claim, footer, which
        // is six rows. Two null lists give only the footer.
        List<BaseModel> items = new ArrayList<>();
        if (incidents != null) {
            items.add(new SimilarClaimsTitleVm(getString(R.string.similar_incidents_text), true));
            for (Incident incident : incidents) {
                // Each incident is wrapped with both flags false. Claims are added below as they
                // are, which the List<BaseModel> type allows only because Claim is itself a
                // BaseModel.
                items.add(new IncidentItemViewModel(false, false, incident));
            }
        }
        if (claims != null) {
            // The claims header is flagged shown only when no incidents section came before it, so
            // only the first header in the list carries true.
            items.add(new SimilarClaimsTitleVm(getString(R.string.similar_claims_text), incidents == null));
            items.addAll(claims);
        }
        // The footer is appended in every case, even when both lists are null, so its continue and
        // cancel actions are always in the list.
        items.add(new SimilarClaimsFooterVm());

        // Each delegate claims rows by item type. The activity is the click listener for the
        // incident, claim and footer delegates, while the title delegate gets none.
        BindableAdapter<List<BaseModel>> adapter = new BindableAdapter<>(items,
                new IncidentDelegate(this), new ClaimAdapterDelegate(this),
                new SimilarClaimsTitleAdapterDelegate(), new SimilarClaimsFooterAdapterDelegate(this));

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),
                R.drawable.divider_horizontal_transparent_large, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActionClick(View view, String action, Object data) {
        // Row clicks pass their data object to onClickItem. The footer actions map to
        // onClickBtn(true) to continue and onClickBtn(false) to cancel. Any other action string
        // falls through with no effect.
        switch (action) {
            case "click":
            case "_CLICK_ON_INCIDENT":
                getPresenter().onClickItem(data);
                break;
            case SimilarClaimsFooterVm.ACTION_CONTINUE_CREATE:
                getPresenter().onClickBtn(true);
                break;
            case SimilarClaimsFooterVm.ACTION_CANCEL_CREATE:
                getPresenter().onClickBtn(false);
                break;
        }
    }
}
